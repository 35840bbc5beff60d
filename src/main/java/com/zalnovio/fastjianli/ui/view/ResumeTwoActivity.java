/*
 * Renders a preview of the user's resume in the second template, using the application-wide
 * AllUserInfoBean. It lets the user switch the accent color and works out per-page heights for PDF
 * export. initEventAndData binds four list adapters to field lists and then calls showAllUserInfo.
 * That method fills the texts and lists, hides empty sections, and one second later sends message
 * 0 to the handler. The handler captures llPdf as a bitmap shown in place of the scroll view,
 * collects block heights into ints in on-screen order, and packs them into page heights in prints.
 * A download tap calls the presenter, and the getDownTimes view callback hands llPdf and prints to
 * createPdf2.
 */
package com.zalnovio.fastjianli.ui.view;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.glide.GlideUtils;
import com.common.util.DisplayUtils;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.Constant;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.adapter.InfoAdapter;
import com.zalnovio.fastjianli.adapter.MyPageSkillAdapter2;
import com.zalnovio.fastjianli.adapter.ResumeFiveProjectAdapter;
import com.zalnovio.fastjianli.adapter.ResumeSchoolAdapter;
import com.zalnovio.fastjianli.adapter.ResumeTwoEducationAdapter;
import com.zalnovio.fastjianli.adapter.ResumeTwoWorkAdapter;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;
import com.zalnovio.fastjianli.bean.HonorBean;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.ResumeContract;
import com.zalnovio.fastjianli.ui.presenter.ResumePresenter;
import com.zalnovio.fastjianli.util.BitmapUtils;
import com.zalnovio.fastjianli.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ResumeView for ResumePresenter, so the presenter's results come back through the
 * overridden callbacks below.
 */
