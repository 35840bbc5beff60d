/*
 * Shows a resume preview built from the app-wide user info bean, then snapshots the rendered
 * layout and splits it into page heights for PDF export. initEventAndData wires four vertical
 * lists to field-backed adapters and calls showAllUserInfo, which fills each section, hides the
 * empty ones and, after a 1000 ms delay, sends a message to handler. The handler replaces the
 * scroll view with a bitmap of llPdf, rebuilds ints from the measured height of each block in page
 * order, and groups those heights into prints. A download tap calls the presenter's getDownTimes
 * with the token, and the getDownTimes callback passes llPdf and prints to createPdf2, so handler
 * must have run before then. The SHOW_COVER preference adds a cover block and changes how the
 * grouping starts.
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

public class ResumeThirdteenActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.txt_tip_five)
    TextView txtTipFive;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.ll_honor)
    LinearLayout llHonor;
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R.id.ll_hobby)
    LinearLayout llHobby;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.img_head)
    ImageView imgHead;

    /**
     * The four lists below are the same instances the adapters receive in initEventAndData, so
     * showAllUserInfo refreshes them with clear, addAll and notifyDataSetChanged instead of
     * building new adapters.
     */
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    private List<ProjectBean> projectBeans = new ArrayList<>();
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    /**
     * Lines of the two-column personal info grid. showAllUserInfo only appends to this list and
     * never clears it, so each call adds its lines after those from earlier calls.
     */
    private List<String> infos = new ArrayList<>();

    private ResumeEducationAdapter educationAdapter;
    private ResumeWorkAdapter workAdapter;
    private ResumeFiveProjectAdapter projectAdapter;
    private ResumeSchoolAdapter schoolAdapter;

    /**
     * Kept so the handler can check which sections have data; showAllUserInfo takes its own
     * parameter and does not read this field.
     */
    private AllUserInfoBean bean;

    /**
     * Heights of consecutive blocks in top-to-bottom order, cleared and rebuilt each time the
     * handler runs.
     */
    private List<Integer> ints = new ArrayList<>();
    /**
     * Page heights made by grouping ints, passed to createPdf2 once the download callback arrives.
     */
    private List<Integer> prints = new ArrayList<>();
   /**
    * Height of one section header, taken from txtTipOne and reused for every section header in
    * ints.
    */
   private  int iss = 0;
    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_thirdten;
    }

    @Override
    protected void initEventAndData() {

        // With the cover enabled, the cover layout becomes visible and llPdf gets a larger minimum
        // height so the cover and the resume body fit together.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            llPdf.setMinimumHeight(5340);
        }
        // measure(0,0) passes unspecified measure specs, so the header is sized to its content
        // before any layout pass and its height is known right away.
        txtTipOne.measure(0,0);
        iss = txtTipOne.getMeasuredHeight();
        Log.d("fsdf",iss+"");
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListEdu.setLayoutManager(manager);
        // The school and project adapters below are built from item_resume_work, the same row
        // layout as the work list, with the text colour set through setColor.
        educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, eduList);
        recyListEdu.setAdapter(educationAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyListWork.setLayoutManager(manager2);
        workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        recyListWork.setAdapter(workAdapter);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyListSchool.setLayoutManager(manager3);
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.black);
        recyListSchool.setAdapter(schoolAdapter);
        LinearLayoutManager manager4 = new LinearLayoutManager(this);
        manager4.setOrientation(LinearLayoutManager.VERTICAL);
        recyListProject.setLayoutManager(manager4);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.black);
        recyListProject.setAdapter(projectAdapter);
        // Both the stored field and the argument to showAllUserInfo come from
        // ResumeApplication.getAllUserInfoBean().
        bean = ResumeApplication.getAllUserInfoBean();
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    /**
     * Created when the activity is constructed, so messages run on the main thread, where the
     * views may be read and changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Draws the current llPdf into a bitmap and shows that in place of the scrollable
            // preview.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeThirdteenActivity.this));
            img.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the scroll view in the layout.
            scRoot.setVisibility(View.INVISIBLE);
            ints.clear();
            prints.clear();
            if ("1".equals(SPUtils.get(ResumeThirdteenActivity.this, Constant.SHOW_COVER, "0"))) {
                // A fixed 2670 goes first when the cover is shown; the grouping below treats this
                // first entry differently.
                ints.add(2670);
            }
            ints.add(llTop.getMeasuredHeight());

            ints.add(llInfo.getMeasuredHeight());
            // The education section adds its header height and then each height the education
            // adapter reports through getIntegers. No extra 50 is added here, and showAllUserInfo
            // sets no top margin on llOne.
            if (bean.educationHistoryBeans.size() > 0) {
                ints.add(iss);
                for (int i = 0; i < educationAdapter.getIntegers().size(); i++) {
                    ints.add(educationAdapter.getIntegers().get(i));
                }
            }


            if (bean.schoolHistoryBeans.size() > 0) {
               // The 50 matches the top margin that showAllUserInfo sets on this section's
               // container, so the gap is counted before the header height iss.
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
            // The whole skill block is added as one height, because llSkill holds a single grid,
            // so it is never split across pages.
            if (bean.skillBean != null) {
                ints.add(50);
                ints.add(iss);
                ints.add(llSkill.getMeasuredHeight());
            }
            if (bean.honorBean != null && bean.honorBean.list != null) {
                ints.add(50);
                ints.add(iss);
                // Each honor is its own child view, inflated in showAllUserInfo, so a page break
                // can fall between any two honors.
                for (int i = 0; i < llHonor.getChildCount(); i++) {
                    ints.add(llHonor.getChildAt(i).getMeasuredHeight());
                }
            }
            if (bean.hobbyBean != null) {
                ints.add(50);
                ints.add(iss);
                // The hobby text is split into top padding, one entry per line and bottom padding.
                // For example, a measured height of 130 with 3 lines of 40 gives hei 120 and
                // padding (130-120)/2 = 5, so 5, 40, 40, 40, 5 are added. With 131 the padding is
                // still 5, because integer division drops the odd pixel.
                int count = txtHobby.getLineCount();
                int hei = 0;
                for (int i = 0; i < count; i++) {
                    hei = hei + txtHobby.getLineHeight();
                }
                ints.add((txtHobby.getMeasuredHeight() - hei)/2);
                for (int i = 0; i < count; i++) {
                    ints.add(txtHobby.getLineHeight());
                }
                ints.add((txtHobby.getMeasuredHeight() - hei)/2);
            }
            if (bean.commentBean != null) {
                ints.add(50);
                ints.add(iss);
                // Split the same way as the hobby text: half the leftover height, one entry per
                // line, then the other half.
                int count = txtComment.getLineCount();
                int hei = 0;
                for (int i = 0; i < count; i++) {
                    hei = hei + txtComment.getLineHeight();
                }
                ints.add((txtComment.getMeasuredHeight() - hei)/2);
                for (int i = 0; i < count; i++) {
                    ints.add(txtComment.getLineHeight());
                }
                ints.add((txtComment.getMeasuredHeight() - hei)/2);
            }
            // Group the measured heights into pages shorter than 2470 px
            if ("1".equals(SPUtils.get(ResumeThirdteenActivity.this, Constant.SHOW_COVER, "0"))) {
                // Cover branch: the first entry seeds h and the loop starts at index 1. Since 2670
                // already exceeds 2470, the first non-negative height triggers a break, so the
                // cover always ends up as its own page.
                int h = ints.get(0);
                for (int i = 1; i < ints.size(); i++) {
                    int offset = ints.get(i);
                    // A height that would bring the running page total to 2470 or more closes the
                    // current page, and that height starts the next page.
                    if (ints.get(i) + h >= 2470) {
                        prints.add(h);
                        h = ints.get(i);
                    } else {
                        h = h + ints.get(i);
                    }
                    // The last entry always flushes the running total, so the final partial page
                    // is kept.
                    if (i == ints.size() - 1) {
                        prints.add(h);

                    }
                }
            } else {
                // Example without the cover: ints 300, 400, 2000, 100. h goes 300 then 700;
                // 2000+700 reaches 2470, so 700 is stored and h becomes 2000; h becomes 2100 and,
                // as the last entry, is stored, giving prints 700 and 2100. A single height of
                // 2470 or more forms a page of its own, taller than the limit.
                int h = 0;
                for (int i = 0; i < ints.size(); i++) {
                    int offset = ints.get(i);
                    if (ints.get(i) + h >= 2470) {
                        prints.add(h);
                        h = ints.get(i);
                    } else {
                        h = h + ints.get(i);
                    }
                    if (i == ints.size() - 1) {
                        prints.add(h);

                    }
                }
            }

        }
    };


    @OnClick({2131230778, 2131231247, 2131231294, 2131231376, 2131231388, 2131231386, 2131231357})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            // Re-runs the snapshot and page grouping after 300 ms, while a loading dialog is shown
            // in the meantime.
            case R.id.view_one:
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
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            // Both download controls call the presenter's getDownTimes; PDF creation happens in
            // the getDownTimes callback, not here.
            case R.id.btn_down:
                mPresenter.getDownTimes(token);
                break;
            case R.id.txt_right:
                mPresenter.getDownTimes(token);
                break;
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the activity's
     * resources.
     */
    private void setBackGroundColor(int color, View view) {
        view.setBackgroundColor(getResources().getColor(color));

    }

    private void setTextColor(int color, TextView view) {
        view.setTextColor(getResources().getColor(color));

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        // The parameter shadows the bean field, so everything in this method reads the argument.
        txtName.setText(bean.userInfoBean.truename);
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {

            txtCoverName.setText("姓   名:" + bean.userInfoBean.truename);
            txtCoverPhone.setText("电   话:" + bean.userInfoBean.phone);
            // When a job intention exists but its position is empty, the cover job text keeps
            // whatever it already shows; the bare label is set only when there is no job intention
            // at all.
            if (bean.jobIntentionBean != null) {
                if (!"".equals(bean.jobIntentionBean.position)) {
                    txtCoverJob.setText("求职意向:" + bean.jobIntentionBean.position);
                }
            } else {
                txtCoverJob.setText("求职意向:");
            }
        }

        // Each personal line is added only when its field is non-null and non-empty, so blank
        // fields leave no empty rows in the grid.
        if (!(bean.userInfoBean.age == null) && !"".equals(bean.userInfoBean.age)) {
            infos.add("年龄: " + bean.userInfoBean.age);
        }
        if (!(bean.userInfoBean.sex == null) && !"".equals(bean.userInfoBean.sex)) {
            // "1" shows 男, and any other non-empty value shows 女.
            infos.add("性别: " + (bean.userInfoBean.sex.equals("1") ? "男" : "女"));
        }
        if (!(bean.userInfoBean.phone == null) && !"".equals(bean.userInfoBean.phone)) {
            infos.add("手机: " + bean.userInfoBean.phone);
        }
        if (!(bean.userInfoBean.weixin == null) && !"".equals(bean.userInfoBean.weixin)) {
            infos.add("微信: " + bean.userInfoBean.weixin);
        }
        if (!(bean.userInfoBean.email == null) && !"".equals(bean.userInfoBean.email)) {
            infos.add("邮箱: " + bean.userInfoBean.email);
        }
        // The province check also rejects the literal text "null", and city and county are
        // appended as they are.
        if (!(bean.userInfoBean.province == null) && !"null".equals(bean.userInfoBean.province) && !"".equals(bean.userInfoBean.province)) {
            infos.add("现居: " + bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
        }
        if (!(bean.userInfoBean.nation == null) && !"".equals(bean.userInfoBean.nation)) {
            infos.add("民族: " + bean.userInfoBean.nation);
        }
        if (!(bean.userInfoBean.nativeprovince == null) && !"".equals(bean.userInfoBean.nativeprovince)) {
            infos.add("籍贯: " + bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
        }
        // Codes outside 1 to 6 pass the checks but match no case, so no line is added.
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
        if (!(bean.userInfoBean.is_marry == null) && !"".equals(bean.userInfoBean.is_marry)) {
            // Marriage codes outside 1 to 3 add nothing.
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
        if (!(bean.userInfoBean.height == null) && !"".equals(bean.userInfoBean.height)) {
            infos.add("身高: " + bean.userInfoBean.height + " cm");
        }
        if (!(bean.userInfoBean.weight == null) && !"".equals(bean.userInfoBean.weight)) {
            infos.add("体重: " + bean.userInfoBean.weight + " kg");
        }
        GridLayoutManager manager3 = new GridLayoutManager(this, 2);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        infoGrid.setLayoutManager(manager3);
        InfoAdapter adapter = new InfoAdapter(R.layout.item_text5, infos);
        infoGrid.setAdapter(adapter);
        // The inherited name field is set only for a real name; empty, null or the text "null"
        // keep its previous value.
        if (!(bean.userInfoBean.truename == null) && !"null".equals(bean.userInfoBean.truename) && !bean.userInfoBean.truename.equals("")) {
            name = bean.userInfoBean.truename;
        }
        if (bean.jobIntentionBean != null) {
            String ss = "";
            // Fields are compared only against the empty string; a null field passes and is
            // appended as the text "null". The &nbsp; entities keep the spacing after
            // Html.fromHtml.
            if (!"".equals(bean.jobIntentionBean.position)) {
                ss = ss + "求职意向:" + bean.jobIntentionBean.position + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.start_salary)) {
                ss = ss + "期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.address)) {
                ss = ss + "工作地点:" + bean.jobIntentionBean.address + "&nbsp;";
            }
            txtJob.setText(Html.fromHtml(ss));
            // The inherited position field takes the raw position, even when it is empty.
            position = bean.jobIntentionBean.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }
        // Loads the avatar into imgHead, with the app logo drawable passed as the fallback image.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://app.sample-host.example/" + bean.userInfoBean.resume_avatar, imgHead);
        // A missing honor object or a missing list hides both the honor header and its body. The
        // handler uses the same test to decide whether honor heights go into ints.
        if (bean.honorBean == null || bean.honorBean.list == null) {
            llSix.setVisibility(View.GONE);
            llHonor.setVisibility(View.GONE);
        } else {
            llHonor.removeAllViews();
            List<HonorBean.Honor> honors = bean.honorBean.list;
            for (int i = 0; i < honors.size(); i++) {
                // Null entries are skipped, so llHonor can have fewer children than the list has
                // items; the handler counts children, not list items.
                if (honors.get(i) != null) {
                    TextViewDrawable textViewDrawable = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                    textViewDrawable.setText(honors.get(i).name);
                    llHonor.addView(textViewDrawable);
                }
            }
            // The new params copy the current ones and set a 50 top margin. This is the 50 that
            // the handler adds to ints for the section.
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(llSix.getLayoutParams());
            layout.setMargins(0, 50, 0, 0);
            llSix.setLayoutParams(layout);
        }
        if (bean.skillBean == null) {
            llFive.setVisibility(View.GONE);
            llSkill.setVisibility(View.GONE);
        } else {
            llSkill.removeAllViews();
            // The skill grid is inflated fresh, with four columns, into an emptied llSkill, so a
            // repeated call does not stack grids.
            RecyclerView list = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            list.setLayoutManager(new GridLayoutManager(this, 4));
            MyPageSkillAdapter2 adapter2 = new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list);
            list.setAdapter(adapter2);
            llSkill.addView(list);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(llFive.getLayoutParams());
            layout.setMargins(0, 50, 0, 0);
            llFive.setLayoutParams(layout);
        }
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
        // An empty education list hides its section; when there are entries, no margin is changed
        // here.
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            llOne.setVisibility(View.GONE);
        }
        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(llThree.getLayoutParams());
            layout.setMargins(0, 50, 0, 0);
            llThree.setLayoutParams(layout);
        }
        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            llTwo.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(llTwo.getLayoutParams());
            layout.setMargins(0, 50, 0, 0);
            llTwo.setLayoutParams(layout);
        }

        if (projectBeans.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            llFour.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(llFour.getLayoutParams());
            layout.setMargins(0, 50, 0, 0);
            llFour.setLayoutParams(layout);
        }
        if (bean.commentBean == null) {
            txtComment.setVisibility(View.GONE);
            llSeven.setVisibility(View.GONE);
        } else {
            txtComment.setText(bean.commentBean.content);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(llSeven.getLayoutParams());
            layout.setMargins(0, 50, 0, 0);
            llSeven.setLayoutParams(layout);
        }
        if (bean.hobbyBean == null) {
            txtHobby.setVisibility(View.GONE);
            llHobby.setVisibility(View.GONE);
        } else {
            txtHobby.setText(bean.hobbyBean.hobby_str);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(llHobby.getLayoutParams());
            layout.setMargins(0, 50, 0, 0);
            llHobby.setLayoutParams(layout);
        }
        // The 1000 ms delay lets the lists and text lay out before the handler reads their
        // measured heights and line counts.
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

    @Override
    public void getDownTimes(String s) {
        // Uses whatever prints the most recent handler run produced; createPdf2 receives llPdf and
        // that list of page heights.
        createPdf2(llPdf, prints);
    }

    @Override
    public void errorMsg(String msg) {
        // Messages containing "12" or "13" go to the custom dialog; all others are shown as an
        // error toast.
        if (msg.contains("12") || msg.contains("13")) {
            zdyDialog.setContent(msg);
            zdyDialog.show();
        } else {
            ToastUtil.showErrorMsg(msg);
        }
    }

    @Override
    public void showChargeVip() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume, so a changed SHOW_PIC setting is applied when the activity comes
        // back. INVISIBLE keeps the avatar's space in the layout.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_PIC, "0"))) {
            imgHead.setVisibility(View.VISIBLE);
        } else {
            imgHead.setVisibility(View.INVISIBLE);
        }
    }
}
