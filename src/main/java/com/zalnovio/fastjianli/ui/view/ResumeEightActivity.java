/*
 * Builds a resume preview from the application-wide user info, turns the laid-out resume into an
 * image and splits its height into page heights for PDF export. initEventAndData sets up four list
 * adapters over field lists, measures one section height, stores the user info in bean and calls
 * showAllUserInfo. showAllUserInfo fills the views, hides empty sections and posts message 0 to
 * the handler field after a delay. The handler draws llPdf into a bitmap, collects section and
 * line heights in ints and packs them greedily into page heights in prints. Colour buttons
 * recolour headings and dividers and post the same message, so the image and prints are rebuilt;
 * download asks the presenter first, and its callback hands llPdf and prints to createPdf2.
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
 * Serves as the ResumeView for ResumePresenter, so the presenter reports back through the
 * overrides below. Inherited fields such as token, name, position, loadingDialog, zdyDialog and
 * mPresenter are used here without being declared.
 */
public class ResumeEightActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {


    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.txt_tip_five)
    TextView txtTipFive;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.ll_honor)
    LinearLayout llHonor;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.view_line_three)
    View viewLineThree;
    @BindView(R.id.view_line_two)
    View viewLineTwo;
    @BindView(R.id.view_line_one)
    View viewLineOne;
    @BindView(R.id.view_line_school)
    View viewLineSchool;
    @BindView(R.id.view_line_project)
    View viewLineProject;
    @BindView(R.id.view_line_four)
    View viewLineFour;
    @BindView(R.id.view_line_five)
    View viewLineFive;
    @BindView(R.id.view_line_zero)
    View viewLineZero;
    @BindView(R.id.view_bottom)
    View viewbottom;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.ll_hobby)
    LinearLayout llHobby;
    @BindView(R.id.view_line_hobby)
    View viewLineHobby;
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;

    /**
     * Copy of the application-wide user info that the handler reads when it builds ints; it is set
     * in initEventAndData before any message can reach the handler.
     */
    private AllUserInfoBean bean;
    /**
     * The four section lists are handed to their adapters once and then only cleared and refilled,
     * so the adapters keep seeing the same list objects.
     */
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private ResumeEducationAdapter educationAdapter;

    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();//工作经历
    private ResumeWorkAdapter workAdapter;


    private List<ProjectBean> projectBeans = new ArrayList<>();
    private ResumeFiveProjectAdapter projectAdapter;

    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    private ResumeSchoolAdapter schoolAdapter;

    /**
     * Label-and-value lines for the two-column info grid; showAllUserInfo only appends to it and
     * never clears it, so a second call repeats every entry.
     */
    private List<String> infos = new ArrayList<>();

    /**
     * Heights in display order, one entry per piece the pager may not split; rebuilt on each
     * handler message.
     */
    private List<Integer> ints = new ArrayList<>();
    /**
     * Page heights made from ints, each the sum of a run of neighbouring entries; this is the list
     * that download passes to createPdf2.
     */
    private List<Integer> prints = new ArrayList<>();

    /**
     * Height that llOne measures to before data is bound; the handler adds it once in front of
     * every section that is shown.
     */
    private int iss = 0;


    @Override
    protected void initEventAndData() {

        // SHOW_COVER defaults to "0", so the cover stays hidden unless the preference holds
        // exactly "1"; showAllUserInfo and the handler read the same preference and must agree
        // with this branch.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            llPdf.setMinimumHeight(5340);
        }

        // Both specs are 0, which is MeasureSpec UNSPECIFIED with size 0, so llOne reports its
        // natural height with no limit from the parent.
        llOne.measure(0, 0);
        iss = llOne.getMeasuredHeight();
        Log.d("fsdf", iss + "");

        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");

        // Each RecyclerView needs its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListEdu.setLayoutManager(manager);
        educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, eduList);
        recyListEdu.setAdapter(educationAdapter);


        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyListWork.setLayoutManager(manager1);
        workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        recyListWork.setAdapter(workAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyListSchool.setLayoutManager(manager2);
        // The school and project adapters reuse the work item layout and get a colour resource id
        // through setColor.
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.black);
        recyListSchool.setAdapter(schoolAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyListProject.setLayoutManager(manager3);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.black);
        recyListProject.setAdapter(projectAdapter);


        // The field must be filled before the handler runs; the handler is only posted at the end
        // of showAllUserInfo, so this order holds.
        bean = ResumeApplication.getAllUserInfoBean();

        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }

    @Override
    protected int getLayout() {
        // Layout that holds llPdf, the cover, the preview image and the colour buttons bound
        // above.
        return R.layout.activity_create_pdf_eight;
    }

    @Override
    protected void createPresenter() {
        // The activity is passed in both constructor arguments.
        mPresenter = new ResumePresenter(this, this);
    }

    @Override
    public void getDownTimes(String times) {
        // The times value is ignored; the PDF is built from llPdf and whatever prints holds, which
        // is still empty until the handler has run once.
        createPdf2(llPdf, prints);
    }

    @Override
    public void addDownTimesSuccess() {

    }

    @Override
    public void showChargeVip() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }


    /**
     * One handler for back, the two download controls and four colour choices.
     */
    @OnClick({R.id.txt_back, R.id.txt_right, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four, R.id.btn_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
            case R.id.btn_down:
                // Download is a two-step call: the presenter is asked first and the PDF is only
                // made in the getDownTimes callback.
                mPresenter.getDownTimes(token);

                break;

            // Colour scheme one: the top block background, the name and job text, every section
            // heading and every divider line get the same colour.
            case R.id.view_one:
                setBackGroundColor(R.color.color_default_eight, llTop);
                setTextColor(R.color.color_default_eight, txtName);
                setTextColor(R.color.color_default_eight, txtJob);
                setTextColor(R.color.color_default_eight, txtTipOne);
                setTextColor(R.color.color_default_eight, txtTipHobby);
                setTextColor(R.color.color_default_eight, txtTipTwo);
                setTextColor(R.color.color_default_eight, txtTipThree);
                setTextColor(R.color.color_default_eight, txtTipFive);
                setTextColor(R.color.color_default_eight, txtTipFour);
                setTextColor(R.color.color_default_eight, txtTipSchool);
                setTextColor(R.color.color_default_eight, txtTipProject2);
                setBackGroundColor(R.color.color_default_eight, viewLineSchool);
                setBackGroundColor(R.color.color_default_eight, viewLineProject);
                setBackGroundColor(R.color.color_default_eight, viewLineOne);
                setBackGroundColor(R.color.color_default_eight, viewLineTwo);
                setBackGroundColor(R.color.color_default_eight, viewLineThree);
                setBackGroundColor(R.color.color_default_eight, viewLineFour);
                setBackGroundColor(R.color.color_default_eight, viewLineFive);
                setBackGroundColor(R.color.color_default_eight, viewLineZero);
                setBackGroundColor(R.color.color_default_eight, viewbottom);
                setBackGroundColor(R.color.color_default_eight, viewLineHobby);
                // The dialog stays up until the delayed runnable dismisses it after sending the
                // message.
                loadingDialog.show();
                // This local Handler shadows the handler field, which is why the runnable reaches
                // the field through ResumeEightActivity.this.
                final Handler handler = new Handler();
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        ResumeEightActivity.this.handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                };
                // The 300 ms wait lets the recoloured views be laid out and drawn again before the
                // handler captures llPdf and rebuilds prints.
                handler.postDelayed(runnable, 300);
                break;
            // Same steps as view_one with the bg_mb_three_default colour.
            case R.id.view_two:
                setBackGroundColor(R.color.bg_mb_three_default, llTop);
                setTextColor(R.color.bg_mb_three_default, txtName);
                setTextColor(R.color.bg_mb_three_default, txtJob);
                setTextColor(R.color.bg_mb_three_default, txtTipOne);
                setTextColor(R.color.bg_mb_three_default, txtTipTwo);
                setTextColor(R.color.bg_mb_three_default, txtTipThree);
                setTextColor(R.color.bg_mb_three_default, txtTipHobby);
                setTextColor(R.color.bg_mb_three_default, txtTipFive);
                setTextColor(R.color.bg_mb_three_default, txtTipFour);
                setTextColor(R.color.bg_mb_three_default, txtTipSchool);
                setTextColor(R.color.bg_mb_three_default, txtTipProject2);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineSchool);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineProject);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineOne);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineTwo);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineThree);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineFour);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineZero);
                setBackGroundColor(R.color.bg_mb_three_default, viewbottom);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineFive);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineHobby);
                loadingDialog.show();
                final Handler handler22 = new Handler();
                final Runnable runnable22 = new Runnable() {
                    @Override
                    public void run() {
                        ResumeEightActivity.this.handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                };
                handler22.postDelayed(runnable22, 300);
                break;
            // Same steps as view_one with the mb_3_color colour.
            case R.id.view_three:
                setBackGroundColor(R.color.mb_3_color, llTop);
                setTextColor(R.color.mb_3_color, txtName);
                setTextColor(R.color.mb_3_color, txtJob);
                setTextColor(R.color.mb_3_color, txtTipHobby);
                setTextColor(R.color.mb_3_color, txtTipOne);
                setTextColor(R.color.mb_3_color, txtTipTwo);
                setTextColor(R.color.mb_3_color, txtTipThree);
                setTextColor(R.color.mb_3_color, txtTipFive);
                setTextColor(R.color.mb_3_color, txtTipFour);
                setTextColor(R.color.mb_3_color, txtTipSchool);
                setTextColor(R.color.mb_3_color, txtTipProject2);
                setBackGroundColor(R.color.mb_3_color, viewLineSchool);
                setBackGroundColor(R.color.mb_3_color, viewLineProject);
                setBackGroundColor(R.color.mb_3_color, viewLineOne);
                setBackGroundColor(R.color.mb_3_color, viewLineTwo);
                setBackGroundColor(R.color.mb_3_color, viewLineThree);
                setBackGroundColor(R.color.mb_3_color, viewLineFour);
                setBackGroundColor(R.color.mb_3_color, viewLineFive);
                setBackGroundColor(R.color.mb_3_color, viewLineZero);
                setBackGroundColor(R.color.mb_3_color, viewbottom);
                setBackGroundColor(R.color.mb_3_color, viewLineHobby);
                loadingDialog.show();
                final Handler handler2 = new Handler();
                final Runnable runnable2 = new Runnable() {
                    @Override
                    public void run() {
                        ResumeEightActivity.this.handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                };
                handler2.postDelayed(runnable2, 300);
                break;
            // Same steps as view_one with the bg_mb_one_default colour.
            case R.id.view_four:
                setBackGroundColor(R.color.bg_mb_one_default, llTop);
                setTextColor(R.color.bg_mb_one_default, txtName);
                setTextColor(R.color.bg_mb_one_default, txtJob);
                setTextColor(R.color.bg_mb_one_default, txtTipOne);
                setTextColor(R.color.bg_mb_one_default, txtTipTwo);
                setTextColor(R.color.bg_mb_one_default, txtTipThree);
                setTextColor(R.color.bg_mb_one_default, txtTipHobby);
                setTextColor(R.color.bg_mb_one_default, txtTipFive);
                setTextColor(R.color.bg_mb_one_default, txtTipFour);
                setTextColor(R.color.bg_mb_one_default, txtTipSchool);
                setTextColor(R.color.bg_mb_one_default, txtTipProject2);
                setBackGroundColor(R.color.bg_mb_one_default, viewLineSchool);
                setBackGroundColor(R.color.bg_mb_one_default, viewLineProject);
                setBackGroundColor(R.color.bg_mb_one_default, viewLineOne);
                setBackGroundColor(R.color.bg_mb_one_default, viewLineTwo);
                setBackGroundColor(R.color.bg_mb_one_default, viewLineThree);
                setBackGroundColor(R.color.bg_mb_one_default, viewLineFour);
                setBackGroundColor(R.color.bg_mb_one_default, viewLineFive);
                setBackGroundColor(R.color.bg_mb_one_default, viewLineZero);
                setBackGroundColor(R.color.bg_mb_one_default, viewbottom);
                setBackGroundColor(R.color.bg_mb_one_default, viewLineHobby);
                loadingDialog.show();
                final Handler handler3 = new Handler();
                final Runnable runnable3 = new Runnable() {
                    @Override
                    public void run() {
                        ResumeEightActivity.this.handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                };
                handler3.postDelayed(runnable3, 300);
                break;

        }
    }


    /**
     * Bounds are set by hand from the drawable's minimum size because setCompoundDrawables draws
     * nothing for a drawable without bounds.
     */
    private void setLeftDrawable(int res, TextView textView) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the activity's
     * resources.
     */
    private void setTextColor(int color, TextView textView) {
        textView.setTextColor(getResources().getColor(color));
    }

    /**
     * Like setTextColor, the argument is a colour resource id resolved before it is applied as the
     * background.
     */
    private void setBackGroundColor(int color, View view) {
        view.setBackgroundColor(getResources().getColor(color));
    }

    @Override
    public void errorMsg(String msg) {
        // Matches by substring anywhere in the message, so "code 130" goes to the dialog because
        // it contains "13", while other messages become a toast.
        if (msg.contains("12") || msg.contains("13")) {
            zdyDialog.setContent(msg);
            zdyDialog.show();
        } else {
            ToastUtil.showErrorMsg(msg);
        }
    }


    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        // The inherited name is only replaced by a real value; a null, empty or literal "null"
        // truename leaves it unchanged.
        if (!"null".equals(bean.userInfoBean.truename) && bean.userInfoBean.truename != null && !bean.userInfoBean.truename.equals("")) {
            name = bean.userInfoBean.truename;
        }

        // Cover labels are filled only when the cover is on; with a job intention whose position
        // is empty, txtCoverJob keeps its text from the layout.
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

        txtName.setText(bean.userInfoBean.truename);

        // Each field adds a line only when it is non-null and non-empty, so the grid shrinks with
        // missing data and keeps this order.
        if (bean.userInfoBean.age != null && !"".equals(bean.userInfoBean.age)) {
            infos.add("年龄: " + bean.userInfoBean.age);
        }

        if (bean.userInfoBean.sex != null && !"".equals(bean.userInfoBean.sex)) {
            // Only "1" maps to male; any other non-empty value, such as "2" or "0", shows female.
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

        if (bean.userInfoBean.province != null && !"null".equals(bean.userInfoBean.province) && !"".equals(bean.userInfoBean.province)) {
            // Only province is checked; city and county are concatenated as they are, and Java
            // string concatenation turns a null one into the text null.
            infos.add("现居: " + bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
        }

        if (bean.userInfoBean.nation != null && !"".equals(bean.userInfoBean.nation)) {
            infos.add("民族: " + bean.userInfoBean.nation);
        }
        if (bean.userInfoBean.nativeprovince != null && !"".equals(bean.userInfoBean.nativeprovince)) {
            infos.add("籍贯: " + bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
        }

        // A null, "null" or empty countryposition adds nothing. Unknown codes add nothing.
        if (bean.userInfoBean.countryposition != null && !"null".equals(bean.userInfoBean.countryposition) && !"".equals(bean.userInfoBean.countryposition)) {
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

        // Codes 1 to 3 map to unmarried, married and private; any other code adds no line.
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


        // Two spans filled row by row, so the first two info lines share the first row, the next
        // two the second row, and so on.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        infoGrid.setLayoutManager(manager);
        infoGrid.setAdapter(new InfoAdapter(R.layout.item_text5, infos));

        // The job line is joined as HTML with &nbsp; between parts, so a field left out leaves no
        // gap behind it.
        if (bean.jobIntentionBean != null) {
            String text = "";
            if (!"".equals(bean.jobIntentionBean.position)) {
                text = text + "求职意向:" + bean.jobIntentionBean.position + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.start_salary)) {
                // Only start_salary is checked; end_salary is appended as it is, so start 5000 and
                // end 8000 read as 5000 - 8000.
                text = text + "期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary + "&nbsp;&nbsp;";
            }

            if (!"".equals(bean.jobIntentionBean.address)) {
                text = text + "工作地点:" + bean.jobIntentionBean.address + "&nbsp;";
            }
            // fromHtml turns the &nbsp; entities into non-breaking spaces so the three parts keep
            // apart.
            txtJob.setText(Html.fromHtml(text));
            position = bean.jobIntentionBean.position;

            // The view is shown whenever a job intention exists, even if all three parts were
            // empty and the text is blank.
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }

        // Loads the avatar from a fixed base address plus resume_avatar, with the app logo
        // drawable passed alongside the address.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo)
                , "http://resume-app.example/" + bean.userInfoBean.resume_avatar, imgHead);
        // Old honour rows are removed before inflating, so each call draws the list once; null
        // entries are skipped and an empty list leaves the section visible but empty.
        if (bean.honorBean != null && bean.honorBean.list != null) {
            llHonor.removeAllViews();
            List<HonorBean.Honor> list1 = bean.honorBean.list;
            for (int i = 0; i < list1.size(); i++) {
                if (list1.get(i) != null) {
                    TextViewDrawable textViewDrawable = (TextViewDrawable) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_text3, null);
                    textViewDrawable.setText(list1.get(i).name);
                    llHonor.addView(textViewDrawable);
                }
            }
        } else {
            llSix.setVisibility(View.GONE);
            llHonor.setVisibility(View.GONE);
        }

        // A 4-column grid is inflated and added to llSkill; llSkill is not cleared first, so each
        // call adds another grid.
        if (bean.skillBean != null) {
            RecyclerView recyView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);

            recyView.setLayoutManager(new GridLayoutManager(this, 4));
            recyView.setAdapter(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list));
            llSkill.addView(recyView);
        } else {
            llSkill.setVisibility(View.GONE);
            llFive.setVisibility(View.GONE);
        }

        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo)
                , "http://resume-app.example/" + bean.userInfoBean.resume_avatar, imgHead);


        // addAll needs a non-null list, so the four history lists in the bean must never be null
        // or this step throws a NullPointerException.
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

        // Visibility follows the same size checks that the handler uses, so a hidden section adds
        // no heights to ints.
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            llOne.setVisibility(View.GONE);
        }
        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
        }
        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            llTwo.setVisibility(View.GONE);
        }
        if (projectBeans.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            llFour.setVisibility(View.GONE);
        }


        // A null comment or hobby hides both its text and its section, and the handler then skips
        // it too.
        if (bean.commentBean != null) {
            txtComment.setText(bean.commentBean.content);
        } else {
            txtComment.setVisibility(View.GONE);
            llSeven.setVisibility(View.GONE);
        }

        if (bean.hobbyBean != null) {
            txtHobby.setText(bean.hobbyBean.hobby_str);
        } else {
            txtHobby.setVisibility(View.GONE);
            llHobby.setVisibility(View.GONE);
        }

        // The first capture waits a full second, longer than the 300 ms after a colour change, so
        // the filled lists have been laid out.
        loadingDialog.show();

        // Shadows the handler field, as in onViewClicked; the runnable sends to the field
        // explicitly.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResumeEightActivity.this.handler.sendEmptyMessage(0);
                loadingDialog.dismiss();
            }
        };
        handler.postDelayed(runnable, 1000);

    }

    // Renders the preview bitmap and groups the measured section heights into PDF page heights.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // The whole llPdf, including parts scrolled off screen, is drawn into one bitmap that
            // replaces the scrolling preview on screen.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeEightActivity.this));
            img.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps llPdf in layout, so the measured heights read below
            // stay current.
            scRoot.setVisibility(View.INVISIBLE);

            // Both lists are rebuilt from scratch, so repeated colour changes do not stack old
            // heights.
            ints.clear();
            prints.clear();

            // With the cover on, a fixed 2670 entry comes first; the cover branch below always
            // closes it off as a page of its own.
            if ("1".equals(SPUtils.get(ResumeEightActivity.this, Constant.SHOW_COVER, "0"))) {
                ints.add(2670);
            }
            // The top spacer, header block and info grid always come first and are never split.
            ints.add( viewTop.getMeasuredHeight());
            ints.add(llTop.getMeasuredHeight());
            ints.add(llInfo.getMeasuredHeight());

            // Each shown section adds iss and then every value from its adapter's getIntegers(),
            // in the order education, school, work, project.
            if (bean.educationHistoryBeans.size() > 0) {
                ints.add(iss);
                for (int i = 0; i < educationAdapter.getIntegers().size(); i++) {
                    ints.add(educationAdapter.getIntegers().get(i));
                }
            }
            if (bean.schoolHistoryBeans.size() > 0) {
                ints.add(iss);
                for (int i = 0; i < schoolAdapter.getIntegers().size(); i++) {
                    ints.add(schoolAdapter.getIntegers().get(i));
                }
            }
            if (bean.workHistoryBeans.size() > 0) {
                ints.add(iss);
                for (int i = 0; i < workAdapter.getIntegers().size(); i++) {
                    ints.add(workAdapter.getIntegers().get(i));
                }
            }
            if (bean.projectBeans.size() > 0) {
                ints.add(iss);
                for (int i = 0; i < projectAdapter.getIntegers().size(); i++) {
                    ints.add(projectAdapter.getIntegers().get(i));
                }
            }
            // Skills add a single height, so the pager never splits the skill grid.
            if (bean.skillBean != null) {
                ints.add(iss);
                ints.add(llSkill.getMeasuredHeight());//专业技能
            }

            // Each honour row is its own entry, so page breaks may fall between rows.
            if (bean.honorBean != null && bean.honorBean.list != null) {
                ints.add(iss);
                for (int i = 0; i < llHonor.getChildCount(); i++) {
                    ints.add(llHonor.getChildAt(i).getMeasuredHeight());
                }
            }
            // The hobby text is split into its lines so a page break can fall between lines rather
            // than only around the whole block.
            if (bean.hobbyBean != null) {

                ints.add(iss);
                int i1 = txtHobby.getLineCount();
                int hFont = 0;
                for (int j = 0; j < i1; j++) {
                    hFont = hFont + txtHobby.getLineHeight();
                }

                // The space left over by the lines is shared between top and bottom: height 130
                // with 3 lines of 40 gives (130 - 120) / 2 = 5, so the entries are 5, 40, 40, 40,
                // 5.
                ints.add((txtHobby.getMeasuredHeight() - hFont) / 2);
                for (int j = 0; j < i1; j++) {
                    ints.add(txtHobby.getLineHeight());
                }
                ints.add((txtHobby.getMeasuredHeight() - hFont) / 2);
            }
            // Same split as hobby, applied to the comment text.
            if (bean.commentBean != null) {
                ints.add(iss);
                int i1 = txtComment.getLineCount();
                int hFont = 0;
                for (int j = 0; j < i1; j++) {
                    hFont = hFont + txtComment.getLineHeight();
                }

                ints.add((txtComment.getMeasuredHeight() - hFont) / 2);
                for (int j = 0; j < i1; j++) {
                    ints.add(txtComment.getLineHeight());
                }

                ints.add((txtComment.getMeasuredHeight() - hFont) / 2);
            }

            int a;

            // With the cover, the running total starts at the 2670 entry; adding any height of 0
            // or more reaches 2570, so the first page is always the cover alone.
            if ("1".equals(SPUtils.get(ResumeEightActivity.this, Constant.SHOW_COVER, "0"))) {

                a = ints.get(0);

                // Greedy packing: add entries while the total stays under the limit; otherwise
                // close the current page and start a new one with the entry that did not fit.
                for (int i = 1; i < ints.size(); i++) {
                    // The limit is 2470 while exactly one page is done and 2570 otherwise; a
                    // single entry taller than the limit still becomes one page of its own.
                    if (ints.get(i) + a >= (prints.size() == 1 ? 2470 : 2570)) {


                        prints.add(a);

                        a = ints.get(i);
                    } else {
                        a = a + ints.get(i);
                    }

                    // The last entry always flushes the running total, so the final partial page
                    // is never lost.
                    if (i == ints.size() - 1) {

                        prints.add(a);

                    }
                }

            } else {
                // Without the cover the total starts at 0. Example with ints 100, 200, 2400, 300:
                // pages close at 300 when 2400 would pass 2570, then at 2400 when 300 would pass
                // 2470, and the last entry flushes 300, giving prints 300, 2400, 300.
                a = 0;
                for (int i = 0; i < ints.size(); i++) {
                    if (ints.get(i) + a >= (prints.size() == 1 ? 2470 : 2570)) {

                        prints.add(a);

                        a = ints.get(i);
                    } else {
                        a = a + ints.get(i);
                    }

                    if (i == ints.size() - 1) {

                        prints.add(a);

                    }
                }

            }

        }
    };

}