public class ResumeTwoActivity  extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {


    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.ll_honor)
    LinearLayout llHonor;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.txt_tip_six)
    TextView txtTipSix;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.img)
    ImageView img;
    private ResumeTwoEducationAdapter educationAdapter;
    private ResumeTwoWorkAdapter workAdapter;
    private ResumeFiveProjectAdapter projectAdapter;
    private ResumeSchoolAdapter schoolAdapter;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * The four section lists are the same instances handed to the adapters. showAllUserInfo clears
     * and refills them in place, so they must never be reassigned or the adapters would keep
     * showing the old lists.
     */
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    private List<ProjectBean> projectBeans = new ArrayList<>();
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    /**
     * Label strings for the two-column personal info grid, filled by showAllUserInfo.
     */
    private List<String> infos = new ArrayList<>();


    /**
     * Measured height of the education section title. The handler reuses it as the height of every
     * section title when it builds the page list.
     */
    private int tipOneHeight = 0;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    /**
     * Block holding the info grid. Its measured height is the second entry the handler adds to
     * ints after llTop.
     */
    @BindView(R.id.ll_infods)
    LinearLayout llss;

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_two;
    }

    @Override
    protected void initEventAndData() {
        // The right-hand title text becomes a second download trigger, routed in onViewClicked
        // together with btn_down.
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListEdu.setLayoutManager(layoutManager);
        educationAdapter = new ResumeTwoEducationAdapter(R.layout.item_resume_edu, eduList);
        // Starts each adapter on colorPrimary, the same color that view_one restores.
        educationAdapter.setColor(R.color.colorPrimary);
        recyListEdu.setAdapter(educationAdapter);

        LinearLayoutManager workLayoutManager = new LinearLayoutManager(this);
        workLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListWork.setLayoutManager(workLayoutManager);
        workAdapter = new ResumeTwoWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        workAdapter.setColor(R.color.colorPrimary);
        recyListWork.setAdapter(workAdapter);

        LinearLayoutManager schoolLayoutManager = new LinearLayoutManager(this);
        schoolLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListSchool.setLayoutManager(schoolLayoutManager);
        // The school and project adapters both reuse the work item layout.
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.colorPrimary);
        recyListSchool.setAdapter(schoolAdapter);

        LinearLayoutManager projectLayoutManager = new LinearLayoutManager(this);
        projectLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListProject.setLayoutManager(projectLayoutManager);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.colorPrimary);
        recyListProject.setAdapter(projectAdapter);

        // SHOW_COVER defaults to "0", so the cover stays hidden unless the stored value is exactly
        // "1".
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            // 5340 is twice the 2670 the handler books for the cover page, so the cover section
            // gets a fixed minimum height before the resume content.
            llPdf.setMinimumHeight(5340);
        }

        // Fills the preview straight from the cached bean rather than through a presenter request,
        // although the method is also the ResumeView callback.
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }


    @OnClick({R.id.btn_down, R.id.txt_right, R.id.txt_back, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.btn_down:
            case R.id.txt_right:
                // Both download controls only ask the presenter with the inherited token. The PDF
                // itself is written in the getDownTimes callback, which uses prints as computed by
                // the last handler run.
                mPresenter.getDownTimes(token);
                break;
            case R.id.view_one:
                // Each color case paints the same targets: the top block background, the name, all
                // nine section titles and the four adapters. A new section title has to be added
                // to all four cases.
                llTop.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                setTextColor(R.color.colorPrimary,txtName);
                setTextColor(R.color.colorPrimary,txtTipOne);
                setTextColor(R.color.colorPrimary,txtTipTwo);
                setTextColor(R.color.colorPrimary,txtTipHobby);
                setTextColor(R.color.colorPrimary,txtTipThree);
                setTextColor(R.color.colorPrimary,txtTipFour);
                setTextColor(R.color.colorPrimary,txtTipSix);
                setTextColor(R.color.colorPrimary,txtTipSchool);
                setTextColor(R.color.colorPrimary,txtTipProject);
                educationAdapter.setColor(R.color.colorPrimary);
                workAdapter.setColor(R.color.colorPrimary);
                projectAdapter.setColor(R.color.colorPrimary);
                schoolAdapter.setColor(R.color.colorPrimary);
                // The dialog covers the 300 ms wait, and the snapshot runs later on the main
                // thread. That gives the queued redraw with the new colors a chance to run before
                // llPdf is captured again and prints is recomputed.
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                },300);
                break;
            case R.id.view_two:
                llTop.setBackgroundColor(getResources().getColor(R.color.bg_mb_three_default));
                setTextColor(R.color.bg_mb_three_default,txtName);
                setTextColor(R.color.bg_mb_three_default,txtTipOne);
                setTextColor(R.color.bg_mb_three_default,txtTipHobby);
                setTextColor(R.color.bg_mb_three_default,txtTipSix);
                setTextColor(R.color.bg_mb_three_default,txtTipTwo);
                setTextColor(R.color.bg_mb_three_default,txtTipThree);
                setTextColor(R.color.bg_mb_three_default,txtTipFour);
                setTextColor(R.color.bg_mb_three_default,txtTipSchool);
                setTextColor(R.color.bg_mb_three_default,txtTipProject);
                educationAdapter.setColor(R.color.bg_mb_three_default);
                workAdapter.setColor(R.color.bg_mb_three_default);
                projectAdapter.setColor(R.color.bg_mb_three_default);
                schoolAdapter.setColor(R.color.bg_mb_three_default);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                },300);
                break;
            case R.id.view_three:
                llTop.setBackgroundColor(getResources().getColor(R.color.mb_3_color));
                setTextColor(R.color.mb_3_color,txtName);
                setTextColor(R.color.mb_3_color,txtTipOne);
                setTextColor(R.color.mb_3_color,txtTipHobby);
                setTextColor(R.color.mb_3_color,txtTipTwo);
                setTextColor(R.color.mb_3_color,txtTipSix);
                setTextColor(R.color.mb_3_color,txtTipThree);
                setTextColor(R.color.mb_3_color,txtTipFour);
                setTextColor(R.color.mb_3_color,txtTipSchool);
                setTextColor(R.color.mb_3_color,txtTipProject);
                educationAdapter.setColor(R.color.mb_3_color);
                workAdapter.setColor(R.color.mb_3_color);
                projectAdapter.setColor(R.color.mb_3_color);
                schoolAdapter.setColor(R.color.mb_3_color);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                },300);
                break;
            case R.id.view_four:
                llTop.setBackgroundColor(getResources().getColor(R.color.bg_mb_one_default));
                setTextColor(R.color.bg_mb_one_default,txtName);
                setTextColor(R.color.bg_mb_one_default,txtTipOne);
                setTextColor(R.color.bg_mb_one_default,txtTipHobby);
                setTextColor(R.color.bg_mb_one_default,txtTipTwo);
                setTextColor(R.color.bg_mb_one_default,txtTipThree);
                setTextColor(R.color.bg_mb_one_default,txtTipFour);
                setTextColor(R.color.bg_mb_one_default,txtTipSix);
                setTextColor(R.color.bg_mb_one_default,txtTipSchool);
                setTextColor(R.color.bg_mb_one_default,txtTipProject);
                educationAdapter.setColor(R.color.bg_mb_one_default);
                workAdapter.setColor(R.color.bg_mb_one_default);
                projectAdapter.setColor(R.color.bg_mb_one_default);
                schoolAdapter.setColor(R.color.bg_mb_one_default);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                },300);
                break;
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the activity
     * resources.
     */
    private void setTextColor(int color,TextView textView) {
        textView.setTextColor(getResources().getColor(color));
    }

    private void setLeftDrawable(int drawable,TextView textView) {
        Drawable drawableLeft = getResources().getDrawable(drawable);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // the drawable's minimum size first.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        textView.setCompoundDrawables(drawableLeft, null, null, null);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showChargeVip() {

    }

    @Override
    public void errorMsg(String msg) {
        // Routing is by plain substring. A message such as "code 123" contains "12" and goes to
        // the custom dialog, while anything else becomes an error toast.
        if (msg.contains("12") || msg.contains("13")) {
            zdyDialog.setContent(msg);
            zdyDialog.show();
        } else {
            ToastUtil.showErrorMsg(msg);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hidden state is INVISIBLE rather than GONE, so the avatar keeps its space and the
        // layout, and thus the measured heights, do not shift.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_PIC, "0"))) {
            imgHead.setVisibility(View.VISIBLE);
        } else {
            imgHead.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean allUserInfoBean) {
        //用户基本信息
        txtName.setText(allUserInfoBean.userInfoBean.truename);
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            txtCoverName.setText("姓   名:"+allUserInfoBean.userInfoBean.truename);
            txtCoverPhone.setText("电   话:"+allUserInfoBean.userInfoBean.phone);
            // With no job intention the cover shows only the label. With an intention whose
            // position is empty, the cover job text is left as it was.
            if (allUserInfoBean.jobIntentionBean != null) {
                if (!"".equals(allUserInfoBean.jobIntentionBean.position)) {
                    txtCoverJob.setText("求职意向:" + allUserInfoBean.jobIntentionBean.position );
                }
            } else {
                txtCoverJob.setText("求职意向:" );
            }
        }
        // Entries are appended in this fixed order and only for non-null, non-empty values, so the
        // grid shows just the filled-in fields. Nothing here clears infos first.
        if (allUserInfoBean.userInfoBean.age != null && !"".equals(allUserInfoBean.userInfoBean.age))
            infos.add("年龄: " +allUserInfoBean.userInfoBean.age);
        if (allUserInfoBean.userInfoBean.sex != null && !"".equals(allUserInfoBean.userInfoBean.sex))
            infos.add("性别: " + (allUserInfoBean.userInfoBean.sex.equals("1") ? "男" : "女"));
        if (allUserInfoBean.userInfoBean.phone != null && !"".equals(allUserInfoBean.userInfoBean.phone))
            infos.add("手机: " + allUserInfoBean.userInfoBean.phone);
        if (allUserInfoBean.userInfoBean.weixin != null && !"".equals(allUserInfoBean.userInfoBean.weixin))
            infos.add("微信: " + allUserInfoBean.userInfoBean.weixin);
        if (allUserInfoBean.userInfoBean.email != null && !"".equals(allUserInfoBean.userInfoBean.email))
            infos.add("邮箱: " + allUserInfoBean.userInfoBean.email);
        // The literal text "null" is also treated as missing for the province and the political
        // status.
        if (allUserInfoBean.userInfoBean.province != null && !"null".equals(allUserInfoBean.userInfoBean.province) && !"".equals(allUserInfoBean.userInfoBean.province))
            infos.add("现居: " + allUserInfoBean.userInfoBean.province + allUserInfoBean.userInfoBean.city + allUserInfoBean.userInfoBean.county);
        if (allUserInfoBean.userInfoBean.nation != null && !"".equals(allUserInfoBean.userInfoBean.nation))
            infos.add("民族: " + allUserInfoBean.userInfoBean.nation);
        if (allUserInfoBean.userInfoBean.nativeprovince != null && !"".equals(allUserInfoBean.userInfoBean.nativeprovince))
            infos.add("籍贯: " + allUserInfoBean.userInfoBean.nativeprovince +
                    allUserInfoBean.userInfoBean.nativecounty);
        // Codes "1" to "6" map to fixed labels; any other code adds no entry at all.
        if (allUserInfoBean.userInfoBean.countryposition != null && !"null".equals(allUserInfoBean.userInfoBean.countryposition) && !"".equals(allUserInfoBean.userInfoBean.countryposition))
            switch (allUserInfoBean.userInfoBean.countryposition) {
                case "1":
                    infos.add("政治面貌: 中共党员");
                    break;
                case "2":
                    infos.add("政治面貌: 预备党员");
                    break;
                case "3":
                    infos.add("政治面貌: 共青团员");
                    break;
                case "4":
                    infos.add("政治面貌: 群众");
                    break;
                case "5":
                    infos.add("政治面貌: 民主党派");
                    break;
                case "6":
                    infos.add("政治面貌: 其他");
                    break;
            }
        // Codes "1" to "3" map to marital labels; other values add nothing.
        if (allUserInfoBean.userInfoBean.is_marry != null && !"".equals(allUserInfoBean.userInfoBean.is_marry))
            switch (allUserInfoBean.userInfoBean.is_marry) {
                case "1":
                    infos.add("婚姻: 未婚");
                    break;
                case "2":
                    infos.add("婚姻: 已婚");
                    break;
                case "3":
                    infos.add("婚姻: 保密");
                    break;
            }
        if (allUserInfoBean.userInfoBean.height != null && !"".equals(allUserInfoBean.userInfoBean.height))
            infos.add("身高: " + allUserInfoBean.userInfoBean.height + "cm");
        if (allUserInfoBean.userInfoBean.weight != null && !"".equals(allUserInfoBean.userInfoBean.weight))
            infos.add("体重: " + allUserInfoBean.userInfoBean.weight + "kg");

        // Two columns, so the info entries fill left to right, two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        infoGrid.setLayoutManager(gridLayoutManager);
        InfoAdapter infoAdapter = new InfoAdapter(R.layout.item_text5, infos);
        infoGrid.setAdapter(infoAdapter);

        // The inherited name is only overwritten by a usable real name, so a missing name leaves
        // its earlier value in place.
        if (!"null".equals(allUserInfoBean.userInfoBean.truename) && allUserInfoBean.userInfoBean.truename != null && !allUserInfoBean.userInfoBean.truename.equals(""))
            name = allUserInfoBean.userInfoBean.truename;

        //求职信息
        if (allUserInfoBean.jobIntentionBean != null) {
            // The parts are joined with HTML non-breaking spaces, which is why the text goes
            // through Html.fromHtml. If all three fields are empty, txtJob is still made visible
            // with empty text.
            String tip = "";
            if (!"".equals(allUserInfoBean.jobIntentionBean.position))
                tip = "求职意向:" + allUserInfoBean.jobIntentionBean.position + "&nbsp;&nbsp;";
            if (!"".equals(allUserInfoBean.jobIntentionBean.start_salary))
                tip = tip + "期望月薪:" + allUserInfoBean.jobIntentionBean.start_salary + " - " + allUserInfoBean.jobIntentionBean.end_salary + "&nbsp;&nbsp;";
            if (!"".equals(allUserInfoBean.jobIntentionBean.address))
                tip = tip + "工作地点:" + allUserInfoBean.jobIntentionBean.address + "&nbsp;";
            txtJob.setText(Html.fromHtml(tip));
            // The inherited position is set from the intention even when it is empty.
            position = allUserInfoBean.jobIntentionBean.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }

        //个人信息

        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo),
                "http://app.backend.example/" + allUserInfoBean.userInfoBean.resume_avatar, imgHead);

        //教育经历
        eduList.clear();
        // Refills the shared list in place and then notifies, as the adapters hold the same
        // reference. The other three sections follow the same pattern.
        eduList.addAll(allUserInfoBean.educationHistoryBeans);
        educationAdapter.notifyDataSetChanged();
        //工作经历
        workHistoryBeans.clear();
        workHistoryBeans.addAll(allUserInfoBean.workHistoryBeans);
        workAdapter.notifyDataSetChanged();

        //项目经历
        projectBeans.clear();
        projectBeans.addAll(allUserInfoBean.projectBeans);
        projectAdapter.notifyDataSetChanged();

        //简历校园
        schoolHistoryBeans.clear();
        schoolHistoryBeans.addAll(allUserInfoBean.schoolHistoryBeans);
        schoolAdapter.notifyDataSetChanged();


        // measure(0, 0) passes UNSPECIFIED specs with size 0, so the title's natural height is
        // available before layout has run. The handler needs it as the per-title height.
        txtTipOne.measure(0, 0);
        tipOneHeight = txtTipOne.getMeasuredHeight();

        //设置布局
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            txtTipOne.setVisibility(View.GONE);
        }
        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            txtTipSchool.setVisibility(View.GONE);

        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipSchool.getLayoutParams());
            // The top margin is a raw 50 pixels, not dp. This is the same 50 the handler adds to
            // ints as the gap before each later section, so the two must change together.
            layoutParams.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipSchool.setLayoutParams(layoutParams);
        }

        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            txtTipTwo.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipTwo.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipTwo.setLayoutParams(layoutParams);
        }

        if (projectBeans.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            txtTipProject.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipProject.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipProject.setLayoutParams(layoutParams);
        }

        //技能证书
        if (allUserInfoBean.skillBean != null) {
            // Inflated with a null parent, so the root layout params from the XML are not applied,
            // and the grid is appended to llSkill as its child.
            RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            // Four skills per row.
            MyPageSkillAdapter2 myPageSkillAdapter = new MyPageSkillAdapter2(R.layout.item_my_page_skill2, allUserInfoBean.skillBean.list);
            recyclerView.setAdapter(myPageSkillAdapter);
            llSkill.addView(recyclerView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipSix.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipSix.setLayoutParams(layoutParams);
        } else {
            txtTipSix.setVisibility(View.GONE);
            llSkill.setVisibility(View.GONE);
        }
        //荣誉
        if (allUserInfoBean.honorBean != null && allUserInfoBean.honorBean.list != null) {
            // Old honor rows are removed first, and null list entries are skipped. The handler
            // later reads only the rows actually added here.
            llHonor.removeAllViews();
            List<HonorBean.Honor> honorlist = allUserInfoBean.honorBean.list;
            for (int i = 0; i < honorlist.size(); i++) {
                if (honorlist.get(i) != null) {
                    // One TextView row per honor, inflated with a null parent like the skill grid.
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text4, null);
                    textView.setText(honorlist.get(i).name);
                    llHonor.addView(textView);
                }
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipThree.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipThree.setLayoutParams(layoutParams);
        } else {
            llHonor.setVisibility(View.GONE);
            txtTipThree.setVisibility(View.GONE);
        }
        //兴趣爱好
        if (allUserInfoBean.hobbyBean != null) {
            txtHobby.setText(allUserInfoBean.hobbyBean.hobby_str);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipHobby.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipHobby.setLayoutParams(layoutParams);
        } else {
            txtHobby.setVisibility(View.GONE);
            txtTipHobby.setVisibility(View.GONE);
        }
        //自我评价
        if (allUserInfoBean.commentBean != null) {
            txtComment.setText(allUserInfoBean.commentBean.content);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipFour.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipFour.setLayoutParams(layoutParams);
        } else {
            txtComment.setVisibility(View.GONE);
            txtTipFour.setVisibility(View.GONE);
        }

        // The one-second delay gives the lists and text layouts time to be laid out before the
        // handler reads measured heights and line counts. Reading them too early would give zero
        // or stale values.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 1000);
    }

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the activity. The snapshot and the measurement therefore run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The preview shows the captured image of llPdf and hides the live scroll view. Each
            // color change replaces the image with a new capture.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeTwoActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);

            // Both lists are rebuilt on every run, so a color change yields fresh page heights
            // instead of appending to the old ones.
            ints.clear();
            prints.clear();
            if ("1".equals(SPUtils.get(ResumeTwoActivity.this, Constant.SHOW_COVER, "0"))) {
                // The cover counts as one fixed 2670-pixel block ahead of everything else.
                ints.add(2670);
            }
            ints.add(llTop.getMeasuredHeight());
            ints.add(llss.getMeasuredHeight());

            //教育经历
            if (ResumeApplication.getAllUserInfoBean().educationHistoryBeans.size() > 0) {
                // Education adds no 50 gap because its title got no extra top margin. The per-item
                // values are the adapter's getIntegers list, added in order.
                ints.add(tipOneHeight);
                for (int i = 0; i < educationAdapter.getIntegers().size(); i++) {
                    int integer = educationAdapter.getIntegers().get(i);
                    ints.add(integer);
                }
            }

            //简历校园
            if (ResumeApplication.getAllUserInfoBean().schoolHistoryBeans.size() > 0) {
                // The 50 matches the raw 50-pixel top margin on this title, followed by the title
                // height and then the item heights.
                ints.add(50);
                ints.add(tipOneHeight);
                for (int i = 0; i < schoolAdapter.getIntegers().size(); i++) {
                    int integer = schoolAdapter.getIntegers().get(i);
                    ints.add(integer);
                }
            }
            //工作经历
            if (ResumeApplication.getAllUserInfoBean().workHistoryBeans.size() > 0) {
                ints.add(50);
                ints.add(tipOneHeight);
                for (int i = 0; i < workAdapter.getIntegers().size(); i++) {
                    int integer = workAdapter.getIntegers().get(i);
                    ints.add(integer);
                }
            }

            //项目经验
            if (ResumeApplication.getAllUserInfoBean().projectBeans.size() > 0) {
                ints.add(50);
                ints.add(tipOneHeight);
                for (int i = 0; i < projectAdapter.getIntegers().size(); i++) {
                    int integer = projectAdapter.getIntegers().get(i);
                    ints.add(integer);
                }
            }

            //技能证书
            if (ResumeApplication.getAllUserInfoBean().skillBean != null) {
                ints.add(50);
                ints.add(tipOneHeight);
                // The skill grid is added as one block, so a page break never falls inside it.
                ints.add(llSkill.getMeasuredHeight());
            }

            //荣誉
            if (ResumeApplication.getAllUserInfoBean().honorBean != null && ResumeApplication.getAllUserInfoBean().honorBean.list != null) {
                ints.add(50);
                ints.add(tipOneHeight);
                int honorHeight = 0;
                for (int i = 0; i < llHonor.getChildCount(); i++) {
                    View childAt = llHonor.getChildAt(i);
                    honorHeight += childAt.getMeasuredHeight();
                }

                // Splits the padding around the honor rows in half, above and below the rows. For
                // example, a 300-pixel llHonor with three 80-pixel rows gives 30, then 80, 80, 80,
                // then 30, so a break can fall between rows. Integer division drops an odd
                // leftover pixel.
                ints.add((llHonor.getMeasuredHeight() - honorHeight) / 2);
                for (int i = 0; i < llHonor.getChildCount(); i++) {
                    View childAt = llHonor.getChildAt(i);
                    int measuredHeight = childAt.getMeasuredHeight();
                    ints.add(measuredHeight);
                }
                ints.add((llHonor.getMeasuredHeight() - honorHeight) / 2);
            }
            //兴趣
            if (ResumeApplication.getAllUserInfoBean().hobbyBean != null) {
                ints.add(50);
                ints.add(tipOneHeight);

                // Hobby text is split per line in the same way. For 3 lines of 40 pixels in a
                // 160-pixel view, it adds 20, then 40, 40, 40, then 20, letting a page break fall
                // between lines.
                int lineCount = txtHobby.getLineCount();
                int hobbyHeigth = 0;
                for (int i = 0; i < lineCount; i++) {
                    hobbyHeigth += txtHobby.getLineHeight();
                }
                ints.add((txtHobby.getMeasuredHeight() - hobbyHeigth) / 2);
                for (int i = 0; i < lineCount; i++) {
                    ints.add(txtHobby.getLineHeight());
                }
                ints.add((txtHobby.getMeasuredHeight() - hobbyHeigth) / 2);
            }
            //评价
            if (ResumeApplication.getAllUserInfoBean().commentBean != null) {
                ints.add(50);
                ints.add(tipOneHeight);
                // Self-evaluation text is split per line, exactly as the hobby text above.
                int lineCount = txtComment.getLineCount();
                int commentHeigth = 0;
                for (int i = 0; i < lineCount; i++) {
                    commentHeigth += txtComment.getLineHeight();
                }
                ints.add((txtComment.getMeasuredHeight() - commentHeigth) / 2);
                for (int i = 0; i < lineCount; i++) {
                    ints.add(txtComment.getLineHeight());
                }
                ints.add((txtComment.getMeasuredHeight() - commentHeigth) / 2);
            }


            // With a cover, packing starts from the 2670 cover block. At i = 1 the sum already
            // reaches the 2570 limit for any further block of -100 or more, so the cover is closed
            // as its own first page. That raises prints.size() to 1, which gives the next page the
            // smaller 2470 limit.
            if ("1".equals(SPUtils.get(ResumeTwoActivity.this, Constant.SHOW_COVER, "0"))) {
                int height = ints.get(0);
                for (int i = 1; i < ints.size(); i++) {
                    int hh = ints.get(i);
                    // A page closes when adding the next block would reach the limit, which is
                    // 2470 while exactly one page has been closed and 2570 otherwise. The block
                    // that overflows starts the next page, and the last block always closes the
                    // final page.
                    if ((height + ints.get(i)) >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(height);
                        height = ints.get(i);
                    } else {
                        height = height + ints.get(i);
                    }
                    if (i == ints.size() - 1) {
                        prints.add(height);
                    }
                }
            } else {
                int height = 0;
                // Without a cover, packing starts at 0. For ints 300, 400, 100, 1900, 600, the
                // running sum is 800 when 1900 would reach 2570, so 800 is closed. Then 1900 + 600
                // reaches the second-page limit of 2470, so 1900 is closed. The last block gives
                // 600, making prints 800, 1900, 600.
                for (int i = 0; i < ints.size(); i++) {
                    int hh = ints.get(i);
                    if ((height + ints.get(i)) >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(height);
                        height = ints.get(i);
                    } else {
                        height = height + ints.get(i);
                    }
                    if (i == ints.size() - 1) {
                        prints.add(height);
                    }
                }
            }


        }
    };
    /**
     * Block heights in on-screen order, rebuilt by each handler run.
     */
    private List<Integer> ints = new ArrayList<>();

    /**
     * Page heights produced from ints. This is the list getDownTimes passes to createPdf2.
     */
    private List<Integer> prints = new ArrayList<>();

    @Override
    public void getDownTimes(String downTimes) {
        // Uses whatever prints holds at the moment of the callback, so a download started before
        // the first handler run after showAllUserInfo passes an empty list.
        createPdf2(llPdf, prints);
    }

    @Override
    public void addDownTimesSuccess() {

    }
}
