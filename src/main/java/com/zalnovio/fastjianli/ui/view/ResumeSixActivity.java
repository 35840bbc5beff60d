/*
 * Renders one resume template from the user data held in ResumeApplication, lets the user switch
 * among four color themes, and cuts the rendered layout into page-height groups for PDF export.
 * initEventAndData wires four list adapters and then calls showAllUserInfo, which fills every
 * section, hides empty ones and posts a delayed message. The handler then snapshots llPdf into
 * img, collects the measured height of each block into ints, and sums runs of them into per-page
 * totals in prints. A download tap goes through the presenter, whose getDownTimes callback passes
 * llPdf and prints to createPdf2, so prints must already have been built by the handler. The
 * SHOW_COVER preference is read in three places and, when it is "1", adds a cover page ahead of
 * the resume.
 */
package com.zalnovio.fastjianli.ui.view;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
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
import com.hedan.textdrawablelibrary.TextViewDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 详细简历界面
 */
public class ResumeSixActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {

    /**
     * Views bound by ButterKnife from activity_create_pdf_six; each txtTip title is hidden
     * together with its paired list or container whenever that section has no data.
     */
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.txt_tip_skill)
    TextView txtTipSkill;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_tip_five)
    TextView txtTipFive;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    /**
     * Shows the bitmap snapshot of llPdf that the handler takes after every render or theme
     * change.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Set INVISIBLE rather than GONE by the handler, so its content keeps its layout and the
     * measured heights read afterwards stay valid.
     */
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;

    /**
     * Assigned in initEventAndData; the handler decides which sections to measure from this field,
     * not from the argument passed to showAllUserInfo.
     */
    private AllUserInfoBean bean;
    private ResumeTwoEducationAdapter educationAdapter;//教育历史适配器
    private List<EducationHistoryBean> eduList = new ArrayList<>();//教育历史集合
    private ResumeTwoWorkAdapter workAdapter; //工作历史适配器
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();//职业历史集合
    private ResumeFiveProjectAdapter resumeAdapter; //项目历史适配器
    private List<ProjectBean> projects = new ArrayList<>();// 项目历史集合
    private ResumeSchoolAdapter schoolAdapter;//学校经历适配器
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();//学校经历集合
    /**
     * Background shared by every section title; replaced on each theme switch and pushed to all
     * titles by setBackground.
     */
    private Drawable drawable;
    /**
     * Top color bar image; it is re-tinted with the theme color rather than replaced.
     */
    private Drawable drawable1;
    /**
     * Label strings for the two-column info grid, appended in a fixed order and only for fields
     * that have a value.
     */
    private List<String> infos = new ArrayList<>();
    /**
     * Each entry is an indivisible unit for paging: a page break can fall only between two
     * entries, never inside one.
     */
    private List<Integer> ints = new ArrayList<>(); //各区块高度的集合
    /**
     * Rebuilt from ints on every handler run, so each value is the sum of a run of consecutive
     * ints entries; createPdf2 receives this list.
     */
    private List<Integer> prints = new ArrayList<>();//每页高度的集合

    /**
     * Measured height of txtTipOne, reused by the handler as the height of every section title.
     */
    private int iss = 0;

    @Override
    protected void initEventAndData() {
        // The same SHOW_COVER flag is read again in showAllUserInfo and in the handler; all three
        // reads must agree for the cover to be both filled in and paged.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))){
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            llPdf.setMinimumHeight(5340);
        }
        // Both measure specs are 0, which is UNSPECIFIED mode, so the title reports its natural
        // height before the first layout pass has run.
        txtTipOne.measure(0, 0);
        iss = txtTipOne.getMeasuredHeight();
        Log.d("sdfads", iss + "");
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");

        // Each list gets its own vertical LinearLayoutManager because a RecyclerView layout
        // manager can be attached to only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListEdu.setLayoutManager(manager);
        educationAdapter = new ResumeTwoEducationAdapter(R.layout.item_resume_edu, eduList);
        // The starting color_default_six with icon_five2 is the same combination view_one applies,
        // so that button restores the initial look.
        educationAdapter.setColor(R.color.color_default_six);
        recyListEdu.setAdapter(educationAdapter);


        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyListWork.setLayoutManager(manager1);
        workAdapter = new ResumeTwoWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        workAdapter.setColor(R.color.color_default_six);
        recyListWork.setAdapter(workAdapter);

        drawable = getResources().getDrawable(R.drawable.icon_five2);
        drawable1 = getResources().getDrawable(R.drawable.icon_five_line);
        // The tint is applied before setBackground puts drawable1 on imgTop, so the top bar shows
        // the theme color from the first frame.
        drawable1.setTint(getResources().getColor(R.color.color_default_six));
        setBackground();
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyListProject.setLayoutManager(manager2);
        // Project and school adapters reuse the item_resume_work row layout; only the adapter
        // class differs.
        resumeAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projects);
        resumeAdapter.setColor(R.color.color_default_six);
        recyListProject.setAdapter(resumeAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyListSchool.setLayoutManager(manager3);
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.color_default_six);
        recyListSchool.setAdapter(schoolAdapter);

        // bean is set before showAllUserInfo runs because the delayed message that call posts
        // reads bean in the handler.
        bean = ResumeApplication.getAllUserInfoBean();
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    /**
     * Each of the four view_ buttons applies one theme to the name, the job line, the title
     * backgrounds, the top bar and all four adapters, then re-runs the handler so img shows the
     * recolored layout and ints and prints are rebuilt.
     */
    @OnClick({R.id.txt_back, R.id.txt_right, R.id.btn_down, R.id.view_one, R.id.view_two, R.id.view_four, R.id.view_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_one:
                setTextColor(R.color.color_default_six, txtName);
                setTextColor(R.color.color_default_six, txtJob);
                drawable = getResources().getDrawable(R.drawable.icon_five2);
                drawable1.setTint(getResources().getColor(R.color.color_default_six));
                setBackground();
                educationAdapter.setColor(R.color.color_default_six);
                workAdapter.setColor(R.color.color_default_six);
                resumeAdapter.setColor(R.color.color_default_six);
                schoolAdapter.setColor(R.color.color_default_six);
                loadingDialog.show();
                // The loading dialog covers the 300 ms wait; the handler's snapshot is taken after
                // the recolored views have had a chance to redraw.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Same steps as view_one with bg_mb_three_default and icon_five3; the order of the
            // color calls differs but every target is updated before the delayed message.
            case R.id.view_three:
                setTextColor(R.color.bg_mb_three_default, txtJob);
                drawable1.setTint(getResources().getColor(R.color.bg_mb_three_default));
                drawable = getResources().getDrawable(R.drawable.icon_five3);
                setBackground();
                setTextColor(R.color.bg_mb_three_default, txtName);
                educationAdapter.setColor(R.color.bg_mb_three_default);
                workAdapter.setColor(R.color.bg_mb_three_default);
                resumeAdapter.setColor(R.color.bg_mb_three_default);
                schoolAdapter.setColor(R.color.bg_mb_three_default);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Same steps with colorPrimary and icon_five.
            case R.id.view_two:
                setTextColor(R.color.colorPrimary, txtName);
                setTextColor(R.color.colorPrimary, txtJob);
                drawable1.setTint(getResources().getColor(R.color.colorPrimary));
                drawable = getResources().getDrawable(R.drawable.icon_five);
                setBackground();
                educationAdapter.setColor(R.color.colorPrimary);
                workAdapter.setColor(R.color.colorPrimary);
                schoolAdapter.setColor(R.color.colorPrimary);
                resumeAdapter.setColor(R.color.colorPrimary);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Same steps with bg_mb_one_default and icon_five4.
            case R.id.view_four:
                setTextColor(R.color.bg_mb_one_default, txtJob);
                drawable = getResources().getDrawable(R.drawable.icon_five4);
                setTextColor(R.color.bg_mb_one_default, txtName);
                drawable1.setTint(getResources().getColor(R.color.bg_mb_one_default));
                setBackground();
                educationAdapter.setColor(R.color.bg_mb_one_default);
                workAdapter.setColor(R.color.bg_mb_one_default);
                resumeAdapter.setColor(R.color.bg_mb_one_default);
                schoolAdapter.setColor(R.color.bg_mb_one_default);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Both download controls only ask the presenter for the download count with the token
            // field; the PDF is built later in the getDownTimes callback.
            case R.id.btn_down:
            case R.id.txt_right:
                mPresenter.getDownTimes(token);
                break;
            case R.id.txt_back:
                finish();
                break;
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to its
     * minimum size first or nothing would show.
     */
    private void setLeftDrawable(int resId, TextView textview) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textview.setCompoundDrawables(drawable, null, null, null);
    }

    private void setTextColor(int id, TextView textView) {
        textView.setTextColor(getResources().getColor(id));
    }

    /**
     * Every title gets the same Drawable instance, so all of them show whichever icon the last
     * theme switch loaded.
     */
    private void setBackground() {
        txtTipOne.setBackground(drawable);
        txtTipTwo.setBackground(drawable);
        txtTipSkill.setBackground(drawable);
        txtTipThree.setBackground(drawable);
        txtTipFour.setBackground(drawable);
        txtTipSchool.setBackground(drawable);
        txtTipSkill.setBackground(drawable);
        txtTipFive.setBackground(drawable);
        txtTipHobby.setBackground(drawable);
        imgTop.setImageDrawable(drawable1);
    }

    /**
     * Messages containing the substring "12" or "13" anywhere go to the dialog, for example "code
     * 130"; all others become a toast.
     */
    @Override
    public void errorMsg(String s) {
        if (s.contains("12")||s.contains("13")){
            zdyDialog.setContent(s);
            zdyDialog.show();
        }else {
            ToastUtil.showErrorMsg(s);
        }
    }

    /**
     * The avatar is shown only when SHOW_PIC is "1"; otherwise it is set INVISIBLE, which keeps
     * its space, so the info block's height does not depend on this setting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("1".equals(SPUtils.get(this, Constant.SHOW_PIC, "0"))) {
            imgHead.setVisibility(View.VISIBLE);
        } else {
            imgHead.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_six;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    /**
     * Fills every section from bean1, hides titles and bodies whose data is empty, gives each
     * later visible title the same margins, and finally posts the snapshot and paging message
     * after one second.
     */
    @Override
    public void showAllUserInfo(AllUserInfoBean bean1) {
        txtName.setText(bean1.userInfoBean.truename);
        //设置求职信
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))){
            txtCoverName.setText("姓   名:" + bean1.userInfoBean.truename);
            txtCoverPhone.setText("电   话:" + bean1.userInfoBean.phone);
            // If jobIntentionBean exists but its position is empty, txtCoverJob is left with its
            // layout text.
            if (bean1.jobIntentionBean!=null){
                if (!"".equals( bean1.jobIntentionBean.position)) {
                    txtCoverJob.setText("求职意向:" + bean1.jobIntentionBean.position);
                }
            }else {
                txtCoverJob.setText("求职意向:");
            }
        }
        // Each info label is added only when its field is non-null and non-empty; the order of
        // these checks is the order of cells in the grid.
        if (bean1.userInfoBean.age != null && !"".equals(bean1.userInfoBean.age))
            infos.add("年龄: " + bean1.userInfoBean.age);
        // A sex value of "1" shows 男; any other non-empty value shows 女.
        if (bean1.userInfoBean.sex != null && !"".equals(bean1.userInfoBean.sex))
            infos.add("性别: " + (bean1.userInfoBean.sex.equals("1") ? "男" : "女"));
        if (bean1.userInfoBean.phone != null && !"".equals(bean1.userInfoBean.phone))
            infos.add("手机: " + bean1.userInfoBean.phone);
        if (bean1.userInfoBean.weixin != null && !"".equals(bean1.userInfoBean.weixin))
            infos.add("微信: " + bean1.userInfoBean.weixin);
        if (bean1.userInfoBean.email != null && !"".equals(bean1.userInfoBean.email))
            infos.add("邮箱: " + bean1.userInfoBean.email);
        // Province also rejects the literal string "null"; city and county are appended as they
        // are once province passes.
        if (bean1.userInfoBean.province != null && !"null".equals(bean1.userInfoBean.province) && !"".equals(bean1.userInfoBean.province))
            infos.add("现居: " + bean1.userInfoBean.province + bean1.userInfoBean.city + bean1.userInfoBean.county);
        if (bean1.userInfoBean.nation != null && !"".equals(bean1.userInfoBean.nation))
            infos.add("民族: " + bean1.userInfoBean.nation);
        if (bean1.userInfoBean.nativeprovince != null && !"".equals(bean1.userInfoBean.nativeprovince))
            infos.add("籍贯: " + bean1.userInfoBean.nativeprovince + bean1.userInfoBean.nativecounty);
        // Codes "1" through "6" map to the six political status labels; any other value adds no
        // entry.
        if (bean1.userInfoBean.countryposition != null && !"null".equals(bean1.userInfoBean.countryposition) && !"".equals(bean1.userInfoBean.countryposition)) {
            switch (bean1.userInfoBean.countryposition) {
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
        }
        // Codes "1" to "3" map to unmarried, married and private; other values add nothing.
        if (bean1.userInfoBean.is_marry != null && !"".equals(bean1.userInfoBean.is_marry)) {
            switch (bean1.userInfoBean.is_marry) {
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
        }
        if (bean1.userInfoBean.height != null && !"".equals(bean1.userInfoBean.height))
            infos.add("身高: " + bean1.userInfoBean.height + " cm");
        if (bean1.userInfoBean.weight != null && !"".equals(bean1.userInfoBean.weight))
            infos.add("体重: " + bean1.userInfoBean.weight + " kg");
        // With two spans the labels fill row by row, so infos[0] and infos[1] share the first row
        // and eleven labels need six rows.
        GridLayoutManager manager1 = new GridLayoutManager(this, 2);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        infoGrid.setLayoutManager(manager1);
        infoGrid.setAdapter(new InfoAdapter(R.layout.item_text5, infos));
        // Checking the literal "null" first works even when truename is null, since equals on a
        // constant with a null argument returns false.
        if (!"null".equals(bean1.userInfoBean.truename) && bean1.userInfoBean.truename != null && !bean1.userInfoBean.truename.equals("")) {
            name = bean1.userInfoBean.truename;
        }
        // Builds HTML so that &nbsp; keeps fixed spacing between the job fields. Only non-empty
        // fields are included.
        if (bean1.jobIntentionBean != null) {
            // Example: position "Android", start_salary "8000", end_salary "12000" and an empty
            // address give "求职意向:Android&nbsp;&nbsp;期望月薪:8000 - 12000&nbsp;&nbsp;".
            String tmp = "";
            if (!"".equals(bean1.jobIntentionBean.position)) {
                tmp += "求职意向:" + bean1.jobIntentionBean.position + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean1.jobIntentionBean.start_salary)) {
                tmp += "期望月薪:" + bean1.jobIntentionBean.start_salary + " - " + bean1.jobIntentionBean.end_salary + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean1.jobIntentionBean.address)) {
                tmp += "工作地点:" + bean1.jobIntentionBean.address + "&nbsp;";
            }
            txtJob.setText(Html.fromHtml(tmp));
            // Stores position in the inherited field even when it is empty.
            position = bean1.jobIntentionBean.position;

            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }

        // The avatar path from the user data is appended to a fixed base URL, with the logo as the
        // placeholder drawable.
        GlideUtils.showImageView(ResumeSixActivity.this,
                getResources().getDrawable(R.mipmap.logo), "http://app.cv-preview.example/" + bean1.userInfoBean.resume_avatar, imgHead);

        // The honor container is cleared first, then one row per non-null honor is added; the
        // handler later measures each of these rows separately.
        if (bean1.honorBean != null && bean1.honorBean.list != null) {
            llSkill.removeAllViews();
            List<HonorBean.Honor> honors = bean1.honorBean.list;
            for (int i = 0; i < honors.size(); i++) {
                if (honors.get(i) != null) {
                    // Inflating with a null parent drops the layout_ attributes of item_text3's
                    // root, so each row takes default LinearLayout params from addView.
                    TextViewDrawable tvd = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                    tvd.setText(honors.get(i).name);
                    llSkill.addView(tvd);
                }
            }

            // Left and right margins are 35 dp converted to pixels, while the top margin is a raw
            // 50 pixels; the same pattern is reused for every visible title except txtTipOne.
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    txtTipThree.getLayoutParams());
            linearLp.setMargins(DisplayUtils.dip2px(this, 35f), 50, DisplayUtils.dip2px(this, 35f), 0);
            txtTipThree.setLayoutParams(linearLp);

        } else {
            llSkill.setVisibility(View.GONE);
            txtTipThree.setVisibility(View.GONE);
        }

        if (bean1.skillBean != null) {
            // Skills are shown in a four-column grid that is created here and added to llJobSkill.
            RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setAdapter(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean1.skillBean.list));

            llJobSkill.addView(recyclerView);

            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    txtTipSkill.getLayoutParams());
            linearLp.setMargins(DisplayUtils.dip2px(this, 35f), 50, DisplayUtils.dip2px(this, 35f), 0);
            txtTipSkill.setLayoutParams(linearLp);

        } else {
            txtTipSkill.setVisibility(View.GONE);
            llJobSkill.setVisibility(View.GONE);
        }

        // Clearing and refilling the lists the adapters were built with keeps the same instances,
        // so notifyDataSetChanged sees the new data.
        eduList.clear();
        eduList.addAll(bean1.educationHistoryBeans);
        educationAdapter.notifyDataSetChanged();

        workHistoryBeans.clear();
        workHistoryBeans.addAll(bean1.workHistoryBeans);
        workAdapter.notifyDataSetChanged();

        projects.clear();
        projects.addAll(bean1.projectBeans);
        resumeAdapter.notifyDataSetChanged();

        schoolHistoryBeans.clear();
        schoolHistoryBeans.addAll(bean1.schoolHistoryBeans);
        schoolAdapter.notifyDataSetChanged();

        // An empty education list hides its title; when the list is present its title keeps the
        // layout margins, because education is the first section.
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            txtTipOne.setVisibility(View.GONE);
        }
        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            txtTipTwo.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    txtTipTwo.getLayoutParams());
            linearLp.setMargins(DisplayUtils.dip2px(this, 35f), 50, DisplayUtils.dip2px(this, 35f), 0);
            txtTipTwo.setLayoutParams(linearLp);
        }
        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            txtTipSchool.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    txtTipSchool.getLayoutParams());
            linearLp.setMargins(DisplayUtils.dip2px(this, 35f), 50, DisplayUtils.dip2px(this, 35f), 0);
            txtTipSchool.setLayoutParams(linearLp);

        }
        if (projects.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            txtTipFour.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    txtTipFour.getLayoutParams());
            linearLp.setMargins(DisplayUtils.dip2px(this, 35f), 50, DisplayUtils.dip2px(this, 35f), 0);
            txtTipFour.setLayoutParams(linearLp);
        }
        if (bean1.commentBean != null) {
            txtComment.setText(bean1.commentBean.content);

            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    txtTipFive.getLayoutParams());
            linearLp.setMargins(DisplayUtils.dip2px(this, 35f), 50, DisplayUtils.dip2px(this, 35f), 0);
            txtTipFive.setLayoutParams(linearLp);
        } else {
            txtComment.setVisibility(View.GONE);
            txtTipFive.setVisibility(View.GONE);
        }

        if (bean1.hobbyBean != null) {
            txtHobby.setText(bean1.hobbyBean.hobby_str);

            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    txtTipHobby.getLayoutParams());
            linearLp.setMargins(DisplayUtils.dip2px(this, 35f), 50, DisplayUtils.dip2px(this, 35f), 0);
            txtTipHobby.setLayoutParams(linearLp);
        } else {
            txtHobby.setVisibility(View.GONE);
            txtTipHobby.setVisibility(View.GONE);
        }
        // The one-second wait gives the filled lists and containers time to lay out before the
        // handler reads their measured heights.
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    public void showChargeVip() {

    }

    /**
     * The pdfFilePath argument is not used; the PDF is built from llPdf and the page heights that
     * the last handler run stored in prints.
     */
    @Override
    public void getDownTimes(String pdfFilePath) {
        createPdf2(llPdf, prints);
    }

    @Override
    public void addDownTimesSuccess() {

    }


    /**
     * Created during construction on the main thread, so its messages run on the UI thread, where
     * views may be read; msg.what is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The snapshot is taken before the views are hidden, so it captures llPdf as currently
            // themed.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeSixActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);
            // Both lists are cleared on each run, so repeated theme switches rebuild the paging
            // rather than appending to it.
            ints.clear();
            prints.clear();
            // With the cover shown, the fixed value 2670 is the first entry and is treated as one
            // block.
            if ("1".equals(SPUtils.get(ResumeSixActivity.this, Constant.SHOW_COVER, "0"))) {
                ints.add(2670);
            }
            ints.add(llInfo.getMeasuredHeight());//获取基本信息的整个布局的高度
            ints.add(imgTop.getMeasuredHeight());//获取顶部色条高度
            // The paging loop treats ints as consecutive blocks from the top, so the order
            // education, school, work, project, skill, honor, hobby, comment must match the order
            // of the sections in the layout.
            if (bean.educationHistoryBeans.size() > 0) {
                ints.add(iss);//栏目标题高度
                // Per-item heights come from the adapter's getIntegers, so a page break can fall
                // between education entries but not inside one.
                for (int i = 0; i < educationAdapter.getIntegers().size(); i++) {
                    ints.add(educationAdapter.getIntegers().get(i));
                }
            }
            Log.d("fdsfds", recyListEdu.getMeasuredHeight() + "");
            if (bean.schoolHistoryBeans.size() > 0) {
                // The 50 spacer equals the 50 px top margin showAllUserInfo gives each later
                // title; education has none because its title keeps its layout margins.
                ints.add(50);//空格
                ints.add(iss);//栏目标题高度
                for (int i = 0; i < schoolAdapter.getIntegers().size(); i++) {
                    ints.add(schoolAdapter.getIntegers().get(i));
                }
            }
            if (bean.workHistoryBeans.size() > 0) {
                ints.add(50);//空格
                ints.add(iss);//栏目标题高度
                for (int i = 0; i < workAdapter.getIntegers().size(); i++) {
                    ints.add(workAdapter.getIntegers().get(i));
                }
            }
            if (bean.projectBeans.size() > 0) {
                ints.add(50);//空格
                ints.add(iss);//栏目标题高度
                for (int i = 0; i < resumeAdapter.getIntegers().size(); i++) {
                    ints.add(resumeAdapter.getIntegers().get(i));
                }
            }
            if (bean.skillBean != null) {
                ints.add(50);//空格
                ints.add(iss);//栏目标题高度
                // The whole skill grid is one entry, so it is never split across pages.
                ints.add(llJobSkill.getMeasuredHeight());
            }
            if (bean.honorBean != null && bean.honorBean.list != null) {
                ints.add(50);//空格
                ints.add(iss);//栏目标题高度
                // Each honor row counts separately, so a page can end between two honors.
                for (int i = 0; i < llSkill.getChildCount(); i++) {
                    ints.add(llSkill.getChildAt(i).getMeasuredHeight());
                }
            }
            if (bean.hobbyBean != null) {
                ints.add(50);//空格
                ints.add(iss);//栏目标题高度
                // Hobby text is split into lines so a page break can fall between lines. Example:
                // a measured height of 300 with four lines of 60 gives h = 240, and the entries
                // become 30, 60, 60, 60, 60, 30; the integer division drops an odd leftover pixel.
                int bussomH1 = txtHobby.getLineCount();//获取文本总行数
                int h = 0;
                for (int i = 0; i < bussomH1; i++) {
                    h += txtHobby.getLineHeight();
                }
                ints.add((txtHobby.getMeasuredHeight() - h) / 2);
                for (int i = 0; i < bussomH1; i++) {
                    ints.add(txtHobby.getLineHeight());
                }
                ints.add((txtHobby.getMeasuredHeight() - h) / 2);
            }
            if (bean.commentBean != null) {
                ints.add(50);//空格
                ints.add(iss);//栏目标题高度
                // Comment text is split the same way as the hobby text: top padding, one entry per
                // line, then bottom padding.
                int bussomH = txtComment.getLineCount();//获取文本总行数
                int h = 0;
                for (int i = 0; i < bussomH; i++) {
                    h += txtComment.getLineHeight();
                }
                ints.add((txtComment.getMeasuredHeight() - h) / 2);
                for (int i = 0; i < bussomH; i++) {
                    ints.add(txtComment.getLineHeight());
                }
                ints.add((txtComment.getMeasuredHeight() - h) / 2);
            }
            // 按页高累加区块高度，超出时分页
            if ("1".equals(SPUtils.get(ResumeSixActivity.this, Constant.SHOW_COVER, "0"))) {
                // The cover entry seeds the running total. Since 2670 plus any positive height
                // reaches 2570, the first check closes the cover as page one, for example prints =
                // [2670] with the info block starting page two.
                int ss = ints.get(0);
                for (int i = 1; i < ints.size(); i++) {
                    // An entry that would make the running total reach the threshold closes the
                    // current page and starts the next one; the threshold is 2470 only while
                    // exactly one page has been recorded and 2570 otherwise. An entry taller than
                    // the threshold still fills a page by itself.
                    if (ints.get(i) + ss >= (prints.size()==1?2470:2570)) {
                        prints.add(ss);
                        ss = ints.get(i);
                    } else {
                        ss = ints.get(i) + ss;
                    }
                    // The last entry's total is flushed here, so the final partial page is always
                    // recorded.
                    if (i == ints.size() - 1) {
                        prints.add(ss);
                    }
                }
            } else {
                // Example without a cover: ints of 1000, 900, 800 and 700 give running totals of
                // 1000 and 1900; 800 would reach 2700, so page one is 1900; then 800 + 700 = 1500
                // stays under 2470, and prints ends as [1900, 1500].
                int ss = 0;
                for (int i = 0; i < ints.size(); i++) {
                    if (ints.get(i) + ss >= (prints.size()==1?2470:2570)) {
                        prints.add(ss);
                        ss = ints.get(i);
                    } else {
                        ss = ints.get(i) + ss;
                    }
                    if (i == ints.size() - 1) {
                        prints.add(ss);
                    }
                }
            }
        }
    };
}
