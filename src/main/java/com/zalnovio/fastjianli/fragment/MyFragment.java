/*
 * Shows the signed-in user's resume summary: a header with avatar, name, sex and phone, and
 * sections for job intention, honors, hobbies, self comment, skills, projects, work, education and
 * school history. initView binds the views, builds the avatar bottom sheet, loads a tip article,
 * hides every section and restores two display switches from SPUtils. Each onResume waits 200 ms,
 * reads the token, resets the section headers and asks the presenter for user data; the presenter
 * answers through showUserMsg and showAllUserInfo, which fill the header and refill the lists
 * shared with the RecyclerView adapters. A new avatar comes from a gallery pick or a camera shot,
 * reaches onActivityResult, and then showCrop either uploads it or opens UCrop; an EventBus
 * message "4" also uploads an image from a stored uri. Taps on section headers open the matching
 * edit screens.
 */
package com.zalnovio.fastjianli.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.dialog.MyDialog;
import com.common.event.MessageEvent;
import com.common.glide.GlideUtils;
import com.common.mvpbase.BaseFragment;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.preimgloader.StartPreViewActivityUtil;
import com.common.util.RecycleViewDivider;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Constant;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.adapter.MyPageEduAdapter;
import com.zalnovio.fastjianli.adapter.MyPageProjectAdapter;
import com.zalnovio.fastjianli.adapter.MyPageSchoolExAdapter;
import com.zalnovio.fastjianli.adapter.MyPageSkillAdapter;
import com.zalnovio.fastjianli.adapter.MyPageWorkExAdapter;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;
import com.zalnovio.fastjianli.bean.HonorBean;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;
import com.zalnovio.fastjianli.bean.SkillBean;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.zalnovio.fastjianli.fragment.contract.MyFragmentContract;
import com.zalnovio.fastjianli.fragment.presenter.MyFragmentPresenter;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.view.EducationActivity;
import com.zalnovio.fastjianli.ui.view.HobbyActivity;
import com.zalnovio.fastjianli.ui.view.HonorActivity;
import com.zalnovio.fastjianli.ui.view.JobIntensionActivity;
import com.zalnovio.fastjianli.ui.view.PersonalInfoActivity;
import com.zalnovio.fastjianli.ui.view.PostGraduateActivity;
import com.zalnovio.fastjianli.ui.view.ProjectActivity;
import com.zalnovio.fastjianli.ui.view.SchoolHistoryActivity;
import com.zalnovio.fastjianli.ui.view.SelfCommentActivity;
import com.zalnovio.fastjianli.ui.view.SkillActivity;
import com.zalnovio.fastjianli.ui.view.BuyVipActivity;
import com.zalnovio.fastjianli.ui.view.WorkHistoryActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.limuyang2.customldialog.BottomTextListDialog;
import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

/**
 * 主界面 我的
 */

