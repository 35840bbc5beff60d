/*
 * Shows a résumé preview for one template, fills it from the user data held by ResumeApplication,
 * and splits the rendered layout into page heights for download. initEventAndData wires four list
 * adapters to field lists, then calls showAllUserInfo. That method fills texts, grids and lists,
 * hides empty sections and, after a 1000 ms delay, sends a message to handler. The handler puts a
 * bitmap of llPdf into img, hides the scroll view, records each block's height in ints and packs
 * those heights into pages in prints. Colour buttons recolour tips and lines and rerun the
 * handler; download asks the presenter, whose getDownTimes callback passes llPdf and prints to
 * createPdf2.
 */
package com.zalnovio.fastjianli.ui.view;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
 * 描述：预览简历14
 */

public class ResumeFourtenActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {

    /**
     * ButterKnife binds the view fields from the layout; the txtTip TextViews and viewLine Views
     * below are the ones each colour button recolours.
     */
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.ll_hobby)
    LinearLayout llHobby;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.ll_honor)
    LinearLayout llHonor;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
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
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;
    /**
     * Scroll view holding the live layout; the handler makes it INVISIBLE, which keeps its size,
     * once img shows the bitmap.
     */
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.view_line_one)
    View viewLineOne;
    @BindView(R.id.view_line_two)
    View viewLineTwo;
    @BindView(R.id.view_line_three)
    View viewLineThree;
    @BindView(R.id.view_line_four)
    View viewLineFour;
    @BindView(R.id.view_line_five)
    View viewLineFive;
    @BindView(R.id.view_line_hobby)
    View viewLineHobby;
    @BindView(R.id.view_line_school)
    View viewLineSchool;
    @BindView(R.id.view_line_project)
    View viewLineProject;
    @BindView(R.id.view_bottom)
    View viewbottom;

    /**
     * Each adapter is built in initEventAndData around the list field next to it. showAllUserInfo
     * refills those same list objects with clear and addAll, so reassigning a list field would
     * leave its adapter on the old list.
     */
    private ResumeEducationAdapter educationAdapter;
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private ResumeWorkAdapter workAdapter;
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    private ResumeFiveProjectAdapter projectAdapter;
    private List<ProjectBean> projectBeans = new ArrayList<>();
    private ResumeSchoolAdapter schoolAdapter;
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    /**
     * Set from ResumeApplication in initEventAndData. The handler reads its section lists and
     * beans, not the showAllUserInfo argument, to decide which heights to record, so it must be
     * set before the first message arrives.
     */
    private AllUserInfoBean bean;
    /**
     * Label lines for the two-column info grid, appended by showAllUserInfo.
     */
    private List<String> infos = new ArrayList<>();
    /**
     * ints holds the measured height of each printable block in top-to-bottom order, and prints
     * holds the page heights packed from it. Both are rebuilt on every handler run. prints is what
     * download hands to createPdf2, so it stays empty until the handler has run once.
     */
    private List<Integer> ints = new ArrayList<>();
    private List<Integer> prints = new ArrayList<>();

    /**
     * Runs on the main thread when a delayed message arrives after data load or a colour change.
     * Blocks go into ints in a fixed order: cover, viewTop, llInfo, then education, school, work,
     * project, skill, honour, hobby and comment, each section only when it has data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // img now shows a bitmap of llPdf in place of the scrolling layout.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeFourtenActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);
            // Clearing both lists makes each run start from scratch. Without it, every colour
            // click would append another copy of every height.
            ints.clear();
            prints.clear();
            // With the cover shown, 2670 is entered as the first block; the packing loop below
            // then closes it as a page of its own.
            if ("1".equals(SPUtils.get(ResumeFourtenActivity.this, Constant.SHOW_COVER, "0"))) {
                ints.add(2670);
            }
            // viewTop and llInfo are each one entry, so a page break never falls inside either.
            ints.add(viewTop.getMeasuredHeight());
            ints.add(llInfo.getMeasuredHeight());

            // For each non-empty section, iss is added once, then the section's own entries. iss
            // is the llOne height measured in initEventAndData. A page break can fall before the
            // iss entry or between entries, never inside one. The adapters' getIntegers values are
            // copied in order.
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
            // The skill grid is a single entry, so a page break never falls inside it.
            if (bean.skillBean != null) {
                ints.add(iss);
                ints.add(llSkill.getMeasuredHeight());
            }
            // Each honour row is its own entry, read from llHonor's children. That way the count
            // matches the rows actually added, since showAllUserInfo skips null list items.
            if (bean.honorBean != null && bean.honorBean.list != null) {
                ints.add(iss);
                for (int i = 0; i < llHonor.getChildCount(); i++) {
                    ints.add(llHonor.getChildAt(i).getMeasuredHeight());
                }
            }
            // The hobby text becomes equal top and bottom padding plus one entry per line, so a
            // page break can fall between lines. For example, a 130-pixel view with 3 lines of 40
            // gives height 120 and entries 5, 40, 40, 40, 5; integer division drops an odd
            // leftover pixel.
            if (bean.hobbyBean != null) {
                ints.add(iss);
                int lineNum = txtHobby.getLineCount();
                int height = 0;
                for (int i = 0; i < lineNum; i++) {
                    height += txtHobby.getLineHeight();
                }
                ints.add((txtHobby.getMeasuredHeight() - height) / 2);

                for (int i = 0; i < lineNum; i++) {
                    ints.add(txtHobby.getLineHeight());
                }
                ints.add((txtHobby.getMeasuredHeight() - height) / 2);
            }

            // The comment text is split the same way as the hobby text: padding, one entry per
            // line, padding.
            if (bean.commentBean != null) {
                ints.add(iss);

                int lineNum = txtComment.getLineCount();
                int height = 0;
                for (int i = 0; i < lineNum; i++) {
                    height += txtComment.getLineHeight();
                }
                ints.add((txtComment.getMeasuredHeight() - height) / 2);

                for (int i = 0; i < lineNum; i++) {
                    ints.add(txtComment.getLineHeight());
                }
                ints.add((txtComment.getMeasuredHeight() - height) / 2);
            }
            // 按页高把各块高度累加，拆分出每一页的高度
            if ("1".equals(SPUtils.get(ResumeFourtenActivity.this, Constant.SHOW_COVER, "0"))) {
                // In the cover case, height starts at the 2670 cover. Any non-negative next entry
                // makes the sum reach 2570, so the first step always closes a page of 2670 alone.
                // prints then has size 1, so the next page uses the 2470 limit, and every later
                // page uses 2570.
                int height = ints.get(0);
                for (int i = 1; i < ints.size(); i++) {
                    // An entry that would make the page reach the limit starts a new page instead.
                    // The last entry always closes the final page, so the values in prints add up
                    // to the sum of ints. An entry taller than the limit still becomes one page by
                    // itself.
                    if (ints.get(i) + height >= (prints.size() == 1 ? 2470 : 2570)) {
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
                // Without the cover, packing starts from zero with the 2570 limit; only the second
                // page, when prints has one entry, uses 2470. Example with ints 800, 1000, 900:
                // 800 and 1800 stay under 2570, but 2700 does not, so prints becomes 1800 then
                // 900.
                int height = 0;
                for (int i = 0; i < ints.size(); i++) {
                    if (ints.get(i) + height >= (prints.size() == 1 ? 2470 : 2570)) {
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
    protected int getLayout() {
        return R.layout.activity_create_pdf_fourten;
    }

    @Override
    protected void createPresenter() {
        // The activity is both the context and the ResumeView callback target for the presenter.
        mPresenter = new ResumePresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        // With the cover preference on, the cover block is shown and llPdf is held to at least
        // 5340, twice the 2670 the handler counts for the cover.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            llPdf.setMinimumHeight(5340);
        }
        // measure(0, 0) passes UNSPECIFIED specs, so llOne reports its natural height before
        // layout. The handler reuses iss as the height added before every non-empty section.
        llOne.measure(0, 0);
        iss = llOne.getMeasuredHeight();
        Log.d("fsdf", iss + "");
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        // Each RecyclerView gets its own vertical LinearLayoutManager, because one manager cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(OrientationHelper.VERTICAL);
        recyListEdu.setLayoutManager(manager1);
        educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, eduList);
        recyListEdu.setAdapter(educationAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(OrientationHelper.VERTICAL);
        recyListWork.setLayoutManager(manager2);
        workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        recyListWork.setAdapter(workAdapter);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(OrientationHelper.VERTICAL);
        recyListSchool.setLayoutManager(manager3);
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        // School and project rows reuse the work item layout, with black set as their colour
        // resource.
        schoolAdapter.setColor(R.color.black);
        recyListSchool.setAdapter(schoolAdapter);
        LinearLayoutManager manager4 = new LinearLayoutManager(this);
        manager4.setOrientation(OrientationHelper.VERTICAL);
        recyListProject.setLayoutManager(manager4);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.black);
        recyListProject.setAdapter(projectAdapter);
        // bean must be assigned before showAllUserInfo schedules the handler, which reads this
        // field.
        bean = ResumeApplication.getAllUserInfoBean();
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }

    @OnClick({R.id.btn_down, R.id.txt_back, R.id.txt_right, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four})
    public void onViewClicked(View view) {
        // Download taps from the title-bar text or the button go to the presenter first; the PDF
        // is built only in the getDownTimes callback.
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
            case R.id.btn_down:
                mPresenter.getDownTimes(token);
                break;
            // Each colour button gives llTop, every section tip and every divider one colour. It
            // then reruns the handler after 300 ms, so the bitmap in img and the page heights are
            // rebuilt after the change.
            case R.id.view_one:
                setBackGroundColor(R.color.color_default_eight, llTop);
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
                setBackGroundColor(R.color.color_default_eight, viewbottom);
                setBackGroundColor(R.color.color_default_eight, viewLineHobby);
                // The loading dialog covers the 300 ms wait and is dismissed in the same runnable
                // that sends the message.
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Same steps as view_one, using bg_mb_three_default.
            case R.id.view_two:
                setBackGroundColor(R.color.bg_mb_three_default, llTop);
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
                setBackGroundColor(R.color.bg_mb_three_default, viewbottom);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineFive);
                setBackGroundColor(R.color.bg_mb_three_default, viewLineHobby);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Same steps as view_one, using mb_3_color.
            case R.id.view_three:
                setBackGroundColor(R.color.mb_3_color, llTop);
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
                setBackGroundColor(R.color.mb_3_color, viewbottom);
                setBackGroundColor(R.color.mb_3_color, viewLineHobby);
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Same steps as view_one, using bg_mb_one_default.
            case R.id.view_four:
                setBackGroundColor(R.color.bg_mb_one_default, llTop);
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
                setBackGroundColor(R.color.bg_mb_one_default, viewbottom);
                setBackGroundColor(R.color.bg_mb_one_default, viewLineHobby);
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
     * minimum width and height before attaching it to the left side.
     */
    private void setLeftDrawable(int res, TextView txt) {
        Drawable drawable = getResources().getDrawable(res);
        // 设置边界
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txt.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Both colour helpers take a colour resource id, not a colour value, and resolve it through
     * getResources().getColor.
     */
    private void setTextColor(int color, TextView txt) {
        txt.setTextColor(getResources().getColor(color));
    }

    private void setBackGroundColor(int color, View txt) {
        txt.setBackgroundColor(getResources().getColor(color));
    }

    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.view_top)
    View viewTop;
    private int iss = 0;

    @Override
    public void errorMsg(String error) {
        // Errors whose text contains "12" or "13" are shown in zdyDialog with that text; any other
        // error goes to a toast.
        if (error.contains("12") || error.contains("13")) {
            zdyDialog.setContent(error);
            zdyDialog.show();
        } else {
            ToastUtil.showErrorMsg(error);
        }
    }

    /**
     * These presenter callbacks have empty bodies, so VIP prompts and progress changes show
     * nothing on this screen.
     */
    @Override
    public void showChargeVip() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void getDownTimes(String times) {
        // times is not read. Any reply from the presenter starts createPdf2 with llPdf and the
        // current prints, so the page split is whatever the last handler run produced.
        createPdf2(llPdf, prints);
    }

    @Override
    public void addDownTimesSuccess() {
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        // name is set only when truename is not null, not empty and not the literal string "null";
        // otherwise it keeps its previous value.
        if (!("null".equals(bean.userInfoBean.truename) || bean.userInfoBean.truename == null || bean.userInfoBean.truename.equals(""))) {
            name = bean.userInfoBean.truename;
        }
        // Cover text is filled only with the cover preference on. When a job intention exists but
        // its position is empty, the cover job line is left unchanged. With no job intention at
        // all, it shows only the label.
        if ("1".equals(SPUtils.get(ResumeFourtenActivity.this, Constant.SHOW_COVER, "0"))) {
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
        // Each info line is added only when its field is non-empty, so the grid lists only filled
        // fields, in the fixed order below.
        txtName.setText(bean.userInfoBean.truename);
        if (!(bean.userInfoBean.age == null || "".equals(bean.userInfoBean.age))) {
            infos.add("年龄: " + bean.userInfoBean.age);
        }

        if (!(bean.userInfoBean.sex == null || "".equals(bean.userInfoBean.sex))) {
            // Any sex value other than "1" shows 女.
            infos.add("性别: " + (bean.userInfoBean.sex.equals("1") ? "男" : "女"));
        }

        if (!(bean.userInfoBean.phone == null || "".equals(bean.userInfoBean.phone))) {
            infos.add("手机: " + bean.userInfoBean.phone);
        }

        if (!(bean.userInfoBean.weixin == null || "".equals(bean.userInfoBean.weixin))) {
            infos.add("微信: " + bean.userInfoBean.weixin);
        }
        if (!(bean.userInfoBean.email == null || "".equals(bean.userInfoBean.email))) {
            infos.add("邮箱: " + bean.userInfoBean.email);
        }
        // The residence line needs province to be non-empty and not "null"; city and county are
        // appended as they are.
        if (!("null".equals(bean.userInfoBean.province) || "".equals(bean.userInfoBean.province) || bean.userInfoBean.province == null)) {
            infos.add("现居: " + bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
        }
        if (!(bean.userInfoBean.nation == null || "".equals(bean.userInfoBean.nation))) {
            infos.add("民族: " + bean.userInfoBean.nation);
        }
        if (!(bean.userInfoBean.nativeprovince == null || "".equals(bean.userInfoBean.nativeprovince))) {
            infos.add("籍贯: " + bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
        }
        // Codes 1 to 6 map to political status labels; any other code adds no line.
        if (!("null".equals(bean.userInfoBean.countryposition) || "".equals(bean.userInfoBean.countryposition) || bean.userInfoBean.countryposition == null)) {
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
        // Marriage codes 1 to 3 map to labels; any other code adds no line.
        if (!(bean.userInfoBean.is_marry == null || "".equals(bean.userInfoBean.is_marry))) {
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
        if (!(bean.userInfoBean.height == null || "".equals(bean.userInfoBean.height))) {
            infos.add("身高: " + bean.userInfoBean.height + " cm");
        }
        if (!(bean.userInfoBean.weight == null || "".equals(bean.userInfoBean.weight))) {
            infos.add("体重: " + bean.userInfoBean.weight + " kg");
        }
        // Info lines fill a two-column grid, row by row.
        GridLayoutManager selfGridLayoutManager = new GridLayoutManager(this, 2);
        selfGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        infoGrid.setLayoutManager(selfGridLayoutManager);
        InfoAdapter adapter = new InfoAdapter(R.layout.item_text5, infos);
        infoGrid.setAdapter(adapter);
        if (bean.jobIntentionBean != null) {
            // The job line is built as HTML so that &nbsp; keeps the gaps between the parts. Each
            // part is skipped when its field is an empty string.
            String str = "";
            if (!"".equals(bean.jobIntentionBean.position)) {
                str = "求职意向:" + bean.jobIntentionBean.position + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.start_salary)) {
                str = str + "期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.address)) {
                str = str + "工作地点:" + bean.jobIntentionBean.address + "&nbsp;";
            }
            txtJob.setText(Html.fromHtml(str));
            // position is copied from the job intention even when it is empty.
            position = bean.jobIntentionBean.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);

        }
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://app.resume-host.example/" + bean.userInfoBean.resume_avatar, imgHead);
        // Honour rows are rebuilt from scratch, and null entries are skipped. llHonor may
        // therefore have fewer children than the list has items, which is why the handler counts
        // children.
        if (bean.honorBean != null && bean.honorBean.list != null) {
            llHonor.removeAllViews();
            List<HonorBean.Honor> honorList = bean.honorBean.list;
            for (int i = 0; i < honorList.size(); i++) {
                if (honorList.get(i) != null) {
                    TextViewDrawable drawable = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                    drawable.setText(honorList.get(i).name);
                    llHonor.addView(drawable);
                }
            }
        } else {
            // Without an honour list, both the section and the row container are hidden, and the
            // handler adds no honour entries either.
            llSix.setVisibility(View.GONE);
            llHonor.setVisibility(View.GONE);
        }

        if (bean.skillBean != null) {
            // Skills are shown in a four-column grid inflated into llSkill; the handler measures
            // llSkill as one block.
            RecyclerView view = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            view.setLayoutManager(new GridLayoutManager(ResumeFourtenActivity.this, 4));
            view.setAdapter(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list));
            llSkill.addView(view);
        } else {
            llSkill.setVisibility(View.GONE);
            llFive.setVisibility(View.GONE);
        }

        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://app.resume-host.example/" + bean.userInfoBean.resume_avatar, imgHead);
        // Each list is cleared and refilled in place, then its adapter is notified, because the
        // adapters hold these same list objects.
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

        // Empty sections are hidden with GONE so they take no space. The handler checks the same
        // bean lists and adds no heights for them.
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

        // Without a comment, its text and section are hidden; with one, the handler splits its
        // height by line count.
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

        // The 1000 ms wait lets the lists and texts lay out before the handler reads measured
        // heights, line counts and getIntegers values. The dialog covers the wait.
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
