/*
 * Shows the user's resume hub: a header with the avatar, name and basic facts, a vertical stack of
 * section widgets, and a grid of shortcut tiles for sections that still have no content. All
 * rendering reads the shared Config.allUserInfoBean. When that bean is absent, it is fetched
 * through MinePresenter and handed back via showAllUserInfo, showUserMsg and the other MineView
 * callbacks. Child screens report edits with a local "resume_changed" broadcast whose change_type
 * is stored and acted on in the next onResume, so only the affected part reloads. The avatar flow
 * runs from a bottom sheet through an album or camera pick and a UCrop crop to an upload whose
 * success re-fetches the profile.
 */
package com.zalnovio.fastjianli.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.dialog.MyDialog;
import com.common.glide.GlideUtils;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.preimgloader.StartPreViewActivityUtil;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.ModuleIndexAdapter;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.MineContract;
import com.zalnovio.fastjianli.ui.model.UserModuleModel;
import com.zalnovio.fastjianli.ui.presenter.MinePresenter;
import com.zalnovio.fastjianli.ui.view.widget.CustomWidget;
import com.zalnovio.fastjianli.ui.view.widget.EducationWidget;
import com.zalnovio.fastjianli.ui.view.widget.HobbyWidget;
import com.zalnovio.fastjianli.ui.view.widget.HonorWidget;
import com.zalnovio.fastjianli.ui.view.widget.JobIntentionWidget;
import com.zalnovio.fastjianli.ui.view.widget.PractiseHistoryWidget;
import com.zalnovio.fastjianli.ui.view.widget.ProjectWidget;
import com.zalnovio.fastjianli.ui.view.widget.SchoolHistoryWidget;
import com.zalnovio.fastjianli.ui.view.widget.SelfCommentWidget;
import com.zalnovio.fastjianli.ui.view.widget.SkillWidget;
import com.zalnovio.fastjianli.ui.view.widget.WorkHistoryWidget;
import com.zalnovio.fastjianli.util.SelectPicUtil;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;
import top.limuyang2.customldialog.BottomTextListDialog;

public class ResumeIndexActivity extends BaseActivity<MinePresenter> implements MineContract.MineView {