public class MyFragment extends BaseFragment<MyFragmentPresenter> implements MyFragmentContract.MyFragmenView {
    /**
     * The bound views below are injected by ButterKnife.bind in initView and stay null until then;
     * onDestroyView releases them through unbinder.unbind.
     */
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.recy_list_skill)
    RecyclerView skill_view;
    @BindView(R.id.recy_list_project)
    RecyclerView project_view;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.txt_position)
    TextView txtPosition;
    @BindView(R.id.txt_salary)
    TextView txtSalary;
    @BindView(R.id.ll_job)
    LinearLayout llJob;
    @BindView(R.id.txt_honor)
    TextView txtHonor;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.txt_skill)
    TextView txtSkill;
    @BindView(R.id.txt_self)
    TextView txtSelf;
    /**
     * Second binding handle, filled in onCreateView from the view the base class returns; it is
     * kept apart from unbinder, which initView fills.
     */
    Unbinder unbinder1;
    @BindView(R.id.recy_list_work)
    RecyclerView work_view;
    @BindView(R.id.recy_list_school)
    RecyclerView school_view;
    @BindView(R.id.recy_list_edu)
    RecyclerView edu_view;
    @BindView(R.id.txt_honor2)
    TextView txtHonor2;
    @BindView(R.id.txt_hobby2)
    TextView txtHobby2;
    @BindView(R.id.txt_self2)
    TextView txtSelf2;
    @BindView(R.id.txt_tip)
    TextView txt_tip;
    /**
     * Reflects the SHOW_PIC preference, which reads as on when unset; its listener keeps
     * PDF_SHOW_PIC as the opposite value.
     */
    @BindView(R.id.sb_show_pic)
    Switch sbShowPic;
    /**
     * Reflects the SHOW_COVER preference, which reads as off when unset; its listener keeps
     * PDF_SHOW_COVER as the opposite value.
     */
    @BindView(R.id.sb_show_cover)
    Switch sbShowCover;

    private View view;
    private Unbinder unbinder;
    /**
     * Created once in initView and shown again on each avatar tap when all permissions are held;
     * its click positions follow the order of list.
     */
    private BottomTextListDialog dialog;
    /**
     * The entry order is what the sheet's onClick relies on: position 0 previews, 1 picks from the
     * album, 2 takes a photo.
     */
    private List<String> list = new ArrayList<>(Arrays.asList(

            new String[]{"证件预览", "从相册中选择", "拍照"}));
    /**
     * Set by takePhoto and read again when request code 1 returns, so it must still hold the
     * camera target when the camera app finishes.
     */
    private Uri uri = null;           //存放拍照返回的地址
    /**
     * The crop source for UCrop: takePhoto sets it to the camera uri, and a gallery result
     * replaces it with the picked image's uri.
     */
    private Uri temp;            //裁剪源图片地址
    /**
     * Holds either the server's relative avatar path from showUserMsg or a local file path after a
     * pick or shot; the preview prefixes it with the server base.
     */
    private String headPath = "";   //头像路径
    /**
     * Empty until the delayed task in onResume runs; every request in this class sends whatever
     * value it holds at that moment.
     */
    private String token = "";      //token

    /**
     * The adapters keep references to these exact list objects, so showAllUserInfo clears and
     * refills them in place instead of assigning new lists.
     */
    private List<EducationHistoryBean> edus = new ArrayList<>();
    private List<SchoolHistoryBean> schools = new ArrayList<>();
    private List<WorkHistoryBean> works = new ArrayList<>();
    private List<ProjectBean> projects = new ArrayList<>();
    private List<SkillBean.Skill> skills = new ArrayList<>();

    private MyPageEduAdapter eduAdapter;
    private MyPageWorkExAdapter workExAdapter;
    private MyPageSkillAdapter skillAdapter;
    private MyPageSchoolExAdapter schoolExAdapter;
    private MyPageProjectAdapter projectAdapter;
    /**
     * Last skill data received; skills is refilled from its list.
     */
    private SkillBean skillBean;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout_* attributes on the root of fragment_my are not
        // applied here.
        view = inflater.inflate(R.layout.fragment_my, null);
        // Must run before any bound view below is touched, or those fields are still null.
        unbinder = ButterKnife.bind(this, view);
        // The sheet handles all three avatar actions; dismissing it first means it is closed
        // before another screen opens.
        dialog = MyDialog.showSheetDialog(getFragmentManager(), new BottomTextListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                if (position == 0) {
                    // Preview needs an avatar path; when headPath is empty or null a toast is
                    // shown and nothing opens.
                    if ("".equals(headPath) || headPath == null) {
                        ToastUtil.showErrorMsg("您还没上传证件照");
                        return;
                    }
                    List<String> imgs = new ArrayList<>();
                    // The relative path is joined to the server base, and the viewer opens at
                    // index 0 of a one-item list.
                    imgs.add("http://app.host.example/" + headPath);
                    StartPreViewActivityUtil.startPre(imgs, getActivity(), 0);
                } else if (position == 1) {
                    // Both branches start request code 0, which onActivityResult treats as a
                    // gallery pick; below API 23 the collection uri is set explicitly and a
                    // missing picker is caught and logged.
                    if (Build.VERSION.SDK_INT < 23) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, 0);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, 0);
                    }
                } else if (position == 2) {
                    // The camera route uses request code 1, handled separately in
                    // onActivityResult.
                    takePhoto();
                }
            }
        }, list);

        //获取提示内容
        Map<String, Object> params = new HashMap<>();
        // Asks the server for one fixed article; its article_msg object carries the HTML shown in
        // txt_tip.
        params.put("article_id", "225");
        ProgressSubscriber mSubcriber = new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                // When content is null the tip becomes empty; otherwise the JSON text is parsed
                // again with every <p> and </p> removed, so "<p>Read this</p>" becomes "Read
                // this", and Html.fromHtml renders any remaining tags.
                JsonObject res = JSONUtils.getAsJsonObject(result);
                QuestionBean contentbean = new Gson().fromJson(res.getAsJsonObject("article_msg").toString(), QuestionBean.class);
                String content = contentbean.content == null ? "" : new Gson().fromJson(res.getAsJsonObject("article_msg").toString()
                        .replaceAll("<p>", "").replaceAll("</p>", ""), QuestionBean.class).content;
                txt_tip.setText(Html.fromHtml(content));
            }

            @Override
            public void onFail(Object result) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        }, mContext, true, false, "获取详情...");
        SubjectPost subjectPost = new SubjectPost(mSubcriber, params);
        HttpManager.getInstance().getArticleMsg(subjectPost);

        // Every section starts hidden; showAllUserInfo shows only the ones the server returns data
        // for.
        llJob.setVisibility(View.GONE);
        edu_view.setVisibility(View.GONE);
        school_view.setVisibility(View.GONE);
        work_view.setVisibility(View.GONE);
        project_view.setVisibility(View.GONE);
        skill_view.setVisibility(View.GONE);
        txtHonor2.setVisibility(View.GONE);
        txtHobby2.setVisibility(View.GONE);
        txtSelf2.setVisibility(View.GONE);

        // Both switches are set before their listeners are attached below, so restoring the saved
        // state writes no preferences and posts no event.
        sbShowCover.setChecked("1".equals(SPUtils.get(mContext, Constant.SHOW_COVER, "0")) ? true : false);
        sbShowPic.setChecked("1".equals(SPUtils.get(mContext, Constant.SHOW_PIC, "1")) ? true : false);
        // Needs the bound RecyclerViews from the bind call above and the list fields already
        // created.
        initAdapter();

        // Registration lasts until onDestroy, not onDestroyView, so myMess can run while the view
        // is being torn down or rebuilt.
        EventBus.getDefault().register(this);

        sbShowPic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The PDF_SHOW_PIC key is always written as the inverse of SHOW_PIC: checked
                // gives SHOW_PIC "1" and PDF_SHOW_PIC "0". Keep both writes together so the pair
                // never disagrees.
                SPUtils.put(mContext, Constant.SHOW_PIC, isChecked ? "1" : "0");
                SPUtils.put(mContext, Constant.PDF_SHOW_PIC, isChecked ? "0" : "1");
                // Posts a "hh" message to other subscribers; this class's own myMess ignores it
                // because it only reacts to "4".
                EventBus.getDefault().post(new MessageEvent("hh"));
            }
        });
        sbShowCover.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same paired write as the picture switch, with PDF_SHOW_COVER the inverse of
                // SHOW_COVER, but no event is posted here.
                SPUtils.put(mContext, Constant.SHOW_COVER, isChecked ? "1" : "0");
                SPUtils.put(mContext, Constant.PDF_SHOW_COVER, isChecked ? "0" : "1");
            }
        });

        return view;
    }

    @Subscribe
    public void myMess(MessageEvent message) {
        if ("4".equals(message.getMessage())) {
            Uri u = Uri.parse(SPUtils.get(mContext, "urlpic", "").toString());
            String imgPath = getRealPathFromURI(mContext, u);
            headPath = imgPath;
            GlideUtils.showImageView(mContext, null, imgPath, imgHead);
            mPresenter.upAvatar(new File(headPath), token);
        }
    }

    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String result;
        Cursor cursor = context.getContentResolver().query(contentUri, new String[]{
                MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Each list gets a vertical LinearLayoutManager, a divider and an adapter over its shared list
     * field. Education, school, work and project taps pass the tapped bean to its edit screen
     * under the keys "edu", "school", "work" and "project"; skill rows have no tap handler.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(mContext);//上下
        layoutManager0.setOrientation(LinearLayoutManager.VERTICAL);
        edu_view.setLayoutManager(layoutManager0);
        edu_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        eduAdapter = new MyPageEduAdapter(R.layout.item_my_page_edu, edus);
        eduAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A Bundle only takes Serializable values here, so each bean type must implement
                // Serializable or this cast throws ClassCastException.
                bundle.putSerializable("edu", (Serializable) edus.get(position));
                StartActivityUtil.startActivity(mContext, EducationActivity.class, bundle);
            }
        });
        edu_view.setAdapter(eduAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);//上下
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        school_view.setLayoutManager(layoutManager);

        schoolExAdapter = new MyPageSchoolExAdapter(R.layout.item_my_page_school_ex, schools);
        school_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        schoolExAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("school", (Serializable) schools.get(position));
                StartActivityUtil.startActivity(mContext, SchoolHistoryActivity.class, bundle);
            }
        });
        school_view.setAdapter(schoolExAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);//上下
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        work_view.setLayoutManager(layoutManager2);

        workExAdapter = new MyPageWorkExAdapter(R.layout.item_my_page_work_ex, works);
        work_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        workExAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("work", (Serializable) works.get(position));
                StartActivityUtil.startActivity(mContext, WorkHistoryActivity.class, bundle);
            }
        });
        work_view.setAdapter(workExAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);//上下
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        project_view.setLayoutManager(layoutManager1);

        // The project adapter is built with the education item layout.
        projectAdapter = new MyPageProjectAdapter(R.layout.item_my_page_edu, projects);
        project_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("project", (Serializable) projects.get(position));
                StartActivityUtil.startActivity(mContext, ProjectActivity.class, bundle);
            }
        });
        project_view.setAdapter(projectAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);//上下
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        skill_view.setLayoutManager(layoutManager3);
        skillAdapter = new MyPageSkillAdapter(R.layout.item_my_page_skill, skills);
        skill_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        skill_view.setAdapter(skillAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The work runs 200 ms after resume on a Handler bound to the main thread's looper.
        // Because the token is read again on each resume, a token saved on another screen is used
        // on return.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                token = SPUtils.get(mContext, "token", "").toString();
                // Headers go back to the add icon and optional sections are hidden;
                // showAllUserInfo then switches each section that has data to the edit icon and
                // shows it. The four list views are not hidden here and keep their last state
                // until new data arrives.
                setRightDrawable(R.mipmap.icon_add, txtSkill);
                setRightDrawable(R.mipmap.icon_add, txtJob);
                setRightDrawable(R.mipmap.icon_add, txtHonor);
                setRightDrawable(R.mipmap.icon_add, txtHobby);
                setRightDrawable(R.mipmap.icon_add, txtSelf);
                llJob.setVisibility(View.GONE);
                setRightDrawable(R.mipmap.icon_add, txtJob);
                txtHonor2.setVisibility(View.GONE);
                txtHobby2.setVisibility(View.GONE);
                txtSelf2.setVisibility(View.GONE);
                skill_view.setVisibility(View.GONE);

                getData();
            }
        }, 200);
    }

    /**
     * Sends two requests whose replies arrive at showUserMsg and showAllUserInfo; nothing here
     * fixes which reply comes first.
     */
    private void getData() {
        mPresenter.getUserMsg(token);
        mPresenter.getResumeInfo(token);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in initView once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void initPresenter() {
        // The presenter receives this view for its callbacks and mContext.
        mPresenter = new MyFragmentPresenter(this, mContext);
    }

    /**
     * 清除个人信息
     */
    private void clear() {
        // Sends the token to the clear-details endpoint; on success only getUserMsg is requested
        // again, so the resume sections are refreshed on the next onResume.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        ProgressSubscriber mSubcriber = new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                ToastUtil.showSuccessMsg("清除成功");
                mPresenter.getUserMsg(token);
            }

            @Override
            public void onFail(Object result) {
                ToastUtil.showSuccessMsg("清除失败");
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        }, mContext, true, false, "清除...");
        SubjectPost subjectPost = new SubjectPost(mSubcriber, params);
        HttpManager.getInstance().clearUserDetailMsg(subjectPost);
    }

    @OnClick({R.id.del_info, R.id.img_head, R.id.ll_info, R.id.txt_work, R.id.txt_education, R.id.txt_school, R.id.txt_test,
            R.id.txt_project, R.id.txt_honor, R.id.txt_hobby, R.id.txt_skill, R.id.txt_self, R.id.txt_vip_center, R.id.ll_info5,
            R.id.txt_job, R.id.txt_info})
    public void onViewClicked(View view) {
        // Header taps open the editors with no bundle, while list item taps in initAdapter open
        // the same screens with the tapped bean; del_info clears the details and img_head goes
        // through the permission check.
        switch (view.getId()) {
            case R.id.del_info:
                clear();
                break;
            case R.id.img_head:
                // The sheet opens only when storage write, storage read and camera are all
                // granted; otherwise a dialog explains this and its confirm button asks for them.
                if (XXPermissions.isHasPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")
                        && XXPermissions.isHasPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE")
                        && XXPermissions.isHasPermission(mContext, "android.permission.CAMERA")) {
                    dialog.show();
                } else {
                    MyDialog.showMaterialDialog(getFragmentManager(), "操作提示", "此操作需要读取您手机相册、相机等权限", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // After the permissions are granted the sheet is not opened
                                    // here, so the user taps the avatar again.
                                    requestPermission();
                                }
                            }).show();

                }

                break;
            case R.id.txt_job:
                StartActivityUtil.startActivity(mContext, JobIntensionActivity.class);
                break;
            case R.id.txt_info:
            // Three separate views lead to the same personal info screen.
            case R.id.ll_info5:
            case R.id.ll_info:
                StartActivityUtil.startActivity(mContext, PersonalInfoActivity.class);
                break;
            case R.id.txt_work:
                StartActivityUtil.startActivity(mContext, WorkHistoryActivity.class);
                break;
            case R.id.txt_school:
                StartActivityUtil.startActivity(mContext, SchoolHistoryActivity.class);
                break;
            case R.id.txt_test:
                StartActivityUtil.startActivity(mContext, PostGraduateActivity.class);
                break;
            case R.id.txt_education:
                StartActivityUtil.startActivity(mContext, EducationActivity.class);
                break;
            case R.id.txt_project:
                StartActivityUtil.startActivity(mContext, ProjectActivity.class);
                break;
            case R.id.txt_honor:
                StartActivityUtil.startActivity(mContext, HonorActivity.class);
                break;
            case R.id.txt_hobby:
                StartActivityUtil.startActivity(mContext, HobbyActivity.class);
                break;
            case R.id.txt_skill:
                StartActivityUtil.startActivity(mContext, SkillActivity.class);
                break;
            case R.id.txt_self:
                StartActivityUtil.startActivity(mContext, SelfCommentActivity.class);
                break;
            case R.id.txt_vip_center:
                StartActivityUtil.startActivity(mContext, BuyVipActivity.class);
                break;
        }
    }

    /**
     * 动态申请权限
     */
    private void requestPermission() {
        // Requests all three permissions together through the hosting activity; any denial shows a
        // toast, and a grant does nothing further.
        XXPermissions.with(getActivity())
                .permission(new ArrayList<String>(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")))
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {

                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {

                        ToastUtil.showErrorMsg("您取消授权");
                    }
                });
    }

    public void takePhoto() {
        // If the "resume" folder does not exist yet it is created. The file
        // name then comes from the current time, for example 2020_01_31_09_05_07.jpg.
        File localFile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "resume");
        if (!localFile.exists()) {
            localFile.mkdirs();
        }
        // The name has one-second resolution, so two shots within the same second get the same
        // file name.
        String pictureName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".jpg";
        File file = new File(localFile, pictureName);

        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
        } else {

            ContentValues contentValues = new ContentValues(1);
            contentValues.put("_data", file.getAbsolutePath());
            uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }

        // The crop source is the same uri the camera writes to.
        temp = uri;
        // Both branches start request code 1; below API 23 the call is wrapped in a try block and
        // an extra quality value of 1 is added.
        if (Build.VERSION.SDK_INT < 23) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(intent, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (data != null) {
                    // This local uri hides the field; it becomes the crop source so cropping works
                    // on the picked image.
                    Uri uri = data.getData();
                    if (uri != null) {
                        temp = uri;
                        String imgPath = getRealPathFromURI(mContext, uri);
                        headPath = imgPath;
                        GlideUtils.showImageView(mContext, null, imgPath, imgHead);
                        showCrop(imgPath);
                    }
                }
            } else if (requestCode == 1 && uri != null) {
                String imgPath = "";
                String[] proj = {MediaStore.Images.Media.DATA};
                // A content uri is mapped back to its DATA path; with no cursor, a file uri gives
                // its own path, and any other case leaves the path empty and shows a toast.
                Cursor actualimagecursor = mContext.getContentResolver().query(uri, proj, null, null, null);
                if (actualimagecursor != null) {
                    actualimagecursor.moveToFirst();
                    int img_Index = actualimagecursor.getColumnIndex(proj[0]);
                    imgPath = actualimagecursor.getString(img_Index);
                } else if ("file".equals(uri.getScheme())) {
                    imgPath = uri.getPath();
                }
                if (!"".equals(imgPath)) {
                    // Asks the media scanner to index the new photo so it appears in the gallery.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File f = new File(imgPath);
                    // This local uri hides the field, which keeps the camera uri.
                    Uri uri = Uri.fromFile(f);
                    intent.setData(uri);
                    mContext.sendBroadcast(intent);
                    headPath = imgPath;
                    GlideUtils.showImageView(mContext, null, imgPath, imgHead);
                    showCrop(imgPath);
                } else {
                    ToastUtil.showErrorMsg("获取拍照图片失败");
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

    /**
     * 显示裁剪类型选择框
     *
     * @param picturePath 图片地址
     */
    private void showCrop(String picturePath) {

        MyDialog.showMaterialDialog(getFragmentManager(), "上传证件照", "是否需要裁剪", "直接上传", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.upAvatar(new File(picturePath), token);
            }
        }, "裁剪", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every crop writes to this same file in the storage root, replacing the previous
                // result.
                Uri destinationUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "icon_18_2.jpg"));
                UCrop uCrop = UCrop.of(temp, destinationUri)
                        .withAspectRatio(3, 4)
                        .withMaxResultSize(600, 600);
                UCrop.Options options = new UCrop.Options();
                // One gesture setting for each tab of the crop screen: scale, rotate and all.
                options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
                options.setToolbarColor(ActivityCompat.getColor(mContext, R.color.colorPrimary));
                options.setStatusBarColor(ActivityCompat.getColor(mContext, R.color.colorPrimary));
                uCrop.withOptions(options);
                // Started from the hosting activity, so the crop result is delivered to that
                // activity's onActivityResult.
                uCrop.start(getActivity());
            }
        }).show();
    }

    /**
     * setCompoundDrawables draws only with bounds already set, so the bounds are first set to the
     * drawable's minimum size.
     */
    private void setRightDrawable(int id, TextView txt) {
        Drawable rightArrow = getResources().getDrawable(id);
        rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
        txt.setCompoundDrawables(null, null, rightArrow, null);
    }

    @Override
    public void eorrorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        if (null != bean.honorBean) {
            setRightDrawable(R.mipmap.icon_edit, txtHonor);
            txtHonor2.setVisibility(View.VISIBLE);
            txtHonor2.setText("");
            String content = "";
            // Honor names are joined with <br/>, so names A, B and C become "A<br/>B<br/>C" and
            // show on three lines; an empty list gives an empty text.
            List<HonorBean.Honor> honor = bean.honorBean.list;
            for (int i = 0; i < honor.size(); i++) {
                if (i == honor.size() - 1) {
                    content += honor.get(i).name;
                } else {
                    content += honor.get(i).name + "<br/>";
                }
            }
            txtHonor2.setText(Html.fromHtml(content));
        }

        if (null != bean.hobbyBean) {
            setRightDrawable(R.mipmap.icon_edit, txtHobby);
            txtHobby2.setVisibility(View.VISIBLE);
            txtHobby2.setText("");
            String str = bean.hobbyBean.hobby_str;
            String content = "";
            // The comma-separated hobby string becomes one hobby per line: "reading,running" gives
            // "reading<br/>running", and String.split drops trailing empty parts, so a trailing
            // comma adds no blank line.
            String[] reStrs = str.split(",");
            for (int i = 0; i < reStrs.length; i++) {
                if (i == reStrs.length - 1) {
                    content += reStrs[i];
                } else {
                    content += reStrs[i] + "<br/>";
                }
            }
            txtHobby2.setText(Html.fromHtml(content));
        }
        if (null != bean.commentBean) {
            setRightDrawable(R.mipmap.icon_edit, txtSelf);
            txtSelf2.setVisibility(View.VISIBLE);
            txtSelf2.setText(bean.commentBean.content);
        }

        if (null != bean.jobIntentionBean) {
            llJob.setVisibility(View.VISIBLE);
            txtLocation.setText("期望工作地点: " + bean.jobIntentionBean.address);
            txtPosition.setText("期望职位:" + bean.jobIntentionBean.position);
            // Salary shows as a range, for example start 5000 and end 8000 give "5000 - 8000".
            txtSalary.setText("期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary);
            setRightDrawable(R.mipmap.icon_edit, txtJob);
        }

        //个人技能
        if (null != bean.skillBean) {
            skillBean = bean.skillBean;
            setRightDrawable(R.mipmap.icon_edit, txtSkill);
            // Copied into the list the skill adapter already holds, so notifyDataSetChanged below
            // sees the new rows.
            skills.clear();
            skills.addAll(skillBean.list);
            if (skills.size() == 0) {
                skill_view.setVisibility(View.GONE);
            } else {
                skill_view.setVisibility(View.VISIBLE);
            }
            skillAdapter.notifyDataSetChanged();
        }

        //项目经历
        if (null != bean.projectBeans) {
            projects.clear();
            projects.addAll(bean.projectBeans);
            if (projects.size() == 0) {
                project_view.setVisibility(View.GONE);
            } else {
                project_view.setVisibility(View.VISIBLE);
            }
            projectAdapter.notifyDataSetChanged();
        }

        //工作经历
        if (null != bean.workHistoryBeans) {
            works.clear();
            works.addAll(bean.workHistoryBeans);
            if (works.size() == 0) {
                work_view.setVisibility(View.GONE);
            } else {
                work_view.setVisibility(View.VISIBLE);
            }
            workExAdapter.notifyDataSetChanged();
        }

        //教育经历
        if (null != bean.educationHistoryBeans) {
            edus.clear();
            edus.addAll(bean.educationHistoryBeans);
            if (edus.size() == 0) {
                edu_view.setVisibility(View.GONE);
            } else {
                edu_view.setVisibility(View.VISIBLE);
            }
            eduAdapter.notifyDataSetChanged();
            // Set after the update; it declares that adapter changes do not change the
            // RecyclerView's own size.
            edu_view.setHasFixedSize(true);
        }

        //校园经历
        if (null != bean.schoolHistoryBeans) {
            schools.clear();
            schools.addAll(bean.schoolHistoryBeans);
            if (schools.size() == 0) {
                school_view.setVisibility(View.GONE);
            } else {
                school_view.setVisibility(View.VISIBLE);
            }
            schoolExAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUserMsg(UserInfoBean bean) {
        ResumeApplication.setUserInfoBean(bean);
        txtName.setText(bean.truename);
        txtPhone.setText("手机号: " + bean.phone);
        txtSex.setText("1".equals(bean.sex) ? "男" : ("2".equals(bean.sex) ? "女" : ""));
        headPath = bean.resume_avatar;

        // The presenter turns a missing phone into an empty one, which hides the info block.
        if ("".equals(bean.phone)) {
            llInfo.setVisibility(View.GONE);
        } else {
            llInfo.setVisibility(View.VISIBLE);
        }
        try {
            Drawable drawable01 = getResources().getDrawable(R.mipmap.logo);//默认图片
            // The logo is passed as the default image; the try block catches errors such as
            // getResources throwing when the fragment is no longer attached.
            GlideUtils.showImageView(mContext, drawable01, "http://app.host.example/" + bean.resume_avatar, imgHead);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void upAvatarSuccess() {
        ToastUtil.showSuccessMsg("上传成功");
        // Reloads the avatar from the server: headPath still holds the local file here, and
        // showUserMsg takes the server's path and shows it (the logo while it loads or if it fails).
        mPresenter.getUserMsg(token);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

}
