/*
 * Builds a resume preview from the user info bean held by the application: header text, a
 * two-column info grid, section lists and free-text blocks, with sections that have no data
 * hidden. After a delay that lets layout run, a message handler snapshots the PDF container into a
 * bitmap shown in place of the scroll view. The same handler records measured heights of the
 * rendered pieces in reading order and greedily groups them into chunks kept in prints, which the
 * download callback passes to createPdf2. The color buttons repaint the section headers and re-run
 * the same snapshot and grouping.
 */
package com.zalnovio.fastjianli.ui.view;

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
 * Implements the resume view contract; the presenter built in createPresenter reports back through
 * errorMsg, getDownTimes and the other overridden callbacks, several of which are left empty here.
 */
public class ResumeTenActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {

    /**
     * Views bound by id through ButterKnife from the activity's content view; each field stays
     * null until binding has run.
     */
    @BindView(R.id.txt_name)
    TextView txtName;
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
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    /**
     * Container that is drawn into the preview bitmap and handed to createPdf2; the height list
     * describes its contents from top to bottom.
     */
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.ll_honor)
    LinearLayout llHonor;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.ll_hobby)
    LinearLayout llHobby;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    /**
     * All eight header labels are recolored together by the color buttons, and this label's
     * natural height is used as the height of every section header in the page math.
     */
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.txt_tip_five)
    TextView txtTipFive;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;

    /**
     * Backing lists handed to the adapters at construction; showAllUserInfo refills them in place
     * with clear and addAll, so the adapters keep the same list references and only need
     * notifyDataSetChanged.
     */
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    private List<ProjectBean> projectBeans = new ArrayList<>();
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();

    private ResumeEducationAdapter educationAdapter;

    private ResumeWorkAdapter workAdapter;
    private ResumeFiveProjectAdapter projectAdapter;
    private ResumeSchoolAdapter schoolAdapter;

    /**
     * Label and value strings for the info grid, appended in display order by showAllUserInfo.
     */
    private List<String> infos = new ArrayList<>();

    /**
     * Pixel heights of each printable piece in page-filling order, including spacer entries,
     * rebuilt on every handler run.
     */
    private List<Integer> ints = new ArrayList<>();
    /**
     * Sums of consecutive ints entries, each closed before it would reach the 2470 threshold; this
     * is the list createPdf2 receives.
     */
    private List<Integer> prints = new ArrayList<>();

    /**
     * Read by the handler to decide which sections contributed heights; it is this field, not the
     * parameter of showAllUserInfo that shadows it.
     */
    private AllUserInfoBean bean;

    /**
     * Natural height of one header label, measured once in initEventAndData and added once for
     * each section that is present.
     */
    private int iss = 0;



    @Override
    protected void initEventAndData() {
        // SHOW_COVER defaults to "0"; only the value "1" shows the cover block and raises the
        // captured container's minimum height to 5340.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            llPdf.setMinimumHeight(5340);
        }
        // measure(0, 0) passes the MeasureSpec value 0, which is UNSPECIFIED mode with size 0, so
        // the label reports its natural height before the first layout pass.
        txtTipOne.measure(0, 0);
        iss = txtTipOne.getMeasuredHeight();
        Log.d("fsdf", iss + "");
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        // Each section list gets its own vertical LinearLayoutManager, because a layout manager
        // can be attached to only one RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListEdu.setLayoutManager(manager);

        educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, eduList);
        recyListEdu.setAdapter(educationAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyListWork.setLayoutManager(manager2);


        workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        recyListWork.setAdapter(workAdapter);


        LinearLayoutManager manager4 = new LinearLayoutManager(this);
        manager4.setOrientation(LinearLayoutManager.VERTICAL);
        recyListSchool.setLayoutManager(manager4);

        // School and project entries reuse the work item layout, with setColor receiving the black
        // color resource id.
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.black);
        recyListSchool.setAdapter(schoolAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyListProject.setLayoutManager(manager3);

        projectAdapter= new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.black);
        recyListProject.setAdapter(projectAdapter);
        // The field must be set before showAllUserInfo runs, because the delayed handler that call
        // schedules reads the field; getAllUserInfoBean is called once for the field and again for
        // the argument.
        bean = ResumeApplication.getAllUserInfoBean();
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_ten;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    /**
     * The four view_* ids each pick one header color, repaint all eight header labels, then after
     * 300 ms send message 0 so the snapshot and the height grouping are rebuilt with the new
     * color. Back finishes the screen; both download controls ask the presenter for the download
     * count with the stored token, and the answer arrives in getDownTimes.
     */
    @OnClick({R.id.txt_back, R.id.btn_down, R.id.txt_right, R.id.view_one, R.id.view_two, R.id.view_three,R.id.view_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_one:
                setBackGroundColor(R.color.colorPrimary, txtTipOne);
                setBackGroundColor(R.color.colorPrimary, txtTipTwo);
                setBackGroundColor(R.color.colorPrimary, txtTipThree);
                setBackGroundColor(R.color.colorPrimary, txtTipFour);
                setBackGroundColor(R.color.colorPrimary, txtTipFive);
                setBackGroundColor(R.color.colorPrimary, txtTipSchool);
                setBackGroundColor(R.color.colorPrimary, txtTipProject2);
                setBackGroundColor(R.color.colorPrimary, txtTipHobby);
                loadingDialog.show();
                // A Handler created on the UI thread posts to that thread's looper, so both the
                // runnable and the message it sends run on the UI thread, here 300 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.view_two:
                setBackGroundColor(R.color.bg_mb_three_default, txtTipOne);
                setBackGroundColor(R.color.bg_mb_three_default, txtTipTwo);
                setBackGroundColor(R.color.bg_mb_three_default, txtTipThree);
                setBackGroundColor(R.color.bg_mb_three_default, txtTipFour);
                setBackGroundColor(R.color.bg_mb_three_default, txtTipFive);
                setBackGroundColor(R.color.bg_mb_three_default, txtTipSchool);
                setBackGroundColor(R.color.bg_mb_three_default, txtTipProject2);
                setBackGroundColor(R.color.bg_mb_three_default, txtTipHobby);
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
                setBackGroundColor(R.color.mb_3_color, txtTipOne);
                setBackGroundColor(R.color.mb_3_color, txtTipTwo);
                setBackGroundColor(R.color.mb_3_color, txtTipThree);
                setBackGroundColor(R.color.mb_3_color, txtTipFour);
                setBackGroundColor(R.color.mb_3_color, txtTipFive);
                setBackGroundColor(R.color.mb_3_color, txtTipSchool);
                setBackGroundColor(R.color.mb_3_color, txtTipProject2);
                setBackGroundColor(R.color.mb_3_color, txtTipHobby);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.view_four:
                setBackGroundColor(R.color.bg_mb_one_default, txtTipOne);
                setBackGroundColor(R.color.bg_mb_one_default, txtTipTwo);
                setBackGroundColor(R.color.bg_mb_one_default, txtTipThree);
                setBackGroundColor(R.color.bg_mb_one_default, txtTipFour);
                setBackGroundColor(R.color.bg_mb_one_default, txtTipFive);
                setBackGroundColor(R.color.bg_mb_one_default, txtTipSchool);
                setBackGroundColor(R.color.bg_mb_one_default, txtTipProject2);
                setBackGroundColor(R.color.bg_mb_one_default, txtTipHobby);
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
            case R.id.btn_down:
            case R.id.txt_right:
                mPresenter.getDownTimes(token);
                break;
        }
    }

    /**
     * Looks the color up from resources first, since setBackgroundColor expects an ARGB value
     * rather than a resource id.
     */
    private void setBackGroundColor(int rid, View txt) {
        txt.setBackgroundColor(getResources().getColor(rid));
    }

    /**
     * Same resource lookup, applied as the text color.
     */
    private void setTextColor(int rid, TextView txt) {
        txt.setTextColor(getResources().getColor(rid));
    }


    /**
     * Routes by substring: any message containing "12" or "13" anywhere, such as "code 123", goes
     * to the custom dialog, and every other message becomes a toast.
     */
    @Override
    public void errorMsg(String msg) {
        if (msg.contains("12") || msg.contains("13")) {
            zdyDialog.setContent(msg);
            zdyDialog.show();
        } else {
            ToastUtil.showErrorMsg(msg);
        }
    }

    // Renders the resume into a preview bitmap and splits the content heights into PDF pages
    private Handler handler = new Handler() {
        // Handles message 0 from any of the delayed runnables and ignores msg.what. It reads
        // measured sizes, so its numbers only reflect the content once the layout pass that
        // follows showAllUserInfo has run.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The bitmap of llPdf replaces the scroll view on screen; INVISIBLE rather than GONE
            // keeps scRoot laid out, so the measured heights read below stay valid.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeTenActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);
            // Both lists are cleared first, so repeated runs from the color buttons rebuild them
            // instead of appending.
            ints.clear();
            prints.clear();
            // With the cover shown, its fixed height is the first entry, and the grouping below
            // closes it as a chunk of its own.
            if ("1".equals(SPUtils.get(ResumeTenActivity.this, Constant.SHOW_COVER, "0"))) {
                //2670px
                ints.add(2670);
            }
            // The order of additions is the order in which chunks are filled: top, info,
            // education, school, work, project, skill, honor, hobby, comment.
            ints.add(llTop.getMeasuredHeight());
            ints.add(llInfo.getMeasuredHeight());
            // Education adds the header height but no 50 spacer; llOne is the one section header
            // whose top margin showAllUserInfo leaves alone. The adapter's getIntegers values are
            // then copied one entry each.
            if (bean.educationHistoryBeans.size() > 0) {
                ints.add(iss);
                for (int t = 0; t < educationAdapter.getIntegers().size(); t++) {
                    ints.add(educationAdapter.getIntegers().get(t));
                }
            }

            // Every later section adds 50, the top margin its header got in showAllUserInfo, then
            // the header height, then one entry per item, so chunk boundaries can fall between
            // items but not inside one.
            if (bean.schoolHistoryBeans.size() > 0) {
                ints.add(50);
                ints.add(iss);
                for (int t = 0; t < schoolAdapter.getIntegers().size(); t++) {
                    ints.add(schoolAdapter.getIntegers().get(t));
                }
            }

            if (bean.workHistoryBeans.size() > 0) {
                ints.add(50);
                ints.add(iss);
                for (int t = 0; t < workAdapter.getIntegers().size(); t++) {
                    ints.add(workAdapter.getIntegers().get(t));
                }
            }
            if (bean.projectBeans.size() > 0) {
                ints.add(50);
                ints.add(iss);
                for (int t = 0; t < projectAdapter.getIntegers().size(); t++) {
                    ints.add(projectAdapter.getIntegers().get(t));
                }
            }

            // The whole skill grid inside llSkill is a single entry, so it is never divided
            // between chunks.
            if (bean.skillBean != null) {
                ints.add(50);
                ints.add(iss);
                ints.add(llSkill.getMeasuredHeight());
            }

            if (bean.honorBean != null) {
                if (bean.honorBean.list != null) {
                    ints.add(50);
                    ints.add(iss);
                    // One entry per honor view that showAllUserInfo inflated; null honors were
                    // skipped there, so this count matches llHonor's children.
                    for (int t = 0; t < llHonor.getChildCount(); t++) {
                        ints.add(llHonor.getChildAt(t).getMeasuredHeight());
                    }
                }
            }

            // The hobby text is split into its lines so that boundaries can fall between them. ium
            // is the line count times the line height, and the leftover measured height is halved
            // into a top and a bottom entry. Example: measured 130, line height 40 and 3 lines
            // give ium 120 and entries 5, 40, 40, 40, 5. An odd leftover such as 11 gives 5 and 5,
            // one pixel short of the measured height.
            if (bean.hobbyBean != null) {
                ints.add(50);
                ints.add(iss);
                int n = txtHobby.getLineCount();
                int ium = 0;
                for (int i = 0; i < n; i ++) {
                    ium += txtHobby.getLineHeight();
                }

                ints.add((txtHobby.getMeasuredHeight() - ium) / 2);

                for (int i = 0; i < n; i++) {
                    ints.add(txtHobby.getLineHeight());
                }

                ints.add((txtHobby.getMeasuredHeight() - ium) / 2);
            }

            // The comment text gets the same line-by-line split as the hobby text.
            if (bean.commentBean != null) {
                ints.add(50);
                ints.add(iss);
                int n = txtComment.getLineCount();
                int ium = 0;
                for (int i = 0; i < n; i ++) {
                    ium += txtComment.getLineHeight();
                }

                ints.add((txtComment.getMeasuredHeight() - ium) / 2);

                for (int i = 0; i < n; i++) {
                    ints.add(txtComment.getLineHeight());
                }

                ints.add((txtComment.getMeasuredHeight() - ium) / 2);
            }

            // Greedy grouping: an entry that would bring the running sum to 2470 or more closes
            // the current chunk and starts the next one with itself, and the last index flushes
            // whatever sum remains. With the cover, the sum starts at 2670, so the first content
            // entry closes a chunk holding only the cover.
            if ("1".equals(SPUtils.get(ResumeTenActivity.this, Constant.SHOW_COVER, "0"))) {
                int allHeight = ints.get(0);

                for (int i = 1; i < ints.size(); i++) {
                    if (ints.get(i) + allHeight >= 2470) {
                        prints.add(allHeight);
                        allHeight = ints.get(i);
                    } else {
                        allHeight += ints.get(i);
                    }

                    if (i == ints.size() - 1) {
                        prints.add(allHeight);
                    }

                }
            } else {
                // Without the cover, the sum starts at 0. Example with entries 300, 500, 1800,
                // 400: the sum grows to 300 and then 800; 800 + 1800 = 2600 closes 800 and starts
                // 1800; the last index adds 400 and flushes 2200, so prints holds 800 and 2200. An
                // entry that reaches 2470 by itself still becomes its own chunk, above the
                // threshold.
                int allHeight = 0;
                for (int i = 0; i < ints.size(); i++) {
                    if (ints.get(i) + allHeight >= 2470) {
                        prints.add(allHeight);
                        allHeight = ints.get(i);
                    } else {
                        allHeight += ints.get(i);
                    }

                    if (i == ints.size() - 1) {
                        prints.add(allHeight);
                    }

                }
            }

        }
    };



    @Override
    protected void onResume() {
        super.onResume();

        // SHOW_PIC defaults to "0". The avatar is hidden with INVISIBLE, which keeps its space, so
        // the layout and the measured heights do not change with this setting. The check sits in
        // onResume, so it is applied again each time the screen resumes.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_PIC, "0"))) {
            imgHead.setVisibility(View.VISIBLE);
        } else {
            imgHead.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills every section from the bean, hides sections without data, and gives the headers of the
     * remaining sections a 50 top margin. It then schedules the handler after 1000 ms, once the
     * lists and text views have had time to be laid out. userInfoBean is dereferenced without a
     * null check, so the bean must carry it.
     */
    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        txtName.setText(bean.userInfoBean.truename);

        // If a job intention exists but its position is empty, the cover job line is left as it
        // was; with no intention at all, it shows the label alone.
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

        // Each info line is added only for a non-null, non-empty value, so the grid gets no blank
        // cells. infos is not cleared here, so a second call appends after the lines of the first.
        if ((bean.userInfoBean.age != null) && (!"".equals(bean.userInfoBean.age))) {
            infos.add("年龄: " + bean.userInfoBean.age);
        }

        if ((bean.userInfoBean.sex != null) && (!"".equals(bean.userInfoBean.sex))) {
            // Only the code "1" maps to male; any other non-empty code shows female.
            infos.add("性别: " + (bean.userInfoBean.sex.equals("1") ? "男" : "女"));
        }

        if ((bean.userInfoBean.phone != null) && (!"".equals(bean.userInfoBean.phone))) {
            infos.add("手机: " + bean.userInfoBean.phone);
        }

        if ((bean.userInfoBean.weixin != null) && (!"".equals(bean.userInfoBean.weixin))) {
            infos.add("微信: " + bean.userInfoBean.weixin);
        }

        if ((bean.userInfoBean.email != null) && (!"".equals(bean.userInfoBean.email))) {
            infos.add("邮箱: " + bean.userInfoBean.email);
        }

        // Province is also skipped when it holds the text "null"; city and county are appended to
        // it without any checks.
        if ((bean.userInfoBean.province != null) && !"null".equals(bean.userInfoBean.province) &&
                (!"".equals(bean.userInfoBean.province))) {
            infos.add("现居: " + bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
        }

        if ((bean.userInfoBean.nation != null) && (!"".equals(bean.userInfoBean.nation))) {
            infos.add("民族: " + bean.userInfoBean.nation);
        }

        if ((bean.userInfoBean.nativeprovince != null) && (!"".equals(bean.userInfoBean.nativeprovince))) {
            infos.add("籍贯: " + bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
        }

        // Codes outside 1 to 6 match no case and add no line.
        if ((bean.userInfoBean.countryposition != null) && !("null".equals(bean.userInfoBean.countryposition)) &&
                !"".equals(bean.userInfoBean.countryposition)) {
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

        if ((bean.userInfoBean.is_marry != null) && (!"".equals(bean.userInfoBean.is_marry))) {
            // Marriage codes other than 1, 2 and 3 add no line.
            switch (bean.userInfoBean.is_marry) {
                case "1":
                    infos.add("婚姻: " + "未婚");
                    break;
                case "2":
                    infos.add("婚姻: " + "已婚");
                    break;
                case "3":
                    infos.add("婚姻: " + "保密");
                    break;
            }
        }

        if ((bean.userInfoBean.height != null) && (!"".equals(bean.userInfoBean.height))) {
            infos.add("身高: " + bean.userInfoBean.height + " cm");
        }

        if ((bean.userInfoBean.weight != null) && (!"".equals(bean.userInfoBean.weight))) {
            infos.add("体重: " + bean.userInfoBean.weight + " kg");
        }


        // With two columns and vertical orientation, infos fill left to right, row by row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        infoGrid.setLayoutManager(manager);
        InfoAdapter infoAdapter = new InfoAdapter(R.layout.item_text5, infos);
        infoGrid.setAdapter(infoAdapter);

        // name keeps its earlier value unless truename is non-null, non-empty and not the literal
        // text "null".
        if (!"null".equals(bean.userInfoBean.truename) && (bean.userInfoBean.truename != null) && (!bean.userInfoBean.truename.equals(""))) {
            name = bean.userInfoBean.truename;
        }

        // Each part is skipped when its value equals the empty string. The &nbsp; entities keep
        // the spacing after Html.fromHtml, and the salary part joins start and end with a dash, as
        // in 5000 - 8000.
        if (bean.jobIntentionBean != null) {
            String s = "";
            if (!"".equals(bean.jobIntentionBean.position)) {
                // The &nbsp; entities survive Html.fromHtml, which would otherwise collapse plain
                // spaces between the parts.
                s = "求职意向:" + bean.jobIntentionBean.position + "&nbsp;&nbsp;";
            }

            if (!"".equals(bean.jobIntentionBean.start_salary)) {
                s += "期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.address)) {
                s += "工作地点:" + bean.jobIntentionBean.address + "&nbsp;";
            }
            txtJob.setText(Html.fromHtml(s));
            position = bean.jobIntentionBean.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }

        // The avatar is requested whatever SHOW_PIC holds, with the logo drawable passed alongside
        // the path built from resume_avatar; onResume only toggles its visibility.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://images.example/" + bean.userInfoBean.resume_avatar, imgHead);


        if (bean.honorBean != null) {
            if (bean.honorBean.list != null) {

                // removeAllViews runs first, so llHonor ends up with exactly one child per
                // non-null honor, and the handler counts those children as separate entries.
                llHonor.removeAllViews();
                List<HonorBean.Honor> hons = bean.honorBean.list;
                for (int i = 0; i < hons.size(); i++) {
                    if (hons.get(i) != null) {
                        // Each row is inflated with no parent and then added, so it takes
                        // llHonor's default layout params.
                        TextViewDrawable view = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                        view.setText(hons.get(i).name);
                        llHonor.addView(view);
                    }
                }

                // Copying the existing params keeps width and height, and only the margins are
                // replaced with a 50 top margin; the handler adds that same 50 before this
                // section.
                LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(llSix.getLayoutParams());
                lp5.setMargins(0, 50, 0, 0);
                llSix.setLayoutParams(lp5);

            } else {
                llSix.setVisibility(View.GONE);
                llHonor.setVisibility(View.GONE);
            }
        } else {
            llSix.setVisibility(View.GONE);
            llHonor.setVisibility(View.GONE);
        }


        if (bean.skillBean != null) {
            // The skill list is rebuilt as a four-column grid inside llSkill, whose measured
            // height the handler later takes as one entry.
            llSkill.removeAllViews();
            RecyclerView view = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            GridLayoutManager manager2 = new GridLayoutManager(this, 4);
            view.setLayoutManager(manager2);
            view.setAdapter(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list));
            llSkill.addView(view);
            LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(llFive.getLayoutParams());
            lp5.setMargins(0, 50, 0, 0);
            llFive.setLayoutParams(lp5);
        } else {
            llFive.setVisibility(View.GONE);
            llSkill.setVisibility(View.GONE);
        }


        // The adapter lists are refilled here, before the visibility checks below, because those
        // checks read the refilled sizes.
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

        // An empty education list hides both its list and its header; unlike the other sections,
        // no margin is set when it has entries.
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            llOne.setVisibility(View.GONE);
        }

        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(llThree.getLayoutParams());
            lp5.setMargins(0, 50, 0, 0);
            llThree.setLayoutParams(lp5);
        }

        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            llTwo.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams ls = new LinearLayout.LayoutParams(llTwo.getLayoutParams());
            ls.setMargins(0, 50, 0, 0);
            llTwo.setLayoutParams(ls);
        }

        if (projectBeans.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            llFour.setVisibility(View.GONE);
        } else  {
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(llFour.getLayoutParams());
            l.setMargins(0, 50, 0, 0);
            llFour.setLayoutParams(l);
        }

        if (bean.commentBean != null) {
            txtComment.setText(bean.commentBean.content);
            LinearLayout.LayoutParams ls = new LinearLayout.LayoutParams(llSeven.getLayoutParams());
            ls.setMargins(0, 50, 0, 0);
            llSeven.setLayoutParams(ls);
        } else {
            txtComment.setVisibility(View.GONE);
            llSeven.setVisibility(View.GONE);
        }

        if (bean.hobbyBean != null) {
            txtHobby.setText(bean.hobbyBean.hobby_str);
            LinearLayout.LayoutParams ls = new LinearLayout.LayoutParams(llHobby.getLayoutParams());
            ls.setMargins(0, 50, 0, 0);
            llHobby.setLayoutParams(ls);
        } else {
            txtHobby.setVisibility(View.GONE);
            llHobby.setVisibility(View.GONE);
        }

        // The loading dialog stays up until the delayed runnable sends message 0 to the handler,
        // 1000 ms later on the UI thread.
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                loadingDialog.dismiss();


            }
        }, 1000);

    }

    /**
     * Presenter callback after the download-count request succeeds. result is not read; the chunks
     * from the last handler run decide how llPdf is split, and prints is still empty if the
     * handler has not run yet.
     */
    @Override
    public void getDownTimes(String result) {
        createPdf2(llPdf, prints);

    }

    /**
     * The progress, VIP and download-count success callbacks of the contract do nothing on this
     * screen.
     */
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
    public void addDownTimesSuccess() {

    }
}
