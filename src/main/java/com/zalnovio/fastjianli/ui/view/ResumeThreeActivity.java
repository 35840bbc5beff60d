/*
 * Shows a resume preview in one fixed template and prepares it for PDF download. showAllUserInfo
 * fills the header rows, section lists and optional blocks from an AllUserInfoBean. After a delay,
 * the handler snapshots llPdf into an image and records the height of each block in order. It then
 * groups those heights into page heights in prints. Theme buttons swap the icon set and side bar
 * color, then rerun the same handler. A download tap goes through the presenter, whose
 * getDownTimes callback hands prints to a single-page or multi-page PDF routine, so the split only
 * applies once the handler has run.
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
import android.widget.FrameLayout;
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

public class ResumeThreeActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.two_l)
    LinearLayout twoL;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.one_l)
    LinearLayout oneL;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.three_l)
    LinearLayout threeL;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.four_l)
    LinearLayout fourL;
    @BindView(R.id.txt_tip_one)
    ImageView txtTipOne;
    @BindView(R.id.txt_tip_two)
    ImageView txtTipTwo;
    @BindView(R.id.txt_tip_three)
    ImageView txtTipThree;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.eight_1)
    LinearLayout eight1;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.infoss)
    LinearLayout infoss;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.six_l)
    LinearLayout sixL;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    /**
     * These lists back the section adapters; showAllUserInfo clears and refills them in place, so
     * each adapter keeps pointing at the same list.
     */
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    private List<ProjectBean> projectBeans = new ArrayList<>();
    private ResumeEducationAdapter educationAdapter;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.txt_tip_project2)
    ImageView txtTipProject2;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    private ResumeWorkAdapter workAdapter;
    private ResumeFiveProjectAdapter projectAdapter;
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    private ResumeSchoolAdapter schoolAdapter;
    @BindView(R.id.txt_tip_school)
    ImageView txtTipSchool;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_tip_skill)
    ImageView txtTipSkill;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.five_l)
    LinearLayout fiveL;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.ll_honor)
    LinearLayout llHonor;
    @BindView(R.id.txt_tip_four)
    ImageView txtTipFour;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Heights of the blocks in the order they appear on the page. The handler rebuilds it on each
     * run.
     */
    private List<Integer> ints = new ArrayList<>();
    /**
     * Page heights built from ints; its size decides between the single-page and multi-page PDF
     * paths.
     */
    private List<Integer> prints = new ArrayList<>();
    /**
     * Natural height of the school section header, measured once in initEventAndData. The handler
     * uses it as the header height for every section after education.
     */
    private int iss=0;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_three;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        // The cover block is shown only when the stored SHOW_COVER flag is "1". The same check
        // adds the cover height in the handler and picks the pagination branch.
        if ("1".equals(SPUtils.get(ResumeThreeActivity.this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
        }
        // A MeasureSpec of 0 means UNSPECIFIED, so this measures twoL at its natural content
        // height before any section data is bound.
        twoL.measure(0,0);
        iss=twoL.getMeasuredHeight();
        Log.d("fsdf",iss+"");
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyListEdu.setLayoutManager(manager);
        educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, eduList);
        recyListEdu.setAdapter(educationAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.VERTICAL);
        recyListWork.setLayoutManager(manager1);
        workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        recyListWork.setAdapter(workAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(RecyclerView.VERTICAL);
        recyListSchool.setLayoutManager(manager2);
        // School and project entries reuse the work item layout; setColor is applied to these two
        // adapters only.
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.black);
        recyListSchool.setAdapter(schoolAdapter);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(RecyclerView.VERTICAL);
        recyListProject.setLayoutManager(manager3);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.black);
        recyListProject.setAdapter(projectAdapter);
        // Cached so the handler can check which sections have data when it builds the height list.
        bean = ResumeApplication.getAllUserInfoBean();
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }

    private AllUserInfoBean bean;

    /**
     * The four view_* buttons apply colour themes and the two download controls share one path;
     * all other taps close the screen.
     */
    @OnClick({R.id.txt_back, R.id.btn_down, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four,R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.btn_down:
            case R.id.txt_right:
                // Only asks the presenter; the PDF is made later in the getDownTimes callback,
                // using whatever prints holds at that time.
                mPresenter.getDownTimes(token);
                break;
            case R.id.view_one:
                // Each theme case sets the left bar color and the matching set of section icons.
                // After 300 ms it reruns the handler so the snapshot image and page heights
                // reflect the new look; the loading dialog covers that gap.
                viewLeft.setBackgroundColor(getResources().getColor(R.color.bg_mb_three_default));
                txtTipOne.setImageResource(R.mipmap.icon_comment1);
                txtTipThree.setImageResource(R.mipmap.icon_edu1);
                txtTipTwo.setImageResource(R.mipmap.icon_work1);
                txtTipSkill.setImageResource(R.mipmap.icon_skill1);
                txtTipSchool.setImageResource(R.mipmap.icon_sch1);
                txtTipProject2.setImageResource(R.mipmap.icon_pro1);
                txtTipFour.setImageResource(R.mipmap.icon_honor1);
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
                viewLeft.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                txtTipOne.setImageResource(R.mipmap.icon_comment2);
                txtTipThree.setImageResource(R.mipmap.icon_edu2);
                txtTipTwo.setImageResource(R.mipmap.icon_work2);
                txtTipSkill.setImageResource(R.mipmap.icon_skill2);
                txtTipSchool.setImageResource(R.mipmap.icon_sch2);
                txtTipProject2.setImageResource(R.mipmap.icon_pro2);
                txtTipFour.setImageResource(R.mipmap.icon_honor2);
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
                viewLeft.setBackgroundColor(getResources().getColor(R.color.mb_3_color));
                txtTipOne.setImageResource(R.mipmap.icon_comment3);
                txtTipThree.setImageResource(R.mipmap.icon_edu3);
                txtTipTwo.setImageResource(R.mipmap.icon_work3);
                txtTipSkill.setImageResource(R.mipmap.icon_skill3);
                txtTipSchool.setImageResource(R.mipmap.icon_sch3);
                txtTipProject2.setImageResource(R.mipmap.icon_pro3);
                txtTipFour.setImageResource(R.mipmap.icon_honor3);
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
                viewLeft.setBackgroundColor(getResources().getColor(R.color.bg_mb_one_default));
                txtTipOne.setImageResource(R.mipmap.icon_comment4);
                txtTipThree.setImageResource(R.mipmap.icon_edu4);
                txtTipTwo.setImageResource(R.mipmap.icon_work4);
                txtTipSkill.setImageResource(R.mipmap.icon_skill4);
                txtTipSchool.setImageResource(R.mipmap.icon_sch4);
                txtTipProject2.setImageResource(R.mipmap.icon_pro4);
                txtTipFour.setImageResource(R.mipmap.icon_honor4);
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
     * setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
     * from its minimum size first.
     */
    private void setLeftDrawable(int rid, TextView txt) {
        Drawable drawable = getResources().getDrawable(rid);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        txt.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    /**
     * Messages containing "12" or "13" are shown in the custom dialog; every other message goes to
     * a toast.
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

    /**
     * Created during activity construction, so it runs on the main thread's looper. Any message
     * triggers a full snapshot and repagination; the message content is not read.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The container height is rounded up to whole units. For example, a measured height of
            // 6000 gives mn = 2 and a new height of 3 * 2569 = 7707.
            int mn = llPdf.getMeasuredHeight() / 2570;
            llPdf.setLayoutParams(new FrameLayout.LayoutParams(llPdf.getWidth(), (mn + 1) * 2569));
            // The bitmap of llPdf is shown in img. The scroll view is made INVISIBLE rather than
            // GONE, so it stays laid out and the measured heights read below remain current.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeThreeActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);
            ints.clear();
            prints.clear();
            // With the cover on, its fixed height is the first entry, matching the cover branch of
            // the grouping below.
            if ("1".equals(SPUtils.get(ResumeThreeActivity.this, Constant.SHOW_COVER, "0"))) {
                ints.add(2670);
            }
            // Education adds only its header height and row heights. It gets no 50 entry because
            // showAllUserInfo gives oneL no top margin.
            if (bean.educationHistoryBeans.size() > 0) {
                oneL.measure(0, 0);
                ints.add(oneL.getMeasuredHeight());
                for (int i = 0; i < educationAdapter.getIntegers().size(); i++) {
                    ints.add(educationAdapter.getIntegers().get(i));
                }
            }
            if (bean.schoolHistoryBeans.size() > 0) {
                // Each later section adds 50 for the top margin set on its block in
                // showAllUserInfo, then the header height iss, then one height per row reported by
                // its adapter.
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
            // Skills add their whole grid as one block, so a page break never falls inside it.
            if (bean.skillBean != null) {
                ints.add(50);
                ints.add(iss);
                ints.add(llSkill.getMeasuredHeight());
            }
            if (bean.honorBean != null && bean.honorBean.list != null) {
                ints.add(50);
                ints.add(iss);
                // Each honor line is a separate child of llHonor, so a page break can fall between
                // honors.
                for (int i = 0; i < llHonor.getChildCount(); i++) {
                    ints.add(llHonor.getChildAt(i).getMeasuredHeight());
                }
            }
            // The comment text is split into a top padding, one entry per text line and a bottom
            // padding, so a page break can fall between lines. For example, a measured height of
            // 200 with 3 lines of 50 gives hh = 150 and entries 25, 50, 50, 50, 25.
            if (bean.commentBean != null) {
                ints.add(50);
                ints.add(iss);
                int cn = txtComment.getLineCount();
                int hh = 0;
                for (int i = 0; i < cn; i++) {
                    hh += txtComment.getLineHeight();
                }
                ints.add((txtComment.getMeasuredHeight() - hh) / 2);

                for (int i = 0; i < cn; i++) {
                    ints.add(txtComment.getLineHeight());
                }
                ints.add((txtComment.getMeasuredHeight() - hh) / 2);
            }
            // group the block heights into pages that stay below 2470 px
            int height = 0;
            // The cover height 2670 already exceeds the 2470 limit, so the first block after it
            // always starts a new page, leaving the cover alone as the first page. If ints holds
            // only the cover entry, the loop never runs, prints stays empty and the download takes
            // the single-page path.
            if ("1".equals(SPUtils.get(ResumeThreeActivity.this, Constant.SHOW_COVER, "0"))) {
                height = ints.get(0);
                for (int i = 1; i < ints.size(); i++) {
                    int h = ints.get(i);
                    if (ints.get(i) + height >= 2470) {
                        prints.add(height);
                        height = ints.get(i);
                    } else {
                        height += ints.get(i);
                    }
                    if (i == ints.size() - 1) {
                        prints.add(height);
                    }
                }
            } else {
                // Greedy grouping: a block that would bring the running sum to 2470 or more closes
                // the current page and starts the next one. For example, 1000, 900, 800, 300 gives
                // 1000, then 1900, then 800 would reach 2700, so the first page is 1900. The last
                // page is 800 + 300 = 1100, added when i reaches the last index.
                for (int i = 0; i < ints.size(); i++) {
                    int h = ints.get(i);
                    if (ints.get(i) + height >= 2470) {
                        prints.add(height);
                        height = ints.get(i);
                    } else {
                        height += ints.get(i);
                    }
                    if (i == ints.size() - 1) {
                        prints.add(height);
                    }
                }
            }
        }
    };

    @Override
    public void getDownTimes(String allDown) {
        // An empty prints (handler not yet run, or no blocks) or a single page uses the one-page
        // PDF routine. Two or more page heights use the multi-page routine.
        if (prints.size() <= 1) {
            createPdf(llPdf);
        } else {
            createPdf2(llPdf, prints);
        }
    }

    @Override
    public void addDownTimesSuccess() {

    }

    @Override
    public void showChargeVip() {

    }

    /**
     * Rechecked on every resume, so a change to the SHOW_PIC flag made elsewhere applies when
     * returning here. INVISIBLE keeps the avatar's space in the layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("1".equals(SPUtils.get(ResumeThreeActivity.this, Constant.SHOW_PIC, "0")))
            imgHead.setVisibility(View.VISIBLE);
        else
            imgHead.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        txtName.setText(bean.userInfoBean.truename);
        // On the cover, the job line is left unchanged when the position is empty, and shows the
        // label alone when there is no job intention at all.
        if ("1".equals(SPUtils.get(ResumeThreeActivity.this, Constant.SHOW_COVER, "0"))) {
            txtCoverName.setText("姓   名:" + bean.userInfoBean.truename);
            txtCoverPhone.setText("电   话:" + bean.userInfoBean.phone);
            if (bean.jobIntentionBean != null) {
                if (!"".equals(bean.jobIntentionBean.position))
                    txtCoverJob.setText("求职意向:" + bean.jobIntentionBean.position);
            } else {
                txtCoverJob.setText("求职意向:");
            }
        }
        // Each personal detail adds one inflated label/value row to infoss, only when the value is
        // non-null and non-empty, in the fixed order below. Rows are appended without clearing
        // infoss first.
        if (bean.userInfoBean.phone != null && !"".equals(bean.userInfoBean.phone)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            txt.setText(bean.userInfoBean.phone);
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("手机:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        // Province is also skipped when it holds the literal text "null"; the row joins province,
        // city and county with no separator.
        if (bean.userInfoBean.province != null && !"null".equals(bean.userInfoBean.province) && !"".equals(bean.userInfoBean.province)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            txt.setText(bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("现居:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        if (bean.userInfoBean.weixin != null && !"".equals(bean.userInfoBean.weixin)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            txt.setText(bean.userInfoBean.weixin);
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("微信:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        if (bean.userInfoBean.email != null && !"".equals(bean.userInfoBean.email)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            txt.setText(bean.userInfoBean.email);
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("邮箱:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        if (bean.userInfoBean.sex != null && !"".equals(bean.userInfoBean.sex)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            // Any sex value other than "1" shows the second option.
            txt.setText("1".equals(bean.userInfoBean.sex) ? "男" : "女");
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("性别:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        if (bean.userInfoBean.age != null && !"".equals(bean.userInfoBean.age)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            txt.setText(bean.userInfoBean.age);
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("年龄:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        if (bean.userInfoBean.nation != null && !"".equals(bean.userInfoBean.nation)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            txt.setText(bean.userInfoBean.nation);
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("民族:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        if (bean.userInfoBean.nativeprovince != null && !"".equals(bean.userInfoBean.nativeprovince)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            txt.setText(bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("籍贯:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        if (bean.userInfoBean.countryposition != null && !"null".equals(bean.userInfoBean.countryposition) && !"".equals(bean.userInfoBean.countryposition)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("政治面貌:");
            // Codes 1 to 6 map to fixed labels; any other value leaves the value text as inflated.
            switch (bean.userInfoBean.countryposition) {
                case "1":
                    txt.setText("中共党员");
                    break;
                case "2":
                    txt.setText("预备党员");
                    break;
                case "3":
                    txt.setText("共青团员");
                    break;
                case "4":
                    txt.setText("群众");
                    break;
                case "5":
                    txt.setText("民主党派");
                    break;
                case "6":
                    txt.setText("其他");
                    break;
            }
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        // A marriage value of "0" is treated as absent and adds no row.
        if (bean.userInfoBean.is_marry != null && !"".equals(bean.userInfoBean.is_marry) && !"0".equals(bean.userInfoBean.is_marry)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            switch (bean.userInfoBean.is_marry) {
                case "1":
                    txt.setText("未婚");
                    break;
                case "2":
                    txt.setText("已婚");
                    break;
                case "3":
                    txt.setText("保密");
                    break;
            }
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("婚姻:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        if (bean.userInfoBean.height != null && !"".equals(bean.userInfoBean.height)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            txt.setText(bean.userInfoBean.height + " cm");
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("身高:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        if (bean.userInfoBean.weight != null && !"".equals(bean.userInfoBean.weight)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view.findViewById(R.id.txt_temp);
            txt.setText(bean.userInfoBean.weight + " kg");
            TextView txtiv = view.findViewById(R.id.txt_temp2);
            txtiv.setText("体重:");
            txtiv.setTextColor(getResources().getColor(R.color.col_33));
            txt.setTextColor(getResources().getColor(R.color.col_33));
            infoss.addView(view);
        }
        // name and position are fields this class does not declare; name is set only when truename
        // holds a real value.
        if (!"null".equals(bean.userInfoBean.truename) && bean.userInfoBean.truename != null && !bean.userInfoBean.truename.equals("")) {
            name = bean.userInfoBean.truename;
        }
        // Job lines are joined with <br/> and rendered through Html.fromHtml. An empty position,
        // salary or address drops that line; the salary line shows start and end joined by " - ".
        if (bean.jobIntentionBean != null) {
            String jobStr = "";
            if (!"".equals(bean.jobIntentionBean.position))
                jobStr += "求职意向:" + bean.jobIntentionBean.position + "<br/>";
            if (!"".equals(bean.jobIntentionBean.start_salary))
                jobStr += "期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary + "<br/>";
            if (!"".equals(bean.jobIntentionBean.address))
                jobStr += "工作地点:" + bean.jobIntentionBean.address;
            txtJob.setText(Html.fromHtml(jobStr));
            position = bean.jobIntentionBean.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }
        // Loads the avatar from a fixed base URL plus the stored path, with the app logo as the
        // placeholder.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://app.cvhost.example/" + bean.userInfoBean.resume_avatar, imgHead);
        if (bean.honorBean != null && bean.honorBean.list != null) {
            // Cleared before refilling so repeated calls do not stack honor lines. Each honor is
            // shown as its own view ending in ";".
            llHonor.removeAllViews();
            List<HonorBean.Honor> honorList = bean.honorBean.list;
            for (int i = 0; i < honorList.size(); i++) {
                TextViewDrawable textViewDrawable = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                textViewDrawable.setText(honorList.get(i).name + ";");
                llHonor.addView(textViewDrawable);
            }
            // Each visible optional block gets a 50-pixel top margin; the handler adds a matching
            // 50 when it records that block.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(sixL.getLayoutParams());
            params.setMargins(0,50,0,0);
            sixL.setLayoutParams(params);
        } else {
            llHonor.setVisibility(View.GONE);
            sixL.setVisibility(View.GONE);
        }
        if (bean.skillBean != null) {
            // Skills are shown in a three-column grid added to llSkill; the handler measures
            // llSkill as a single block.
            RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list));
            llSkill.addView(recyclerView);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(fiveL.getLayoutParams());
            params.setMargins(0,50,0,0);
            fiveL.setLayoutParams(params);
        } else {
            txtTipSkill.setVisibility(View.GONE);
            fiveL.setVisibility(View.GONE);
        }
        if (bean.hobbyBean != null) {
            // Comma-separated hobbies are rejoined with ";" after each one, so "a,b" becomes
            // "a;b;".
            String[] hobby = bean.hobbyBean.hobby_str.split(",");
            String hobbyStr = "";
            for (int i = 0; i < hobby.length; i++) {
                hobbyStr += hobby[i] + ";";
            }
            txtHobby.setText(Html.fromHtml(hobbyStr));
        }
        // The section lists are refilled from the bean and each adapter is notified. Empty
        // sections are then hidden, and non-empty ones get the 50-pixel margin counted in the
        // handler.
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
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            oneL.setVisibility(View.GONE);
        }
        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            threeL.setVisibility(View.GONE);
        }else{
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(threeL.getLayoutParams());
            params.setMargins(0,50,0,0);
            threeL.setLayoutParams(params);
        }
        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            twoL.setVisibility(View.GONE);
        }else{
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(twoL.getLayoutParams());
            params.setMargins(0,50,0,0);
            twoL.setLayoutParams(params);
        }
        if (projectBeans.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            fourL.setVisibility(View.GONE);
        }else{
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(fourL.getLayoutParams());
            params.setMargins(0,50,0,0);
            fourL.setLayoutParams(params);
        }

        if (bean.commentBean != null) {
            txtComment.setText(bean.commentBean.content);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(eight1.getLayoutParams());
            params.setMargins(0,50,0,0);
            eight1.setLayoutParams(params);
        } else {
            txtComment.setVisibility(View.GONE);
            eight1.setVisibility(View.GONE);
        }
        // The 1000 ms delay lets the newly bound content go through layout before the handler
        // snapshots it and reads the measured heights.
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                loadingDialog.dismiss();
            }
        }, 1000);
    }

}
