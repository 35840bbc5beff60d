/*
 * Shows a resume in one template, filling the header, the info grid, the section lists and the
 * text blocks from the user-info bean held by ResumeApplication, and prepares the page heights
 * used to export it as a PDF. initEventAndData wires the four list adapters, then showAllUserInfo
 * fills every section and hides the empty ones; after a delay it messages the handler. The handler
 * renders llPdf into an image, measures each block in page order into ints and packs those heights
 * into page heights in prints. The four color views restyle the headers and adapters, then rerun
 * the same delayed measurement. A download tap goes to the presenter, and the getDownTimes
 * callback passes llPdf and the latest prints to the inherited createPdf2.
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
 * Of the ResumeView callbacks overridden here, four have empty bodies; errorMsg, showAllUserInfo
 * and getDownTimes do the work.
 */
public class ResumeSevenActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;

    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;

    private ResumeTwoEducationAdapter educationAdapter;
    private ResumeTwoWorkAdapter workAdapter;
    private ResumeFiveProjectAdapter projectAdapter;
    private ResumeSchoolAdapter schoolAdapter;

    /**
     * Each adapter is given one of these list objects as its data, so later updates refill the
     * same list in place and then notify the adapter.
     */
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    private List<ProjectBean> projectBeans = new ArrayList<>();
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    /**
     * Lines for the two-column info grid, built by showAllUserInfo.
     */
    private List<String> infos = new ArrayList<>();
    /**
     * Set in initEventAndData; handleMessage reads its section lists and nullable parts to decide
     * which blocks to measure, so it must be set before the first message arrives.
     */
    private AllUserInfoBean bean;

    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.ll_tip_one)
    LinearLayout llTipOne;
    @BindView(R.id.ll_tip_two)
    LinearLayout llTipTwo;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.view_t1)
    View viewT1;
    @BindView(R.id.view_t2)
    View viewT2;
    @BindView(R.id.view_t3)
    View viewT3;
    @BindView(R.id.view_t4)
    View viewT4;
    @BindView(R.id.view_t5)
    View viewT5;
    @BindView(R.id.view_t6)
    View viewT6;
    @BindView(R.id.view_t7)
    View viewT7;
    @BindView(R.id.ll_tip_project)
    LinearLayout txtTipProject2;
    @BindView(R.id.ll_tip_school)
    LinearLayout txtTipSchool;
    @BindView(R.id.ll_tip_hobby)
    LinearLayout llTipHobby;
    @BindView(R.id.ll_tip_three)
    LinearLayout llTipThree;
    @BindView(R.id.ll_tip_four)
    LinearLayout llTipFour;
    @BindView(R.id.ll_tip_skill)
    LinearLayout txtTipSkill;
    @BindView(R.id.top)
    LinearLayout llTop;
    /**
     * Heights of the blocks of llPdf in top-to-bottom order, rebuilt on every handler message;
     * each entry is a unit that page packing never splits.
     */
    private List<Integer> ints = new ArrayList<>();
    /**
     * Page heights packed from ints; getDownTimes passes this list to createPdf2.
     */
    private List<Integer> prints = new ArrayList<>();
    /**
     * Natural height of the education header, reused as the height entry for every section header
     * in ints.
     */
    private int iss = 0;
    /**
     * Header background that setBackground applies; each color view swaps it.
     */
    private Drawable drawable;
    /**
     * Every message, whatever its what value, rebuilds the preview image and both height lists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The bitmap built from llPdf replaces the scrolling layout on screen; INVISIBLE keeps
            // the ScrollView's size.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeSevenActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);
            // Both lists are cleared first so repeated color changes don't stack old measurements.
            ints.clear();
            prints.clear();
            if ("1".equals(SPUtils.get(ResumeSevenActivity.this, Constant.SHOW_COVER, "0"))) {
                // A fixed 2670 entry is added for the cover when SHOW_COVER is "1", the same
                // condition under which initEventAndData shows rl_cover.
                ints.add(2670);
            }
            // The info area is measured as one block, so a page break never falls inside it.
            ints.add(rlInfo.getMeasuredHeight());
            if (bean.educationHistoryBeans.size() > 0) {
                // Education adds no 50 entry; each later section does, mirroring the 50 px top
                // margin that showAllUserInfo sets on those headers. After the header come the
                // heights the adapter collects in getIntegers.
                ints.add(iss);
                for (int i = 0; i < educationAdapter.getIntegers().size(); i++) {
                    ints.add(educationAdapter.getIntegers().get(i));
                }
            }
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
            // The skills grid counts as one block of llJobSkill's height, while honors add one
            // entry per child of llSkill, so a page break can fall between honors.
            if (bean.skillBean != null) {
                ints.add(50);
                ints.add(iss);
                ints.add(llJobSkill.getMeasuredHeight());
            }
            if (bean.honorBean != null && bean.honorBean.list != null) {
                ints.add(50);
                ints.add(iss);
                for (int i = 0; i < llSkill.getChildCount(); i++) {
                    ints.add(llSkill.getChildAt(i).getMeasuredHeight());
                }
            }
            // Hobby text is split by line so a page break can fall between lines. h is lineCount
            // times lineHeight, and the rest of the measured height goes half above and half
            // below. Example: a measured 130 with 3 lines of 40 gives h 120 and entries 5, 40, 40,
            // 40, 5; a measured 131 still gives halves of 5, so one pixel is dropped.
            if (bean.hobbyBean != null) {
                ints.add(50);
                ints.add(iss);
                int lineCount = txtHobby.getLineCount();
                int h = 0;
                for (int i = 0; i < lineCount; i++) {
                    h = h + txtHobby.getLineHeight();
                }
                ints.add((txtHobby.getMeasuredHeight() - h) / 2);
                for (int i = 0; i < lineCount; i++) {
                    ints.add(txtHobby.getLineHeight());
                }
                ints.add((txtHobby.getMeasuredHeight() - h) / 2);
            }
            // Same line-by-line split as the hobby block.
            if (bean.commentBean != null) {
                ints.add(50);
                ints.add(iss);
                int lineCount = txtComment.getLineCount();
                int h = 0;
                for (int i = 0; i < lineCount; i++) {
                    h = h + txtComment.getLineHeight();
                }
                ints.add((txtComment.getMeasuredHeight() - h) / 2);
                for (int i = 0; i < lineCount; i++) {
                    ints.add(txtComment.getLineHeight());
                }
                ints.add((txtComment.getMeasuredHeight() - h) / 2);
            }

            // Group the measured block heights into page heights for the PDF
            if ("1".equals(SPUtils.get(ResumeSevenActivity.this, Constant.SHOW_COVER, "0"))) {
                // With a cover, num starts at the cover's 2670. At i = 1, adding any non-negative
                // height already reaches the 2570 limit, so the cover is closed as page one on its
                // own. The next page then uses the 2470 limit, because prints holds one entry.
                int num = ints.get(0);
                for (int i = 1; i < ints.size(); i++) {
                    // The limit is 2470 only while exactly one page has been closed, and 2570
                    // otherwise. A block that would reach the limit starts a new page instead of
                    // being cut.
                    if (ints.get(i) + num >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(num);
                        num = ints.get(i);
                    } else {
                        num = num + ints.get(i);
                    }
                    // The last block closes the open page; with a cover, ints holds at least the
                    // cover and info entries, so this loop runs at least once.
                    if (i == ints.size() - 1) {
                        prints.add(num);
                    }
                }
            } else {
                // Without a cover, packing starts from zero. Example: for ints 1000, 1200, 500,
                // 300, num becomes 1000, then 2200. Adding 500 would make 2700 ≥ 2570, so 2200 is
                // closed and 500 starts page two. With one page closed the limit becomes 2470, 300
                // brings num to 800, and the last element closes it, giving prints 2200, 800.
                int num = 0;
                for (int i = 0; i < ints.size(); i++) {
                    if (ints.get(i) + num >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(num);
                        num = ints.get(i);
                    } else {
                        num = num + ints.get(i);
                    }
                    if (i == ints.size() - 1) {
                        prints.add(num);
                    }
                }
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_seven;
    }

    @Override
    protected void initEventAndData() {
        // llPdf gets a minimum height of 5340, twice the 2670 cover entry, when the cover is
        // shown.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            llPdf.setMinimumHeight(5340);
        }

        // measure(0, 0) passes UNSPECIFIED specs, so the header reports its natural height before
        // any layout pass; that value becomes iss.
        llTipOne.measure(0, 0);
        iss = llTipOne.getMeasuredHeight();
        Log.d("fsdf", "" + iss);
        // Shows the right-hand text button, which onViewClicked treats as a download.
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");

        // Each list gets its own LinearLayoutManager, because a layout manager can be attached to
        // only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListEdu.setLayoutManager(linearLayoutManager);
        // The starting header drawable and adapter color match the view_one branch of
        // onViewClicked.
        drawable = getResources().getDrawable(R.drawable.icon_six);
        setBackground();
        educationAdapter = new ResumeTwoEducationAdapter(R.layout.item_resume_edu, eduList);
        educationAdapter.setColor(R.color.bg_seven_color_default);
        recyListEdu.setAdapter(educationAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyListWork.setLayoutManager(linearLayoutManager2);
        workAdapter = new ResumeTwoWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        workAdapter.setColor(R.color.bg_seven_color_default);
        recyListWork.setAdapter(workAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyListSchool.setLayoutManager(linearLayoutManager3);
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.bg_seven_color_default);
        recyListSchool.setAdapter(schoolAdapter);

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        recyListProject.setLayoutManager(linearLayoutManager4);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.bg_seven_color_default);
        recyListProject.setAdapter(projectAdapter);
        // bean is set before showAllUserInfo schedules the handler message that reads it.
        bean = ResumeApplication.getAllUserInfoBean();
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }


    /**
     * Download taps go to the presenter; each color view restyles the preview and then repeats the
     * delayed rebuild, so the image and page lists reflect the new colors.
     */
    @OnClick({R.id.txt_back, R.id.txt_right, R.id.view_four, R.id.view_two, R.id.view_three, R.id.view_one, R.id.btn_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
            case R.id.btn_down:
                // The PDF is built in the getDownTimes callback, not here.
                mPresenter.getDownTimes(token);
                break;
            case R.id.view_one:
                llTop.setBackgroundColor(getResources().getColor(R.color.bg_seven_color_default));
                drawable = getResources().getDrawable(R.drawable.icon_six);
                setBackground();
                educationAdapter.setColor(R.color.bg_seven_color_default);
                workAdapter.setColor(R.color.bg_seven_color_default);
                projectAdapter.setColor(R.color.bg_seven_color_default);
                schoolAdapter.setColor(R.color.bg_seven_color_default);
                projectAdapter.setColor(R.color.bg_seven_color_default);
                // The loading dialog covers the 300 ms wait; the message sent afterwards rebuilds
                // the bitmap and the page lists.
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Same steps as view_one, with the colorPrimary color and another header drawable.
            case R.id.view_three:
                llTop.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                drawable = getResources().getDrawable(R.drawable.icon_six3);
                setBackground();
                educationAdapter.setColor(R.color.colorPrimary);
                workAdapter.setColor(R.color.colorPrimary);
                projectAdapter.setColor(R.color.colorPrimary);
                schoolAdapter.setColor(R.color.colorPrimary);
                projectAdapter.setColor(R.color.colorPrimary);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Same steps as view_one, with another color and header drawable.
            case R.id.view_two:
                llTop.setBackgroundColor(getResources().getColor(R.color.bg_mb_three_default));
                drawable = getResources().getDrawable(R.drawable.icon_six2);
                setBackground();
                educationAdapter.setColor(R.color.bg_mb_three_default);
                workAdapter.setColor(R.color.bg_mb_three_default);
                projectAdapter.setColor(R.color.bg_mb_three_default);
                schoolAdapter.setColor(R.color.bg_mb_three_default);
                projectAdapter.setColor(R.color.bg_mb_three_default);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Same steps as view_one, with another color and header drawable.
            case R.id.view_four:
                llTop.setBackgroundColor(getResources().getColor(R.color.mb_3_color));
                drawable = getResources().getDrawable(R.drawable.icon_six4);
                setBackground();
                educationAdapter.setColor(R.color.mb_3_color);
                workAdapter.setColor(R.color.mb_3_color);
                projectAdapter.setColor(R.color.mb_3_color);
                schoolAdapter.setColor(R.color.mb_3_color);
                projectAdapter.setColor(R.color.mb_3_color);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
     * minimum size first; with empty bounds the icon would not show.
     */
    private void setLeftDrawable(int rsid, TextView textView) {
        Drawable drawable = getResources().getDrawable(rsid);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Applies the current drawable to all eight section headers; call it after drawable changes.
     */
    private void setBackground() {
        llTipOne.setBackground(drawable);
        llTipTwo.setBackground(drawable);
        txtTipSkill.setBackground(drawable);
        llTipThree.setBackground(drawable);
        llTipFour.setBackground(drawable);
        txtTipSchool.setBackground(drawable);
        llTipHobby.setBackground(drawable);
        txtTipProject2.setBackground(drawable);
    }

    @Override
    public void showChargeVip() {

    }

    @Override
    public void addDownTimesSuccess() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String msg) {
        // Messages containing "12" or "13" go to the inherited zdyDialog; all others become a
        // toast.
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
        // INVISIBLE rather than GONE keeps the avatar's space, so the info area's height is the
        // same either way.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_PIC, "0"))) {
            imgHead.setVisibility(View.VISIBLE);
        } else {
            imgHead.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        txtName.setText(bean.userInfoBean.truename);
        // Cover lines are filled only when the cover is on. With a job intention whose position is
        // empty, the cover job line keeps its layout text.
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
        // infos is appended to and never cleared in this method, so a second call adds its lines
        // after the first set.
        if (bean.userInfoBean.age != null && !"".equals(bean.userInfoBean.age)) {
            infos.add("年龄: " + bean.userInfoBean.age);
        }
        if (bean.userInfoBean.sex != null && !"".equals(bean.userInfoBean.sex)) {
            // Sex "1" gives the first label; any other non-empty value gives the second.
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
        // Province is also skipped when it is the literal text "null". City and county are joined
        // to it with no separators.
        if (bean.userInfoBean.province != null && !"null".equals(bean.userInfoBean.province) && !"".equals(bean.userInfoBean.province)) {
            infos.add("现居: " + bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
        }
        if (bean.userInfoBean.nation != null && !"".equals(bean.userInfoBean.nation)) {
            infos.add("民族: " + bean.userInfoBean.nation);
        }
        if (bean.userInfoBean.nativeprovince != null && !"".equals(bean.userInfoBean.nativeprovince)) {
            infos.add("籍贯: " + bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
        }
        // A null countryposition is skipped before the switch reads it. Codes outside 1 to 6 add
        // nothing.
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
        // Codes other than 1, 2 and 3 add no line.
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
        // Two columns, filled row by row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        infoGrid.setLayoutManager(gridLayoutManager);

        infoGrid.setAdapter(new InfoAdapter(R.layout.item_text5, infos));
        // name and position are inherited fields. name keeps its earlier value when truename is
        // null, empty or the text "null".
        if (!"null".equals(bean.userInfoBean.truename) && bean.userInfoBean.truename != null && !bean.userInfoBean.truename.equals("")) {
            name = bean.userInfoBean.truename;
        }
        // The job line joins position, salary range and place, each only when it is non-empty.
        if (bean.jobIntentionBean != null) {
            String str = "";
            if (!"".equals(bean.jobIntentionBean.position)) {
                str = str + "求职意向:" + bean.jobIntentionBean.position + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.start_salary)) {
                str = str + "期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.address)) {
                str = str + "工作地点:" + bean.jobIntentionBean.address + "&nbsp;";
            }
            // The pieces are joined with &nbsp;, which Html.fromHtml turns into non-breaking
            // spaces.
            txtJob.setText(Html.fromHtml(str));
            position = bean.jobIntentionBean.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }
        if (bean.honorBean != null && bean.honorBean.list != null) {
            // Old children are removed before one inflated view per non-null honor is added, so
            // the handler counts exactly these children.
            llSkill.removeAllViews();
            List<HonorBean.Honor> l = bean.honorBean.list;
            for (int i = 0; i < l.size(); i++) {
                if (l.get(i) == null) {
                    continue;
                }
                TextViewDrawable textView9 = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                textView9.setText(l.get(i).name);
                llSkill.addView(textView9);
            }
            // Copies the header's params to change only its margins: dip2px(35) left, a raw 50 top
            // and dip2px(40) right. Every shown section header below uses the same pattern.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llTipThree.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 35), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipThree.setLayoutParams(layoutParams);
        } else {
            llSkill.setVisibility(View.GONE);
            llTipThree.setVisibility(View.GONE);
        }

        if (bean.skillBean != null) {
            // Skills are shown in a 4-column grid inflated from layout_gridview and added to
            // llJobSkill.
            RecyclerView emptyView2 = (RecyclerView) LayoutInflater.from(this)
                    .inflate(R.layout.layout_gridview,
                            null);
            emptyView2.setLayoutManager(new GridLayoutManager(this, 4));
            emptyView2.setAdapter(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list));
            llJobSkill.addView(emptyView2);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipSkill.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 35), 50, DisplayUtils.dip2px(this, 40), 0);
            txtTipSkill.setLayoutParams(layoutParams);
        } else {
            txtTipSkill.setVisibility(View.GONE);
            llJobSkill.setVisibility(View.GONE);
        }

        // The avatar path is appended to a fixed base address and loaded into imgHead, with the
        // logo drawable also passed to GlideUtils.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://app.cv-service.example/" + bean.userInfoBean.resume_avatar, imgHead);

        // The adapters hold these same list objects, so each list is refilled in place and its
        // adapter notified.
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
        // Empty sections hide both the list and the header; the handler skips them too, because it
        // checks the bean field's lists.
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            llTipOne.setVisibility(View.GONE);
        }
        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            llTipTwo.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llTipTwo.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 35), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipTwo.setLayoutParams(layoutParams);
        }

        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            txtTipSchool.setVisibility(View.GONE);

        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipSchool.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 35), 50, DisplayUtils.dip2px(this, 40), 0);
            txtTipSchool.setLayoutParams(layoutParams);
        }

        if (projectBeans.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            txtTipProject2.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipProject2.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 35), 50, DisplayUtils.dip2px(this, 40), 0);
            txtTipProject2.setLayoutParams(layoutParams);
        }

        // Comment and hobby text each go into a single TextView that the handler later splits by
        // line.
        if (bean.commentBean != null) {
            txtComment.setText(bean.commentBean.content);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llTipFour.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 35), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipFour.setLayoutParams(layoutParams);
        } else {
            txtComment.setVisibility(View.GONE);
            llTipFour.setVisibility(View.GONE);
        }
        if (bean.hobbyBean != null) {
            txtHobby.setText(bean.hobbyBean.hobby_str);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llTipHobby.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 35), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipHobby.setLayoutParams(layoutParams);
        } else {
            txtHobby.setVisibility(View.GONE);
            llTipHobby.setVisibility(View.GONE);
        }
        // The 1000 ms delay lets the filled views lay out before the handler reads measured
        // heights and line counts.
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
    public void getDownTimes(String token) {
        // prints holds the page heights from the last handler run; before the first run it is
        // empty.
        createPdf2(llPdf, prints);

    }

}
