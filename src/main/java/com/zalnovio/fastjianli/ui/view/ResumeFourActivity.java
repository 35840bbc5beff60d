/*
 * Shows a resume preview built from the application-wide AllUserInfoBean, offers four colour
 * themes for it, and works out where its content splits into pages for export. initEventAndData
 * sets up four vertical lists, then calls showAllUserInfo, which fills the info grid, section
 * lists and text blocks, hides empty sections, and after a 1000 ms delay sends a message to
 * handler. handler snapshots llPdf into img and hides the scroll view. It then collects the height
 * of every heading, gap, list entry and text line into ints and packs them greedily into the
 * per-page sums in prints. Theme clicks re-tint the headings and rerun handler after 300 ms, and
 * the getDownTimes callback passes llPdf and prints to createPdf2.
 */
package com.zalnovio.fastjianli.ui.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zalnovio.fastjianli.adapter.ResumeEducationAdapter;
import com.zalnovio.fastjianli.adapter.ResumeFiveProjectAdapter;
import com.zalnovio.fastjianli.adapter.ResumeSchoolAdapter;
import com.zalnovio.fastjianli.adapter.ResumeWorkAdapter;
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
 * Acts as the ResumeView for ResumePresenter; the progress, VIP and download-count callbacks are
 * left empty, while showAllUserInfo and getDownTimes carry the work.
 */