    /**
     * Loads and saves the module layout on its own, apart from MinePresenter; used by updateModule
     * and saveModule.
     */
    UserModuleModel userModuleModel;
    ModuleIndexAdapter moduleIndexAdapter;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.txt_base_info)
    TextView txtBaseInfo;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Built once in initEventAndData and reused on every avatar tap.
     */
    BottomTextListDialog selectAvatarDialog;
    /**
     * Kept so onDestroy can unregister the same instance that was registered.
     */
    ResumeChangeReceiver receiver;

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_index;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("简历信息");

        // Stays registered for the activity's whole lifetime, including while child screens are on
        // top. The receiver mostly records what changed, so edits made elsewhere are applied when
        // this screen resumes.
        IntentFilter filter = new IntentFilter();
        filter.addAction("resume_changed");
        receiver = new ResumeChangeReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // The sheet's rows map by position: 0 previews the uploaded ID photo, 1 picks from the
        // album, 2 takes a photo. The sheet is dismissed first in every branch. The avatar path is
        // read from the shared bean at click time, so it reflects the latest upload.
        selectAvatarDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (view, position) -> {
            selectAvatarDialog.dismiss();

            String resume_avatar = Config.allUserInfoBean.userInfoBean.resume_avatar;

            if (position == 0) {
                // An empty path means no photo was uploaded yet, so the preview is refused with a
                // toast instead of opening the viewer.
                if (TextUtils.isEmpty(resume_avatar)) {
                    ToastUtil.showErrorMsg("您还没上传证件照");
                    return;
                } else {
                    List<String> imgUrls = new ArrayList<>();
                    // Stored avatar paths are relative; the same server base is prefixed here and
                    // in renderUserInfo.
                    imgUrls.add("https://app.cv-maker.example/" + resume_avatar);
                    StartPreViewActivityUtil.startPre(imgUrls, this, 0);
                }

            } else if (position == 1) {
                SelectPicUtil.selectPic(this, 1, 1);
            } else if (position == 2) {
                SelectPicUtil.selectPic(this, 1, 2);
            }

        }, new ArrayList<String>(Arrays.asList("证件预览", "从相册中选择", "拍照")));

        // initAdapters must run before getUserData. With cached data, getUserData renders
        // synchronously, and renderModule calls notifyDataSetChanged on moduleIndexAdapter, which
        // would otherwise not exist yet.
        userModuleModel = new UserModuleModel(this);
        initAdapters();
        getUserData();

    }

    /**
     * Reuses the process-wide cached bean when present, rendering at once and scrolling to the
     * top. Otherwise it shows the loading dialog and asks the presenter, whose answer arrives in
     * showAllUserInfo, or in errorMsg, which hides the dialog.
     */
    private void getUserData() {
        if (Config.allUserInfoBean == null) {
            loadingDialog.show();
            mPresenter.getResumeInfo(token);
        } else {
            renderView();
            svContainer.scrollTo(0, 0);
        }
    }

    private void initAdapters() {

        // Four shortcut tiles per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvModules.setLayoutManager(layoutManager);

        // The adapter is given the modules field itself, so renderModule refills that same list in
        // place instead of replacing it.
        moduleIndexAdapter = new ModuleIndexAdapter(R.layout.item_module_index, modules);
        rvModules.setAdapter(moduleIndexAdapter);

        moduleIndexAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Dispatches on the tile's key rather than its position, because the list is filtered
            // and re-sorted on every render. Keys without a screen here do nothing.
            switch (modules.get(position).key) {
                case "school_history":
                    StartActivityUtil.startActivity(ResumeIndexActivity.this, SchoolHistoryListActivity.class);
                    break;
                case "education":
                    StartActivityUtil.startActivity(ResumeIndexActivity.this, EducationListActivity.class);
                    break;
                case "practise_history":
                    StartActivityUtil.startActivity(ResumeIndexActivity.this, PractiseHistoryListActivity.class);
                    break;
                case "work_history":
                    StartActivityUtil.startActivity(ResumeIndexActivity.this, WorkHistoryListActivity.class);
                    break;
                case "skill":
                    StartActivityUtil.startActivity(ResumeIndexActivity.this, SkillActivity.class);
                    break;
                case "honor":
                    StartActivityUtil.startActivity(ResumeIndexActivity.this, HonorActivity.class);
                    break;
                case "hobby":
                    StartActivityUtil.startActivity(ResumeIndexActivity.this, HobbyActivity.class);
                    break;
                case "custom":
                    StartActivityUtil.startActivity(ResumeIndexActivity.this, CustomActivity.class);
                    break;
                case "project":
                    StartActivityUtil.startActivity(ResumeIndexActivity.this, ProjectListActivity.class);
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Renders the header, the section widgets and the shortcut grid, in that order, from
     * Config.allUserInfoBean, which must be non-null with a non-null moduleBean. The loading
     * dialog is shown and dismissed within this same synchronous call, which also closes the
     * dialog left open by getUserData.
     */
    private void renderView() {
        loadingDialog.show();
        renderUserInfo();
        renderWidgets();
        renderModule();
        loadingDialog.dismiss();
    }

    private void renderUserInfo() {

        // Without a userInfoBean, the header keeps whatever it showed before.
        if (Config.allUserInfoBean.userInfoBean != null) {
            UserInfoBean bean = Config.allUserInfoBean.userInfoBean;
            txtUsername.setText(TextUtils.isEmpty(bean.truename) ? "姓名" : bean.truename);

            List<String> strings = new ArrayList<>();

            // Non-empty facts are appended in the order sex, age, phone and joined with " | ". For
            // example, sex "2", age "24" and an empty phone give "女 | 24". Sex "1" maps to 男 and
            // "2" to 女; any other non-empty value still adds an empty entry.
            if (!TextUtils.isEmpty(bean.sex)) {
                strings.add("1".equals(bean.sex) ? "男" : "2".equals(bean.sex) ? "女" : "");
            }
            if (!TextUtils.isEmpty(bean.age)) {
                strings.add(bean.age);
            }
            if (!TextUtils.isEmpty(bean.phone)) {
                strings.add(bean.phone);
            }
            // With no facts at all, a prompt asking the user to fill in their basic information is
            // shown instead.
            if (strings.size() > 0) {
                txtBaseInfo.setText(StringUtils.join(strings, " | "));
            } else {
                txtBaseInfo.setText("请填写您的基本信息");
            }


            // The select-picture drawable is passed as the placeholder image.
            GlideUtils.showImageView(mContext,
                    ContextCompat.getDrawable(this, R.mipmap.ic_select_picture),
                    "https://app.cv-maker.example/" + Config.allUserInfoBean.userInfoBean.resume_avatar, ivAvatar);

        }
    }

    @BindView(R.id.sv_container)
    NestedScrollView svContainer;

    @BindView(R.id.txt_date)
    TextView txtDate;

    @BindView(R.id.rv_modules)
    RecyclerView rvModules;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @OnClick({R.id.txt_back, R.id.iv_avatar, R.id.ll_personal_info, R.id.btn_ok, R.id.ll_module, R.id.ll_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.iv_avatar:
                // The sheet opens only when hasPermissions returns true; otherwise the tap does
                // nothing.
                if (hasPermissions()) {
                    selectAvatarDialog.show();
                }

                break;
            case R.id.ll_personal_info:
                StartActivityUtil.startActivity(ResumeIndexActivity.this, PersonalInfoActivity.class);
                break;
            case R.id.btn_ok:
                StartActivityUtil.startActivity(ResumeIndexActivity.this, ResumePreviewActivity.class);
                break;
            case R.id.ll_module:
                StartActivityUtil.startActivity(ResumeIndexActivity.this, ModuleManageActivity.class);
                break;
            case R.id.ll_date:
                // Toggles the shared sort order and its label, then re-fetches the whole resume so
                // its lists come back in the new order. Any value other than "asc", null included,
                // switches to "asc".
                if ("asc".equals(Config.SELECT_RESUME_ORDER)) {
                    Config.SELECT_RESUME_ORDER = "desc";
                    txtDate.setText("时间倒序");
                } else {
                    Config.SELECT_RESUME_ORDER = "asc";
                    txtDate.setText("时间正序");
                }
                mPresenter.getResumeInfo(token);
                break;
        }
    }


    /**
     * Fetches only the profile; the result lands in showUserMsg, which refreshes just the header.
     */
    private void updateUserInfo() {
        // 更新用户信息
        mPresenter.getUserMsg(token);
    }


    /**
     * Replacing the shared cache lets later screens and later getUserData calls reuse this data
     * without fetching again.
     */
    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        // Set up all user info
        Config.allUserInfoBean = bean;
        renderView();
        svContainer.scrollTo(0, 0);
    }

    @Override
    protected void createPresenter() {
        // The activity serves as both the context and the MineView for the presenter.
        mPresenter = new MinePresenter(this, this);
    }

    /**
     * Backs the shortcut grid. The field initializer runs at construction, so the list exists
     * before initAdapters hands it to the adapter.
     */
    List<ModuleBean.Module> modules = new ArrayList<>();

    /**
     * Rebuilds the grid with every default module whose resume section is still empty, so tiles
     * disappear as sections get filled. A list section counts as empty when it is null or has size
     * zero. Hobby and custom count as filled once their text is non-empty. Keys with no case here
     * never get a tile.
     */
    private void renderModule() {
        modules.clear();
        ModuleBean.getDefaultModules().forEach(module -> {
            switch (module.key) {
                case "school_history":
                    if (Config.allUserInfoBean.schoolHistoryBeans == null || Config.allUserInfoBean.schoolHistoryBeans.size() <= 0) {
                        modules.add(module);
                    }
                    break;
                case "education":
                    if (Config.allUserInfoBean.educationHistoryBeans == null || Config.allUserInfoBean.educationHistoryBeans.size() <= 0) {
                        modules.add(module);
                    }
                    break;
                case "practise_history":
                    if (Config.allUserInfoBean.practiseHistoryBeans == null || Config.allUserInfoBean.practiseHistoryBeans.size() <= 0) {
                        modules.add(module);
                    }
                    break;
                case "work_history":
                    if (Config.allUserInfoBean.workHistoryBeans == null || Config.allUserInfoBean.workHistoryBeans.size() <= 0) {
                        modules.add(module);
                    }
                    break;
                case "skill":
                    // A skill counts as filled only when both skill_str and list are non-empty. A
                    // null list counts as empty.
                    if (Config.allUserInfoBean.skillBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.skillBean.skill_str) ||
                            Config.allUserInfoBean.skillBean.list == null ||
                            Config.allUserInfoBean.skillBean.list.size() <= 0) {
                        modules.add(module);
                    }
                    break;
                case "honor":
                    if (Config.allUserInfoBean.honorBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.honorBean.honor_str) ||
                            Config.allUserInfoBean.honorBean.list == null ||
                            Config.allUserInfoBean.honorBean.list.size() <= 0) {
                        modules.add(module);
                    }

                    break;
                case "hobby":
                    if (Config.allUserInfoBean.hobbyBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.hobbyBean.hobby_str)) {
                        modules.add(module);
                    }
                    break;
                case "custom":
                    if (Config.allUserInfoBean.customBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.customBean.content)) {
                        modules.add(module);
                    }
                    break;
                case "project":
                    if (Config.allUserInfoBean.projectBeans == null || Config.allUserInfoBean.projectBeans.size() <= 0) {
                        modules.add(module);
                    }
                    break;
            }

        });

        // sort
        modules.sort(
                Comparator.comparing(ModuleBean.Module::getIndex).thenComparing(ModuleBean.Module::getKey));

        // The list was sorted by getIndex and then by getKey, so tiles with equal indexes fall
        // back to key order, for example education before honor. A full refresh is used because
        // the list was rebuilt wholesale.
        moduleIndexAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads only the module layout and parses its "modulemsg" object into the shared moduleBean.
     * It then re-renders everything, so widget order and the shortcut grid follow the new layout.
     * Failures go to errorMsg; start and complete need no handling.
     */
    private void updateModule() {
        // get module info
        userModuleModel.getUserModule(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                JsonObject json = JSONUtils.getAsJsonObject(result);
                Config.allUserInfoBean.moduleBean = new Gson().fromJson(json.getAsJsonObject("modulemsg").toString(), ModuleBean.class);
                ResumeIndexActivity.this.renderView();
            }

            @Override
            public void onFail(Object error) {
                ResumeIndexActivity.this.errorMsg(error.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Sends the current moduleBean and, on success, re-fetches it through updateModule, so the
     * screen shows what the server stored rather than the local copy.
     */
    private void saveModule() {
        // save module
        userModuleModel.saveUserModule(token, Config.allUserInfoBean.moduleBean, new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                ResumeIndexActivity.this.updateModule();
            }

            @Override
            public void onFail(Object error) {
                ResumeIndexActivity.this.errorMsg(error.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void errorMsg(String error) {
        loadingDialog.dismiss();
        ToastUtil.showErrorMsg(error);
    }

    @Override
    public void upAvatarSuccess() {
        ToastUtil.showSuccessMsg("上传成功");
        updateUserInfo();
    }

    @Override
    public void showUserMsg(UserInfoBean userInfoBean) {
        Config.allUserInfoBean.userInfoBean = userInfoBean;
        renderUserInfo();
    }

    /**
     * Pending refresh code, set by ResumeChangeReceiver and consumed in onResume. 0 means nothing
     * pending, 1 the profile, 2 to 12 one section widget each, and 13 the module layout. Code 14
     * is handled at once in the receiver and matches no case here.
     */
    int changeType;

    @Override
    protected void onResume() {
        super.onResume();
        switch (changeType) {
            case 0:
                break;
            case 1:
                updateUserInfo();
                break;
            case 2:
                // Each widget reloads its own data; these fields hold the instances created by the
                // most recent renderWidgets.
                jobIntentionWidget.updateData();
                break;

            case 3:
                educationWidget.updateData();
                break;

            case 4:
                schoolHistoryWidget.updateData();
                break;

            case 5:
                practiseHistoryWidget.updateData();
                break;

            case 6:
                workHistoryWidget.updateData();
                break;

            case 7:
                skillWidget.updateData();
                break;

            case 8:
                honorWidget.updateData();
                break;

            case 9:
                hobbyWidget.updateData();
                break;

            case 10:
                customWidget.updateData();
                break;

            case 11:
                selfCommentWidget.updateData();
                break;

            case 12:
                projectWidget.updateData();
                break;

            case 13:
                updateModule();
                break;

        }
        changeType = 0;
    }

    /**
     * Reassigned by each renderWidgets call to the instance currently on screen, so onResume
     * refreshes the visible widget.
     */
    JobIntentionWidget jobIntentionWidget;
    EducationWidget educationWidget;
    SkillWidget skillWidget;
    HobbyWidget hobbyWidget;
    HonorWidget honorWidget;
    PractiseHistoryWidget practiseHistoryWidget;
    WorkHistoryWidget workHistoryWidget;
    CustomWidget customWidget;
    SchoolHistoryWidget schoolHistoryWidget;
    SelfCommentWidget selfCommentWidget;
    ProjectWidget projectWidget;

    /**
     * Clears the container, then adds one widget per module in the order returned by
     * ModuleBean.sortModules. Each widget gets its slice of the shared bean and opens the matching
     * edit screen on tap. Clearing first keeps repeated renders from stacking duplicates; keys
     * with no case here add nothing.
     */
    private void renderWidgets() {
        llContainer.removeAllViews();
        // 渲染个人模块
        ModuleBean.sortModules(Config.allUserInfoBean.moduleBean.modules).forEach(module -> {
            switch (module.key) {
                case "job_intention":

                    jobIntentionWidget = new JobIntentionWidget(this, module);
                    jobIntentionWidget.setData(Config.allUserInfoBean.jobIntentionBean, false);
                    jobIntentionWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, JobIntentionActivity.class));
                    llContainer.addView(jobIntentionWidget);
                    break;
                case "education":
                    educationWidget = new EducationWidget(this, module);
                    educationWidget.setData(Config.allUserInfoBean.educationHistoryBeans, false);
                    educationWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, EducationListActivity.class));
                    llContainer.addView(educationWidget);
                    break;
                case "skill":
                    skillWidget = new SkillWidget(this, module);
                    skillWidget.setData(Config.allUserInfoBean.skillBean, false);
                    skillWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, SkillActivity.class));
                    llContainer.addView(skillWidget);
                    break;
                case "hobby":
                    hobbyWidget = new HobbyWidget(this, module);
                    hobbyWidget.setData(Config.allUserInfoBean.hobbyBean, false);
                    hobbyWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, HobbyActivity.class));
                    llContainer.addView(hobbyWidget);
                    break;
                case "honor":
                    honorWidget = new HonorWidget(this, module);
                    honorWidget.setData(Config.allUserInfoBean.honorBean, false);
                    honorWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, HonorActivity.class));
                    llContainer.addView(honorWidget);
                    break;
                case "work_history":
                    workHistoryWidget = new WorkHistoryWidget(this, module);
                    workHistoryWidget.setData(Config.allUserInfoBean.workHistoryBeans, false);
                    workHistoryWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, WorkHistoryListActivity.class));
                    llContainer.addView(workHistoryWidget);
                    break;
                case "practise_history":
                    practiseHistoryWidget = new PractiseHistoryWidget(this, module);
                    practiseHistoryWidget.setData(Config.allUserInfoBean.practiseHistoryBeans, false);
                    practiseHistoryWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, PractiseHistoryListActivity.class));
                    llContainer.addView(practiseHistoryWidget);
                    break;
                case "custom":
                    customWidget = new CustomWidget(this, module);
                    customWidget.setData(Config.allUserInfoBean.customBean, false);
                    customWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, CustomActivity.class));
                    llContainer.addView(customWidget);
                    break;
                case "school_history":
                    schoolHistoryWidget = new SchoolHistoryWidget(this, module);
                    schoolHistoryWidget.setData(Config.allUserInfoBean.schoolHistoryBeans, false);
                    schoolHistoryWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, SchoolHistoryListActivity.class));
                    llContainer.addView(schoolHistoryWidget);
                    break;
                case "self_comment":
                    selfCommentWidget = new SelfCommentWidget(this, module);
                    selfCommentWidget.setData(Config.allUserInfoBean.commentBean, false);
                    selfCommentWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, SelfCommentActivity.class));
                    llContainer.addView(selfCommentWidget);
                    break;
                case "project":
                    projectWidget = new ProjectWidget(this, module);
                    projectWidget.setData(Config.allUserInfoBean.projectBeans, false);
                    projectWidget.setOnClickListener(v -> StartActivityUtil.startActivity(ResumeIndexActivity.this, ProjectListActivity.class));
                    llContainer.addView(projectWidget);
                    break;
            }
        });
    }

    /**
     * An inner class, so it can write the activity's changeType directly.
     */
    class ResumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to 1, which onResume treats as a profile refresh.
            changeType = intent.getIntExtra("change_type", 1);


            // 14 is the only code acted on immediately: it rebuilds the shortcut grid from the
            // cached bean without a network call. onResume then matches no case for it and resets
            // it to 0.
            if (changeType == 14) {
                renderModule();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            if (requestCode == UCrop.REQUEST_CROP) {
                //裁剪后的
                Uri resultUri = UCrop.getOutput(Objects.requireNonNull(data));

                // Converted to a file path because the upload takes a File.
                String realPath = getRealPathFromURI(mContext, resultUri);

                GlideUtils.showImageView(mContext, null, realPath, ivAvatar);
                // 上传头像
                mPresenter.upAvatar(new File(realPath), token);
            } else if (requestCode == 1) {
                // Only the first selected item is used.
                Uri selectedUri = Matisse.obtainResult(Objects.requireNonNull(data)).get(0);

                String realPath = getRealPathFromURI(mContext, selectedUri);

                // Shows the uncropped pick right away; it is replaced once the crop result comes
                // back.
                GlideUtils.showImageView(mContext, null, realPath, ivAvatar);
                showCrop(selectedUri);
            } else if (requestCode == 2) {
                Uri selectedUri = SelectPicUtil.tempUri;
                showCrop(selectedUri);
            }


        }
    }

    /**
     * Crops to a 3:4 portrait frame capped at 600 by 600, written to one fixed file in the
     * external storage root, so each crop overwrites the previous one. The result returns to
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private void showCrop(Uri selectedUri) {
        UCrop uCrop = UCrop.of(selectedUri, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "icon_18_2.jpg")))
                .withAspectRatio(3, 4)
                .withMaxResultSize(600, 600);

        UCrop.Options options = new UCrop.Options();
        // Sets the gestures per cropper tab, in tab order: scale only, rotate only, then all
        // gestures.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(mContext, R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(mContext, R.color.colorPrimary));

        uCrop.withOptions(options);
        uCrop.start(ResumeIndexActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initEventAndData and runs before the superclass tears
        // down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Left empty because this screen drives loadingDialog directly in getUserData, renderView and
     * errorMsg.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }
}
