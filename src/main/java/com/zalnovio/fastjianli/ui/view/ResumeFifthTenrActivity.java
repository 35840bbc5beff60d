/*
 * Shows a resume preview built from the application-wide user info object: a two-column grid of
 * personal details, education, school, work and project lists, then skill, honor, hobby and
 * comment sections, hiding each section that has no data. After a delay, a message to the handler
 * draws the whole llPdf container into a bitmap, shows it in place of the scroll view, and records
 * the pixel height of each block in ints. It then packs those heights greedily into page heights
 * in prints. Tapping one of four colour swatches recolours the dividers and headings and repeats
 * that snapshot. Download asks the presenter first, and the getDownTimes callback passes llPdf and
 * prints to createPdf2, so prints must already be filled by the handler.
 */
package com.zalnovio.fastjianli.ui.view;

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
 * Implements ResumeView so that the presenter made in createPresenter can call back into
 * showAllUserInfo, errorMsg and getDownTimes. The annotated view fields refer to ids in the layout
 * returned by getLayout.
 */
public class ResumeFifthTenrActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.ll_top_bar)
    LinearLayout bar;

    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.img_head)
    ImageView imgHead;

    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    /**
     * Shows eduList in recyListEdu. The handler later reads its getIntegers() values as the
     * heights of the education rows.
     */
    private ResumeEducationAdapter educationAdapter;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    private ResumeWorkAdapter workAdapter;

    private Drawable drawable;
    /**
     * Shared background for the section headings. setBackground puts this one instance on all nine
     * heading TextViews, so one setTint call on it recolours all of them.
     */
    private Drawable drawable1;
    /**
     * The existing background of txtTopMesThree, tinted in place together with drawable1 when a
     * colour is chosen.
     */
    private Drawable drawable2;


    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;


    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.view_line_one)
    View viewLineOne;
    @BindView(R.id.view_line_two)
    View viewLineTwo;
    @BindView(R.id.view_line_three)
    View viewLineThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.view_line_four)
    View viewLineFour;
    @BindView(R.id.txt_tip_five)
    TextView txtTipFive;
    @BindView(R.id.view_line_five)
    View viewLineFive;
    @BindView(R.id.txt_tip_skill)
    TextView txtTipSkill;
    @BindView(R.id.view_line_six)
    View viewLineSix;
    @BindView(R.id.view_line_seven)
    View viewLineSeven;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;
    @BindView(R.id.view_line_eight)
    View viewLineEight;
    @BindView(R.id.view_line_nine)
    View viewLineNine;


    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.txt_comment)
    TextView txtComment;

    /**
     * Lines of "label: value" text for the two-column info grid. showAllUserInfo appends to this
     * list in display order.
     */
    private List<String> infos = new ArrayList<>();
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;


    private List<EducationHistoryBean> eduList = new ArrayList<>();

    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;


    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.txt_top_mes_three)
    LinearLayout txtTopMesThree;
    private AllUserInfoBean bean;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    private ResumeFiveProjectAdapter projectAdapter;
    private List<ProjectBean> projectBeans = new ArrayList<>();
    @BindView(R.id.top_info)
    LinearLayout topInfo;

    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    private ResumeSchoolAdapter schoolAdapter;
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;

    /**
     * Pixel heights of each block of llPdf that is kept whole on a page, in top-to-bottom order.
     * The handler rebuilds it on every snapshot.
     */
    private List<Integer> ints = new ArrayList<>();
    /**
     * Page heights produced by packing ints. getDownTimes hands them to createPdf2.
     */
    private List<Integer> prints = new ArrayList<>();

    /**
     * Measured height of one section heading, taken from txtTipTwo. It is used as the heading
     * height for every section added to ints.
     */
    private int iss = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_fifthten;
    }

    @Override
    protected void initEventAndData() {
        // SHOW_COVER stored as "1" turns on the cover block and raises llPdf's minimum height to
        // 5340 pixels, so the captured bitmap is at least that tall. The handler checks the same
        // preference to put a fixed cover height first in ints.
        if ("1".equals(SPUtils.get(ResumeFifthTenrActivity.this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            llPdf.setMinimumHeight(5340);
        }
        // The title reads "resume preview" and the right-hand text button reads "download". Both
        // that button and btn_down lead to the download request in onViewClicked.
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListEdu.setLayoutManager(manager);
        // Each adapter wraps the activity's own list, so showAllUserInfo can refill the list in
        // place and call notifyDataSetChanged without building a new adapter.
        educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, eduList);
        recyListEdu.setAdapter(educationAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyListWork.setLayoutManager(manager1);
        workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        recyListWork.setAdapter(workAdapter);

        // The starting colour scheme is bg_mb_four_default, the same as the view_one swatch.
        drawable = getResources().getDrawable(R.drawable.icon_three_line);
        drawable1 = getResources().getDrawable(R.drawable.icon_fifthten);
        // The layout must give txtTopMesThree a background, because the next lines call setTint on
        // it directly.
        drawable2 = txtTopMesThree.getBackground();
        drawable1.setTint(getResources().getColor(R.color.bg_mb_four_default));
        drawable2.setTint(getResources().getColor(R.color.bg_mb_four_default));
        setBackground();

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyListSchool.setLayoutManager(manager2);
        // The school and project lists reuse the work row layout and get black text through
        // setColor.
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.black);
        recyListSchool.setAdapter(schoolAdapter);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyListProject.setLayoutManager(manager3);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.black);
        recyListProject.setAdapter(projectAdapter);
        // Kept in a field because the handler later reads the bean's lists and section objects to
        // decide which heights to add to ints.
        bean = ResumeApplication.getAllUserInfoBean();
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());

    }

    @Override
    protected void createPresenter() {
        // The activity is passed both as the context and as the view that receives the callbacks.
        mPresenter = new ResumePresenter(this, this);
    }


    @OnClick({R.id.btn_down, R.id.view_one, R.id.view_two, R.id.view_three, R.id.txt_back, R.id.txt_right, R.id.view_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_four:
                setBackGroundColor(R.color.bg_mb_three_default, viewLineEight);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineNine);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineOne);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineTwo);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineThree);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineFour);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineSix);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineSeven);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineFive);
                drawable = getResources().getDrawable(R.drawable.icon_three_line4);
                drawable1.setTint(getResources().getColor(R.color.bg_mb_three_default));
                drawable2.setTint(getResources().getColor(R.color.bg_mb_three_default));
                setBackground();
                // The loading dialog covers the 300 ms wait. The wait lets the recoloured views
                // draw before the handler captures llPdf into the preview bitmap and recomputes
                // prints.
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.view_one:
                setBackGroundColor(R.color.bg_mb_four_default, viewLineEight);
                setBackGroundColor(R.color.bg_mb_four_default, viewLineNine);
                setBackGroundColor(R.color.bg_mb_four_default, viewLineOne);
                setBackGroundColor(R.color.bg_mb_four_default, viewLineTwo);
                setBackGroundColor(R.color.bg_mb_four_default, viewLineThree);
                setBackGroundColor(R.color.bg_mb_four_default, viewLineFour);
                setBackGroundColor(R.color.bg_mb_four_default, viewLineSix);
                setBackGroundColor(R.color.bg_mb_four_default, viewLineSeven);
                setBackGroundColor(R.color.bg_mb_four_default, viewLineFive);
                drawable = getResources().getDrawable(R.drawable.icon_three_line);
                drawable1.setTint(getResources().getColor(R.color.bg_mb_four_default));
                drawable2.setTint(getResources().getColor(R.color.bg_mb_four_default));
                setBackground();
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
                setBackGroundColor(R.color.colorPrimary, viewLineEight);
                setBackGroundColor(R.color.colorPrimary, viewLineNine);
                setBackGroundColor(R.color.colorPrimary, viewLineOne);
                setBackGroundColor(R.color.colorPrimary, viewLineTwo);
                setBackGroundColor(R.color.colorPrimary, viewLineThree);
                setBackGroundColor(R.color.colorPrimary, viewLineFour);
                setBackGroundColor(R.color.colorPrimary, viewLineSix);
                setBackGroundColor(R.color.colorPrimary, viewLineSeven);
                setBackGroundColor(R.color.colorPrimary, viewLineFive);
                drawable = getResources().getDrawable(R.drawable.icon_three_line2);
                drawable1.setTint(getResources().getColor(R.color.colorPrimary));
                drawable2.setTint(getResources().getColor(R.color.colorPrimary));
                setBackground();

                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.btn_down:
            case R.id.txt_right:

                // This only asks the presenter about download times with the session token. The
                // PDF is made later, when the presenter calls getDownTimes.
                mPresenter.getDownTimes(token);
                break;

            case R.id.view_three:
                setBackGroundColor(R.color.mb_3_color, viewLineEight);
                setBackGroundColor(R.color.mb_3_color, viewLineNine);
                setBackGroundColor(R.color.mb_3_color, viewLineOne);
                setBackGroundColor(R.color.mb_3_color, viewLineTwo);
                setBackGroundColor(R.color.mb_3_color, viewLineThree);
                setBackGroundColor(R.color.mb_3_color, viewLineFour);
                setBackGroundColor(R.color.mb_3_color, viewLineSix);
                setBackGroundColor(R.color.mb_3_color, viewLineSeven);
                setBackGroundColor(R.color.mb_3_color, viewLineFive);
                drawable = getResources().getDrawable(R.drawable.icon_three_line3);
                drawable1.setTint(getResources().getColor(R.color.mb_3_color));
                drawable2.setTint(getResources().getColor(R.color.mb_3_color));
                setBackground();
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;

            case R.id.txt_back:
                finish();
                break;
        }
    }

    private void setBackGroundColor(int color, View view) {
        // Converts the colour resource id into a colour value before setting it as a solid
        // background, because setBackgroundColor expects a colour and not a resource id.
        view.setBackgroundColor(getResources().getColor(color));
    }

    private void setTextColor(int color, TextView view) {
        view.setTextColor(getResources().getColor(color));
    }

    /**
     * Must run after each retint so that every heading shows drawable1, which is one shared
     * instance.
     */
    private void setBackground() {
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
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String msg) {
        // A message containing the substring "12" or "13" anywhere is shown in the custom dialog;
        // any other message becomes an error toast. msg must be non-null, because contains is
        // called on it.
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
        if ("1".equals(SPUtils.get(ResumeFifthTenrActivity.this, Constant.SHOW_PIC, "0"))) {
            imgHead.setVisibility(View.VISIBLE);
        } else {
            imgHead.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        // The name field is set only when truename is non-null, non-empty and not the literal text
        // "null".
        if (!"null".equals(bean.userInfoBean.truename) && bean.userInfoBean.truename != null && !bean.userInfoBean.truename.equals(""))
            name = bean.userInfoBean.truename;
        if ("1".equals(SPUtils.get(ResumeFifthTenrActivity.this, Constant.SHOW_COVER, "0"))) {
            // The cover shows the name, phone and job intention. It is filled only when the cover
            // is enabled, matching the visibility set in initEventAndData.
            txtCoverName.setText("姓   名:" + bean.userInfoBean.truename);
            txtCoverPhone.setText("电   话:" + bean.userInfoBean.phone);
            if (bean.jobIntentionBean != null) {
                if (!"".equals(bean.jobIntentionBean.position))
                    txtCoverJob.setText("求职意向:" + bean.jobIntentionBean.position);
            } else {
                txtCoverJob.setText("求职意向:");
            }
        }
        // Each grid line is added only when its value is non-null and non-empty, and a few fields
        // also reject the text "null". The order of these adds is the reading order of the grid:
        // left to right, then down its two columns.
        if (bean.userInfoBean.truename != null && !"null".equals(bean.userInfoBean.truename) && !"".equals(bean.userInfoBean.truename))
            infos.add("姓名: " + bean.userInfoBean.truename);
        if (bean.jobIntentionBean != null) {
            if (!"".equals(bean.jobIntentionBean.position))
                infos.add("求职意向:" + bean.jobIntentionBean.position);
            // The salary line is written as "start - end" whenever start_salary is non-empty;
            // end_salary is not checked.
            if (!"".equals(bean.jobIntentionBean.start_salary))
                infos.add("期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary);
            if (!"".equals(bean.jobIntentionBean.address))
                infos.add("工作地点:" + bean.jobIntentionBean.address);
        }
        if (bean.userInfoBean.age != null && !"".equals(bean.userInfoBean.age))
            infos.add("年龄: " + bean.userInfoBean.age);
        // A sex value of "1" shows male; any other non-empty value shows female.
        if (bean.userInfoBean.sex != null && !"".equals(bean.userInfoBean.sex))
            infos.add("性别: " + ((bean.userInfoBean.sex.equals("1") ? "男" : "女")));
        if (bean.userInfoBean.phone != null && !"".equals(bean.userInfoBean.phone))
            infos.add("手机: " + bean.userInfoBean.phone);
        if (bean.userInfoBean.weixin != null && !"".equals(bean.userInfoBean.weixin))
            infos.add("微信: " + bean.userInfoBean.weixin);
        if (bean.userInfoBean.email != null && !"".equals(bean.userInfoBean.email))
            infos.add("邮箱: " + bean.userInfoBean.email);
        // The residence line joins province, city and county with no separators, and only province
        // is checked.
        if (bean.userInfoBean.province != null && !"null".equals(bean.userInfoBean.province) && !"".equals(bean.userInfoBean.province))
            infos.add("现居: " + bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
        if (bean.userInfoBean.nation != null && !"".equals(bean.userInfoBean.nation))
            infos.add("民族: " + bean.userInfoBean.nation);
        if (bean.userInfoBean.nativeprovince != null && !"".equals(bean.userInfoBean.nativeprovince))
            infos.add("籍贯: " + bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
        // Political status codes "1" to "6" map to fixed labels; any other code adds no line.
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
        // Marital codes "1", "2" and "3" map to unmarried, married and confidential; any other
        // code adds no line.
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
        if (bean.userInfoBean.height != null && !"".equals(bean.userInfoBean.height))
            infos.add("身高: " + bean.userInfoBean.height + " cm");
        if (bean.userInfoBean.weight != null && !"".equals(bean.userInfoBean.weight))
            infos.add("体重: " + bean.userInfoBean.weight + " kg");
        // Two columns, so for example seven entries fill four rows with the last one alone on the
        // left.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        infoGrid.setLayoutManager(manager);
        infoGrid.setAdapter(new InfoAdapter(R.layout.item_text5, infos));
        // position is updated only when a job intention exists; otherwise it keeps its earlier
        // value.
        if (bean.jobIntentionBean != null) {
            position = bean.jobIntentionBean.position;
        }
        // Each non-null honor becomes an inflated item_text3 view added to llSkill, and null
        // entries are skipped. The handler later counts the children of llSkill, so those children
        // must be exactly these views.
        if (bean.honorBean != null && bean.honorBean.list != null) {
            llSkill.removeAllViews();
            List<HonorBean.Honor> list = bean.honorBean.list;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null) {
                    continue;
                }
                TextViewDrawable view = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                view.setText(list.get(i).name);
                llSkill.addView(view);
            }
            // The LayoutParams are built from the current params' width and height only, so the
            // margins set here replace any from the layout. The heading gets 50 px above and 25 px
            // below; the divider also gets 20 dp on its right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipFour.getLayoutParams());
            params.setMargins(0, 50, 0, 25);
            txtTipFour.setLayoutParams(params);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(viewLineSeven.getLayoutParams());
            params1.setMargins(0, 50, DisplayUtils.dip2px(ResumeFifthTenrActivity.this, 20), 25);
            viewLineSeven.setLayoutParams(params1);

        } else {
            llSkill.setVisibility(View.GONE);
            txtTipFour.setVisibility(View.GONE);
            viewLineSeven.setVisibility(View.GONE);
        }

        // Loads the avatar from resume_avatar appended to a fixed image address, with the app logo
        // as the placeholder.
        GlideUtils.showImageView(ResumeFifthTenrActivity.this, getResources().getDrawable(R.mipmap.logo), "http://img.resumeapp.example/" + bean.userInfoBean.resume_avatar, imgHead);

        // Refills each backing list in place and then notifies its adapter, so the adapters keep
        // pointing at the same list objects.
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
        // measure(0, 0) passes UNSPECIFIED for both sides, because a MeasureSpec of 0 means mode
        // UNSPECIFIED with size 0. That gives the heading's natural height without a parent
        // constraint, and it is read here, before any heading can be hidden.
        txtTipTwo.measure(0, 0);
        iss = txtTipTwo.getMeasuredHeight();
        Log.d("fsdf", iss + "");


        // An empty section hides its list, heading and divider. When a section has data, its
        // heading and divider get the same 50/25 px and 20 dp margins as above, except education,
        // which keeps the margins from the layout.
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            txtTipTwo.setVisibility(View.GONE);
            viewLineTwo.setVisibility(View.GONE);
        }
        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            txtTipThree.setVisibility(View.GONE);
            viewLineFour.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipThree.getLayoutParams());
            params.setMargins(0, 50, 0, 25);
            txtTipThree.setLayoutParams(params);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(viewLineFour.getLayoutParams());
            params1.setMargins(0, 50, DisplayUtils.dip2px(ResumeFifthTenrActivity.this, 20), 25);
            viewLineFour.setLayoutParams(params1);
        }
        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            txtTipSchool.setVisibility(View.GONE);
            viewLineThree.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(txtTipSchool.getLayoutParams());
            params2.setMargins(0, 50, 0, 25);
            txtTipSchool.setLayoutParams(params2);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(viewLineThree.getLayoutParams());
            params3.setMargins(0, 50, DisplayUtils.dip2px(ResumeFifthTenrActivity.this, 20), 25);
            viewLineThree.setLayoutParams(params3);
        }

        if (bean.skillBean != null) {
            // Inflates a new four-column grid and adds it to llJobSkill on each call. The handler
            // treats the whole grid as one block by using llJobSkill's measured height.
            RecyclerView skillView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            skillView.setLayoutManager(new GridLayoutManager(this, 4));
            skillView.setAdapter(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list));
            llJobSkill.addView(skillView);
            LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(txtTipSkill.getLayoutParams());
            params5.setMargins(0, 50, 0, 25);
            txtTipSkill.setLayoutParams(params5);
            LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(viewLineSix.getLayoutParams());
            params6.setMargins(0, 50, DisplayUtils.dip2px(ResumeFifthTenrActivity.this, 20), 25);
            viewLineSix.setLayoutParams(params6);
        } else {
            txtTipSkill.setVisibility(View.GONE);
            llJobSkill.setVisibility(View.GONE);
            viewLineSix.setVisibility(View.GONE);
        }


        if (projectBeans.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            txtTipProject2.setVisibility(View.GONE);
            viewLineFive.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipProject2.getLayoutParams());
            params.setMargins(0, 50, 0, 25);
            txtTipProject2.setLayoutParams(params);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(viewLineFive.getLayoutParams());
            params1.setMargins(0, 50, DisplayUtils.dip2px(ResumeFifthTenrActivity.this, 20), 25);
            viewLineFive.setLayoutParams(params1);
        }

        if (bean.commentBean != null) {
            txtComment.setText(bean.commentBean.content);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipFive.getLayoutParams());
            params.setMargins(0, 50, 0, 25);
            txtTipFive.setLayoutParams(params);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(viewLineNine.getLayoutParams());
            params1.setMargins(0, 50, DisplayUtils.dip2px(ResumeFifthTenrActivity.this, 20), 25);
            viewLineNine.setLayoutParams(params1);
        } else {
            txtComment.setVisibility(View.GONE);
            txtTipFive.setVisibility(View.GONE);
            viewLineNine.setVisibility(View.GONE);
        }
        if (bean.hobbyBean != null) {
            txtHobby.setText(bean.hobbyBean.hobby_str);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipHobby.getLayoutParams());
            params.setMargins(0, 50, 0, 25);
            txtTipHobby.setLayoutParams(params);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(viewLineEight.getLayoutParams());
            params1.setMargins(0, 50, DisplayUtils.dip2px(ResumeFifthTenrActivity.this, 20), 25);
            viewLineEight.setLayoutParams(params1);
        } else {
            txtHobby.setVisibility(View.GONE);
            txtTipHobby.setVisibility(View.GONE);
            viewLineEight.setVisibility(View.GONE);
        }

        // The 1000 ms wait lets the lists lay out their rows, so the measured heights and the
        // adapters' getIntegers values exist when the handler reads them.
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

    // Renders the preview image and splits the measured section heights into page heights for the PDF
    private Handler handler = new Handler() {
        // Ignores msg.what; every message runs a full snapshot. It draws llPdf into a bitmap,
        // lists the block heights, then splits them into pages.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The bitmap is shown in place of the live content. scRoot becomes INVISIBLE rather
            // than GONE, so llPdf keeps its layout and measured sizes for later snapshots and the
            // PDF.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeFifthTenrActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);
            // Both lists are cleared so that repeated colour changes do not add to the heights
            // from the last run.
            ints.clear();
            prints.clear();
            if ("1".equals(SPUtils.get(ResumeFifthTenrActivity.this, Constant.SHOW_COVER, "0"))) {
                // With the cover on, a fixed 2670 px block comes first, before the top bar.
                ints.add(2670);
            }
            // Entries are added in the vertical order of llPdf, and the packing below treats them
            // as consecutive, top to bottom.
            ints.add(bar.getMeasuredHeight());
            ints.add(topInfo.getMeasuredHeight());
            ints.add(llInfo.getMeasuredHeight());
            // Each section adds its heading height iss and then one entry per row from its
            // adapter's getIntegers(). Every section after education also adds a fixed 75 px
            // before its heading. These checks use the bean's lists, which hold the same items
            // that were copied into the adapters.
            if (bean.educationHistoryBeans.size() > 0) {
                ints.add(iss);
                for (int i1 = 0; i1 < educationAdapter.getIntegers().size(); i1++) {
                    ints.add(educationAdapter.getIntegers().get(i1));
                }
            }
            if (bean.schoolHistoryBeans.size() > 0) {
                ints.add(75);
                ints.add(iss);
                for (int i1 = 0; i1 < schoolAdapter.getIntegers().size(); i1++) {
                    ints.add(schoolAdapter.getIntegers().get(i1));
                }
            }
            if (bean.workHistoryBeans.size() > 0) {
                ints.add(75);
                ints.add(iss);
                for (int i1 = 0; i1 < workAdapter.getIntegers().size(); i1++) {
                    ints.add(workAdapter.getIntegers().get(i1));
                }
            }
            if (bean.projectBeans.size() > 0) {
                ints.add(75);
                ints.add(iss);
                for (int i1 = 0; i1 < projectAdapter.getIntegers().size(); i1++) {
                    ints.add(projectAdapter.getIntegers().get(i1));
                }
            }

            // Skills go in as one block, because the grid's rows are not measured one by one.
            // Honors go in child by child, so a page can break between two honor items.
            if (bean.skillBean != null) {
                ints.add(75);
                ints.add(iss);
                ints.add(llJobSkill.getMeasuredHeight());
            }
            if (bean.honorBean != null && bean.honorBean.list != null) {
                ints.add(75);
                ints.add(iss);
                for (int i1 = 0; i1 < llSkill.getChildCount(); i1++) {
                    ints.add(llSkill.getChildAt(i1).getMeasuredHeight());
                }
            }
            if (bean.hobbyBean != null) {
                ints.add(75);
                ints.add(iss);
                // Splits the hobby text into its lines plus the space above and below them. For
                // example, a measured height of 130 with 3 lines of 40 gives linesHeight 120 and
                // entries 5, 40, 40, 40, 5. With integer division, 131 also gives 5 and 5, so one
                // pixel is dropped.
                int lineCount = txtHobby.getLineCount();
                int linesHeight = 0;
                for (int i1 = 0; i1 < lineCount; i1++) {
                    linesHeight += txtHobby.getLineHeight();
                }

                ints.add((txtHobby.getMeasuredHeight() - linesHeight) / 2);
                for (int i1 = 0; i1 < lineCount; i1++) {
                    ints.add(txtHobby.getLineHeight());
                }
                ints.add((txtHobby.getMeasuredHeight() - linesHeight) / 2);
            }
            if (bean.commentBean != null) {
                ints.add(75);
                ints.add(iss);
                // Same line-by-line split as the hobby text, applied to the comment text, so a
                // page can break between lines of the comment.
                int lineCount = txtComment.getLineCount();
                int linesHeight = 0;
                for (int i1 = 0; i1 < lineCount; i1++) {
                    linesHeight += txtComment.getLineHeight();
                }

                ints.add((txtComment.getMeasuredHeight() - linesHeight) / 2);
                for (int i1 = 0; i1 < lineCount; i1++) {
                    ints.add(txtComment.getLineHeight());
                }
                ints.add((txtComment.getMeasuredHeight() - linesHeight) / 2);
            }

            // Greedy packing with the cover on: total starts at the 2670 cover height. Because
            // 2670 is already at least 2570, the first entry always closes it, so the cover
            // becomes page one by itself. After that, the limit is 2470 while exactly one page has
            // been recorded, and 2570 otherwise.
            if ("1".equals(SPUtils.get(ResumeFifthTenrActivity.this, Constant.SHOW_COVER, "0"))) {
                int total = ints.get(0);
                for (int i = 1; i < ints.size(); i++) {
                    int current = ints.get(i);
                    // When the next entry would bring the page to the limit or past it, the
                    // current total becomes a page and the entry starts the next one. A single
                    // entry taller than the limit still forms its own page, larger than the limit.
                    if (current + total >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(total);
                        total = ints.get(i);
                    } else {
                        total += ints.get(i);
                    }
                    // The last entry always closes the final page, so the leftover total is never
                    // lost.
                    if (i == ints.size() - 1) {
                        prints.add(total);
                    }
                }
            } else {
                // Without the cover: for example, ints of 100, 2000, 500, 300 gives totals of 100
                // and then 2100. 2600 reaches 2570, so prints becomes [2100] and the total
                // restarts at 500. The limit is now 2470, 800 stays below it, and the last entry
                // closes the page, giving prints of [2100, 800].
                int total = 0;
                for (int i = 0; i < ints.size(); i++) {
                    int current = ints.get(i);
                    if (current + total >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(total);
                        total = ints.get(i);
                    } else {
                        total += ints.get(i);
                    }
                    if (i == ints.size() - 1) {
                        prints.add(total);
                    }
                }
            }


        }
    };


    @Override
    public void getDownTimes(String msg) {
        createPdf2(llPdf, prints);
    }

    @Override
    public void addDownTimesSuccess() {

    }
}