public class ResumeFourActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_right)
    TextView txtRight;

    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;

    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    /**
     * Label/value lines for the two-column info grid; showAllUserInfo appends to it and never
     * clears it.
     */
    private List<String> infos = new ArrayList<>();

    /**
     * Each data list is handed to its adapter in initEventAndData; showAllUserInfo refills it with
     * clear plus addAll and then calls notifyDataSetChanged on the matching adapter.
     */
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private ResumeEducationAdapter educationAdapter;
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    private ResumeWorkAdapter workAdapter;
    private List<ProjectBean> projectBeans = new ArrayList<>();
    private ResumeFiveProjectAdapter projectAdapter;
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    private ResumeSchoolAdapter schoolAdapter;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;

    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.txt_tip_five)
    TextView txtTipFive;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_tip_skill)
    TextView txtTipSkill;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;

    @BindView(R.id.txt_top_mes_one)
    TextView txtTopMesOne;

    /**
     * Bound as a plain View because only its background colour is ever changed, by the theme
     * switches.
     */
    @BindView(R.id.txt_top_mes_two)
    View txtTopMesTwo;
    @BindView(R.id.txt_top_mes_three)
    TextView txtTopMesThree;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.sc_root)
    ScrollView scRoot;

    @BindView(R.id.ll_top_bar)
    LinearLayout bar;
    @BindView(R.id.top_info)
    LinearLayout topInfo;
    /**
     * drawable1 is one Drawable instance set as the background of all nine section headings, so a
     * single setTint call recolours every heading; drawable is swapped for a new resource on each
     * theme change and shown in imgTop.
     */
    private Drawable drawable1;
    private Drawable drawable;
    /**
     * Kept for handler, which reads its section lists and optional beans to decide which heights
     * to collect; it must be assigned before the delayed message fires.
     */
    private AllUserInfoBean bean;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;


    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_four;
    }

    @Override
    protected void initEventAndData() {
        // The SHOW_COVER preference defaults to "0", so the cover block appears only when the
        // stored value is exactly "1".
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            // With the cover on, llPdf gets a minimum height of 2670 * 2 = 5340.
            llPdf.setMinimumHeight(2670 * 2);
        }
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");


        //初始化教育经历列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListEdu.setLayoutManager(linearLayoutManager);
        educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, eduList);
        recyListEdu.setAdapter(educationAdapter);

        //初始化工作经验列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyListWork.setLayoutManager(linearLayoutManager1);
        workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        recyListWork.setAdapter(workAdapter);

        // These start values match the view_one branch below, so that swatch restores the initial
        // theme.
        drawable = getResources().getDrawable(R.drawable.icon_three_line);
        drawable1 = getResources().getDrawable(R.drawable.icon_three);
        drawable1.setTint(getResources().getColor(R.color.bg_mb_four_default));
        // setBackground is called here so the headings carry the tinted drawable before any theme
        // click.
        setBackground();

        //初始化学校
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyListSchool.setLayoutManager(linearLayoutManager2);
        // The school and project adapters reuse the work item layout and are told to use black for
        // their text colour.
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.black);
        recyListSchool.setAdapter(schoolAdapter);

        //初始化项目列表
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyListProject.setLayoutManager(linearLayoutManager3);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.black);
        recyListProject.setAdapter(projectAdapter);

        //显示基本信息
        bean = ResumeApplication.getAllUserInfoBean();
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four, R.id.btn_down})
    public void onViewClicked(View view) {
        // btn_down and txt_right share one path: they ask the presenter for the download count
        // with the token, and export continues in the getDownTimes callback. The four view_* cases
        // each apply one colour theme.
        switch (view.getId()) {
            case R.id.btn_down:
            case R.id.txt_right:
                mPresenter.getDownTimes(token);
                break;
            case R.id.txt_back:
                finish();
                break;
            case R.id.view_four:
                // Each theme case follows the same steps: colour the two top texts, load a new top
                // image, re-tint the shared heading drawable, reapply backgrounds, colour the
                // divider view, then re-render after 300 ms.
                setTextColor(R.color.bg_mb_three_default, txtTopMesOne);
                setTextColor(R.color.bg_mb_three_default, txtTopMesThree);
                drawable = getResources().getDrawable(R.drawable.icon_three_line4);
                drawable1.setTint(getResources().getColor(R.color.bg_mb_three_default));
                setBackground();
                txtTopMesTwo.setBackgroundColor(getResources().getColor(R.color.bg_mb_three_default));
                loadingDialog.show();
                // The delay gives the recoloured views time to redraw before handler snapshots
                // llPdf. The loading dialog covers that wait and is dismissed right after the
                // message is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.view_one:
                setTextColor(R.color.bg_mb_four_default, txtTopMesOne);
                setTextColor(R.color.bg_mb_four_default, txtTopMesThree);
                drawable = getResources().getDrawable(R.drawable.icon_three_line);
                drawable1.setTint(getResources().getColor(R.color.bg_mb_four_default));
                setBackground();
                txtTopMesTwo.setBackgroundColor(getResources().getColor(R.color.bg_mb_four_default));
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.view_three:
                setTextColor(R.color.mb_3_color, txtTopMesOne);
                setTextColor(R.color.mb_3_color, txtTopMesThree);
                drawable = getResources().getDrawable(R.drawable.icon_three_line3);
                drawable1.setTint(getResources().getColor(R.color.mb_3_color));
                setBackground();
                txtTopMesTwo.setBackgroundColor(getResources().getColor(R.color.mb_3_color));
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.view_two:
                setTextColor(R.color.colorPrimary, txtTopMesOne);
                setTextColor(R.color.colorPrimary, txtTopMesThree);
                drawable = getResources().getDrawable(R.drawable.icon_three_line2);
                drawable1.setTint(getResources().getColor(R.color.colorPrimary));
                setBackground();
                txtTopMesTwo.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            default:
                break;
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through getResources before
     * applying it.
     */
    private void setTextColor(int color, TextView textView) {
        textView.setTextColor(getResources().getColor(color));
    }

    /**
     * Reapplies drawable to imgTop and the shared drawable1 to all nine headings; it must run
     * after drawable is replaced, or imgTop keeps the old image.
     */
    private void setBackground() {
        imgTop.setImageDrawable(drawable);
        txtTipHobby.setBackground(drawable1);
        txtTipOne.setBackground(drawable1);
        txtTipSkill.setBackground(drawable1);
        txtTipTwo.setBackground(drawable1);
        txtTipThree.setBackground(drawable1);
        txtTipFour.setBackground(drawable1);
        txtTipFive.setBackground(drawable1);
        txtTipSchool.setBackground(drawable1);
        txtTipProject2.setBackground(drawable1);
    }


    @Override
    public void showChargeVip() {

    }

    @Override
    public void errorMsg(String msg) {
        // Any message containing the substring "12" or "13", anywhere in it, goes to the
        // zdyDialog; all other messages are shown as an error toast.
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
        // Checked on every resume so a change to SHOW_PIC elsewhere takes effect on return.
        // INVISIBLE rather than GONE keeps the avatar's space, so measured heights stay the same.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_PIC, "0"))) {
            imgHead.setVisibility(View.VISIBLE);
        } else {
            imgHead.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showAllUserInfo(final AllUserInfoBean bean) {
        // The base-class name field is set only when truename is non-null, non-empty and not the
        // literal text "null".
        if (!"null".equals(bean.userInfoBean.truename) && bean.userInfoBean.truename != null && !bean.userInfoBean.truename.equals("")) {
            name = bean.userInfoBean.truename;
        }

        // The cover texts are filled only when the cover is enabled. A null jobIntentionBean shows
        // the bare job label, while an empty position leaves the job text untouched.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            txtCoverName.setText("姓   名:" + bean.userInfoBean.truename);
            txtCoverPhone.setText("电   话:" + bean.userInfoBean.phone);
            if (bean.jobIntentionBean != null) {
                if (!"".equals(bean.jobIntentionBean.position)) {
                    txtCoverJob.setText("求职意向:" + bean.jobIntentionBean.position);
                }
            } else {
                txtCoverJob.setText("求职意向:");
            }
        }

        // Lines are appended in a fixed order, and each field is skipped when null or empty (some
        // also when the text is "null"), so the grid shows only what the user filled in.
        if (bean.userInfoBean.truename != null && !"null".equals(bean.userInfoBean.truename) && !"".equals(bean.userInfoBean.truename)) {
            infos.add("姓名: " + bean.userInfoBean.truename);
        }
        if (bean.jobIntentionBean != null) {
            if (!"".equals(bean.jobIntentionBean.position)) {
                infos.add("求职意向:" + bean.jobIntentionBean.position);
            }
            // Only start_salary is tested; end_salary is appended as is after " - ".
            if (!"".equals(bean.jobIntentionBean.start_salary)) {
                infos.add("期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary);
            }
            if (!"".equals(bean.jobIntentionBean.address)) {
                infos.add("工作地点:" + bean.jobIntentionBean.address);
            }
        }


        if (bean.userInfoBean.age != null && !"".equals(bean.userInfoBean.age)) {
            infos.add("年龄: " + bean.userInfoBean.age);
        }
        if (bean.userInfoBean.sex != null && !"".equals(bean.userInfoBean.sex)) {
            // Any sex value other than "1" is shown as the second option.
            infos.add("性别: " + (bean.userInfoBean.sex.equals("1") ? "男" : "女"));
        }
        if (bean.userInfoBean.phone != null && !"".equals(bean.userInfoBean.phone)) {
            infos.add("手机: " + bean.userInfoBean.phone);
        }
        if (bean.userInfoBean.weixin != null && !"".equals(bean.userInfoBean.weixin)) {
            infos.add("微信: " + bean.userInfoBean.weixin);
        }
        if (bean.userInfoBean.email != null && !"".equals(bean.userInfoBean.email)) {
            infos.add("邮箱: " + bean.userInfoBean.email);
        }
        // Province, city and county are joined with no separator.
        if (bean.userInfoBean.province != null && !"null".equals(bean.userInfoBean.province) && !"".equals(bean.userInfoBean.province)) {
            infos.add("现居: " + bean.userInfoBean.province
                    + bean.userInfoBean.city + bean.userInfoBean.county);
        }
        if (bean.userInfoBean.nation != null && !"".equals(bean.userInfoBean.nation)) {
            infos.add("民族: " + bean.userInfoBean.nation);
        }

        if (bean.userInfoBean.nativeprovince != null && !"".equals(bean.userInfoBean.nativeprovince)) {
            infos.add("籍贯: " + bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
        }
        if (bean.userInfoBean.countryposition != null && !"null".equals(bean.userInfoBean.countryposition) && !"".equals(bean.userInfoBean.countryposition)) {
            // Codes "1" to "6" map to fixed labels; any other code adds no line.
            switch (bean.userInfoBean.countryposition) {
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

        // Marital status codes "1" to "3" map to labels; other values add nothing.
        if (bean.userInfoBean.is_marry != null && !"".equals(bean.userInfoBean.is_marry)) {
            switch (bean.userInfoBean.is_marry) {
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

        if (bean.userInfoBean.height != null && !"".equals(bean.userInfoBean.height)) {
            infos.add("身高: " + bean.userInfoBean.height + " cm");
        }

        if (bean.userInfoBean.weight != null && !"".equals(bean.userInfoBean.weight)) {
            infos.add("体重: " + bean.userInfoBean.weight + " kg");
        }

        // Two columns filled row by row, so for example 7 info lines give 4 rows, the last holding
        // one item.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        infoGrid.setLayoutManager(manager);
        infoGrid.setAdapter(new InfoAdapter(R.layout.item_text5, infos));

        if (bean.jobIntentionBean != null) {
            position = bean.jobIntentionBean.position;
        }

        // Honors are inflated as one TextViewDrawable row each into llSkill, skipping null
        // entries. handler later reads each child's measured height as a separate unit.
        if (bean.honorBean != null && bean.honorBean.list != null) {
            llSkill.removeAllViews();
            final List<HonorBean.Honor> list = bean.honorBean.list;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    TextViewDrawable textView = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                    textView.setText(list.get(i).name);
                    llSkill.addView(textView);
                }
            }
            // Copies the heading's current params and sets 20 dp side margins with a raw 50 px top
            // margin; handler adds the same 50 as a gap entry before every section except
            // education, whose heading keeps its layout margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipFour.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipFour.setLayoutParams(params);
        } else {
            llSkill.setVisibility(View.GONE);
            txtTipFour.setVisibility(View.GONE);
        }
        // Loads the avatar path from resume_avatar into imgHead, with the logo drawable passed
        // alongside.
        GlideUtils.showImageView(ResumeFourActivity.this, getResources().getDrawable(R.mipmap.logo), "http://app.files.example/" + bean.userInfoBean.resume_avatar, imgHead);
        // The refill happens before the emptiness checks below, which read these lists to hide
        // sections with no entries.
        eduList.clear();
        eduList.addAll(bean.educationHistoryBeans);
        educationAdapter.notifyDataSetChanged();

        workHistoryBeans.clear();
        workHistoryBeans.addAll(bean.workHistoryBeans);
        workAdapter.notifyDataSetChanged();

        projectBeans.clear();
        projectBeans.addAll(bean.projectBeans);
        projectAdapter.notifyDataSetChanged();

        schoolHistoryBeans.clear();
        schoolHistoryBeans.addAll(bean.schoolHistoryBeans);
        schoolAdapter.notifyDataSetChanged();

        // measure(0, 0) passes UNSPECIFIED specs, giving the heading's natural height; iss is
        // reused in handler as the height of every section heading.
        txtTipTwo.measure(0, 0);
        iss = txtTipTwo.getMeasuredHeight();
        Log.d("fsdf", iss + "");
        // Education has no margin change in its else case, matching the missing 50 gap for it in
        // handler.
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            txtTipTwo.setVisibility(View.GONE);
        }

        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            txtTipThree.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipThree.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipThree.setLayoutParams(params);
        }

        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            txtTipSchool.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipSchool.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipSchool.setLayoutParams(params);
        }

        // The skill grid is inflated fresh and added to llJobSkill with four columns; handler
        // counts llJobSkill as one block by its measured height.
        if (bean.skillBean != null) {
            RecyclerView myRecyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            GridLayoutManager newsManager3 = new GridLayoutManager(this, 4);
            myRecyclerView.setLayoutManager(newsManager3);
            MyPageSkillAdapter2 myPageSkillAdapter2 = new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list);
            myRecyclerView.setAdapter(myPageSkillAdapter2);
            llJobSkill.addView(myRecyclerView);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipSkill.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipSkill.setLayoutParams(params);
        } else {
            txtTipSkill.setVisibility(View.GONE);
            llJobSkill.setVisibility(View.GONE);
        }

        if (projectBeans.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            txtTipProject2.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipProject2.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipProject2.setLayoutParams(params);
        }

        // Comment and hobby text fill txtComment and txtHobby; handler later splits these views
        // into individual line heights.
        if (bean.commentBean != null) {
            txtComment.setText(bean.commentBean.content);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipFive.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipFive.setLayoutParams(params);
        } else {
            txtComment.setVisibility(View.GONE);
            txtTipFive.setVisibility(View.GONE);
        }

        if (bean.hobbyBean != null) {
            txtHobby.setText(bean.hobbyBean.hobby_str);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipHobby.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 20), 50, DisplayUtils.dip2px(this, 20), 0);
            txtTipHobby.setLayoutParams(params);
        } else {
            txtHobby.setVisibility(View.GONE);
            txtTipHobby.setVisibility(View.GONE);
        }
        // The 1000 ms delay lets the newly filled lists and views lay out before handler snapshots
        // llPdf and reads their measured heights.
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
    public void addDownTimesSuccess() {

    }

    // Renders the resume into a bitmap and splits the section heights into page heights
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The snapshot is taken first and shown in img, while scRoot becomes INVISIBLE, which
            // keeps its views measured for the reads below.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeFourActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);
            // Both lists are rebuilt from scratch, so each theme change recomputes them rather
            // than appending to the last result.
            ints.clear();
            prints.clear();
            // With the cover on, a fixed 2670 is pushed first; the packing branch below relies on
            // it being at index 0.
            if ("1".equals(SPUtils.get(ResumeFourActivity.this, Constant.SHOW_COVER, "0"))) {
                ints.add(2670);
            }
            // The top bar, top image, top info block and info grid are each one unit, so a break
            // never falls inside them.
            ints.add(bar.getMeasuredHeight());
            ints.add(imgTop.getMeasuredHeight());
            ints.add(topInfo.getMeasuredHeight());
            ints.add(llInfo.getMeasuredHeight());
            // Education adds the heading height and then each integer its adapter reports through
            // getIntegers, with no leading 50 gap.
            if (bean.educationHistoryBeans.size() > 0) {
                ints.add(iss);
                for (int i = 0; i < educationAdapter.getIntegers().size(); i++) {
                    ints.add(educationAdapter.getIntegers().get(i));
                }
            }

            // The school, work and project sections each add a 50 gap, the heading height, then
            // their adapter's integers.
            if (bean.schoolHistoryBeans.size() > 0) {
                ints.add(50);
                ints.add(iss);
                for (int i = 0; i < schoolAdapter.getIntegers().size(); i++) {
                    ints.add(schoolAdapter.getIntegers().get(i));
                }
            }
            if (bean.workHistoryBeans.size() > 0) {
                ints.add(50);
                ints.add(iss);
                for (int i = 0; i < workAdapter.getIntegers().size(); i++) {
                    ints.add(workAdapter.getIntegers().get(i));
                }
            }
            if (bean.projectBeans.size() > 0) {
                ints.add(50);
                ints.add(iss);
                for (int i = 0; i < projectAdapter.getIntegers().size(); i++) {
                    ints.add(projectAdapter.getIntegers().get(i));
                }
            }
            // Skills count as one block and honors as one unit per row; the conditions mirror
            // those used in showAllUserInfo to show or hide them.
            if (bean.skillBean != null) {
                ints.add(50);
                ints.add(iss);
                ints.add(llJobSkill.getMeasuredHeight());
            }
            if (bean.honorBean != null) {
                if (bean.honorBean.list != null) {
                    ints.add(50);
                    ints.add(iss);
                    for (int i = 0; i < llSkill.getChildCount(); i++) {
                        ints.add(llSkill.getChildAt(i).getMeasuredHeight());
                    }
                }
            }
            if (bean.hobbyBean != null) {
                ints.add(50);
                ints.add(iss);
                // i1 = lineCount × lineHeight. Whatever is left of the measured height is split
                // into equal top and bottom padding entries around one entry per line. For
                // example, a height of 130 with 3 lines of 40 gives i1 = 120 and entries 5, 40,
                // 40, 40, 5; integer division drops 1 px when the remainder is odd.
                int lineCount = txtHobby.getLineCount();
                int i1 = 0;
                for (int i2 = 0; i2 < lineCount; i2++) {
                    i1 = i1 + txtHobby.getLineHeight();
                }
                ints.add((txtHobby.getMeasuredHeight() - i1) / 2);
                for (int i2 = 0; i2 < lineCount; i2++) {
                    ints.add(txtHobby.getLineHeight());
                }
                ints.add((txtHobby.getMeasuredHeight() - i1) / 2);
            }

            if (bean.commentBean != null) {
                ints.add(50);
                ints.add(iss);
                int lineCount = txtComment.getLineCount();
                int i1 = 0;
                for (int i2 = 0; i2 < lineCount; i2++) {
                    i1 = i1 + txtComment.getLineHeight();
                }
                ints.add((txtComment.getMeasuredHeight() - i1) / 2);
                for (int i2 = 0; i2 < lineCount; i2++) {
                    ints.add(txtComment.getLineHeight());
                }
                ints.add((txtComment.getMeasuredHeight() - i1) / 2);
            }
            // Greedy packing: a unit joins the running page sum unless sum + unit reaches the
            // limit. The limit is 2470 while prints holds exactly one entry and 2570 otherwise. On
            // reaching it, the sum is closed into prints and the unit starts the next page, and
            // the final sum is always pushed at the last index.
            if ("1".equals(SPUtils.get(ResumeFourActivity.this, Constant.SHOW_COVER, "0"))) {
                int i = ints.get(0);
                for (int j = 1; j < ints.size(); j++) {
                    // Starts from the cover's 2670, so the first check (2670 + unit ≥ 2570) always
                    // closes the cover alone. Example: units 2670, 300, 2000, 400 give 2670
                    // closed, then 300 + 2000 = 2300, then 2300 + 400 = 2700 ≥ 2470 closes 2300,
                    // and 400 is pushed last, so prints = 2670, 2300, 400.
                    if (ints.get(j) + i >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(i);
                        i = ints.get(j);
                    } else {
                        i = i + ints.get(j);
                    }
                    if (j == ints.size() - 1) {
                        prints.add(i);
                    }
                }
            } else {
                // Without a cover the sum starts at 0. Example: units 1000, 1000, 800, 500 give
                // 2000, then 2800 ≥ 2570 closes 2000. The limit is now 2470, and 800 + 500 = 1300
                // is pushed at the end, so prints = 2000, 1300.
                int i = 0;
                for (int j = 0; j < ints.size(); j++) {
                    if (ints.get(j) + i >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(i);
                        i = ints.get(j);
                    } else {
                        i = i + ints.get(j);
                    }
                    if (j == ints.size() - 1) {
                        prints.add(i);
                    }
                }
            }
        }
    };

    /**
     * Heading height measured in showAllUserInfo; it stays 0 until that method runs.
     */
    private int iss = 0;
    /**
     * Every height unit in layout order; each unit is kept whole when pages are split.
     */
    private List<Integer> ints = new ArrayList<>();
    /**
     * Summed height of each page from the packing loop; it is empty until handler has run once.
     */
    private List<Integer> prints = new ArrayList<>();

    @Override
    public void getDownTimes(String msg) {
        // msg is not used; llPdf and the prints from the latest handler run are passed to
        // createPdf2, so export reflects the most recent theme.
        createPdf2(llPdf, prints);
    }
}
