/*
 * Renders resume template nine as a preview. It fills a layout from the application's shared
 * AllUserInfoBean, then draws the printable container llPdf into a bitmap that replaces the
 * scrolling view on screen. showAllUserInfo fills every section and, one second later, messages
 * handler. The handler stretches llPdf and the left color column to a whole number of pages, draws
 * the bitmap, and splits the content into page heights by stacking block heights. Picking a color
 * swatch re-tints the shared title drawable and reruns the handler. Download asks the presenter,
 * and its getDownTimes callback picks a one-page or multi-page PDF from pageHeights.
 */
package com.zalnovio.fastjianli.ui.view;

import android.graphics.Bitmap;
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

/**
 * 模板9
 */
public class ResumeNineActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {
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
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Backing lists handed to the adapters in initEventAndData; showAllUserInfo clears and refills
     * these same list objects instead of reassigning the fields, then calls notifyDataSetChanged
     * on each adapter.
     */
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    private List<ProjectBean> projectBeans = new ArrayList<>();
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    private AllUserInfoBean bean;
    /**
     * One drawable instance used as the background of all eight section titles by setBackground,
     * so a single setTint recolors every title together.
     */
    private Drawable drawable;
    private ResumeEducationAdapter educationAdapter;
    private ResumeWorkAdapter workAdapter;
    private ResumeSchoolAdapter schoolAdapter;
    private ResumeFiveProjectAdapter projectAdapter;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.txt_tip_skill)
    TextView txtTipSkill;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;
    @BindView(R.id.ll_honor)
    LinearLayout llHonor;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_nine;
    }

    /**
     * Block heights in top-to-bottom order, rebuilt on each handler run; pageHeights holds the
     * summed height of each page cut from them and is what getDownTimes reads to choose the PDF
     * path.
     */
    private List<Integer> heights = new ArrayList<>();
    private List<Integer> pageHeights = new ArrayList<>();

    /**
     * Natural height of the first section title, measured once in initEventAndData and counted
     * once for every visible section title during pagination.
     */
    private int titleHeight = 0;

    @Override
    protected void initEventAndData() {
        // The cover block stays hidden unless the saved SHOW_COVER flag is "1"; the handler checks
        // the same flag to add a full cover page to the height list.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
        }
        // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED, so the title reports its
        // wrap-content height before any layout pass has run, when getHeight would still return 0.
        txtTipOne.measure(0, 0);
        titleHeight = txtTipOne.getMeasuredHeight();
        Log.d("fsdf", titleHeight + "");
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager cannot be
        // attached to two RecyclerViews at once.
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
        // The drawable is tinted with color_default_nine before setBackground, so titles start in
        // the same color the view_one swatch applies.
        drawable = getResources().getDrawable(R.drawable.icon_line1);
        drawable.setTint(getResources().getColor(R.color.color_default_nine));
        setBackground();

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(RecyclerView.VERTICAL);
        recyListSchool.setLayoutManager(manager2);
        // The school and project lists reuse the work item layout, with their text color set to
        // black.
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.black);
        recyListSchool.setAdapter(schoolAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(RecyclerView.VERTICAL);
        recyListProject.setLayoutManager(manager3);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.black);
        recyListProject.setAdapter(projectAdapter);

        // showAllUserInfo dereferences bean.userInfoBean and the four history lists without null
        // checks, so the application's bean must carry all of them.
        bean = ResumeApplication.getAllUserInfoBean();
        showAllUserInfo(bean);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    /**
     * btn_down and txt_right fall through to the same download request; the four view_ swatches
     * each pick one color for the left column and titles.
     */
    @OnClick({R.id.txt_right, R.id.txt_back, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four, R.id.btn_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.btn_down:
            case R.id.txt_right:
                // The download request goes through the presenter, and its result comes back in
                // getDownTimes, which builds the PDF.
                mPresenter.getDownTimes(token);
                break;
            // Each swatch recolors the left column and the shared title drawable, then waits 300
            // ms before messaging handler so the preview bitmap is redrawn with the new color; the
            // loading dialog covers the wait.
            case R.id.view_one:
                llLeft.setBackgroundColor(getResources().getColor(R.color.color_default_nine));
                drawable.setTint(getResources().getColor(R.color.color_default_nine));
                setBackground();
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.view_two:
                llLeft.setBackgroundColor(getResources().getColor(R.color.bg_mb_three_default));
                drawable.setTint(getResources().getColor(R.color.bg_mb_three_default));
                setBackground();
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.view_three:
                llLeft.setBackgroundColor(getResources().getColor(R.color.mb_3_color));
                drawable.setTint(getResources().getColor(R.color.mb_3_color));
                setBackground();
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.view_four:
                llLeft.setBackgroundColor(getResources().getColor(R.color.bg_mb_one_default));
                drawable.setTint(getResources().getColor(R.color.bg_mb_one_default));
                setBackground();
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
        }
    }

    /**
     * Reassigns the one shared drawable to all eight section titles; hidden titles get it too,
     * which is harmless because they are GONE.
     */
    private void setBackground() {
        txtTipOne.setBackground(drawable);
        txtTipTwo.setBackground(drawable);
        txtTipThree.setBackground(drawable);
        txtTipFour.setBackground(drawable);
        txtTipSkill.setBackground(drawable);
        txtTipSchool.setBackground(drawable);
        txtTipHobby.setBackground(drawable);
        txtTipProject2.setBackground(drawable);

    }

    /**
     * INVISIBLE rather than GONE keeps the avatar's space in the layout when the SHOW_PIC flag is
     * off; this check runs on every resume, so a changed flag is picked up on return.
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
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Messages containing "12" or "13" are shown in the dialog; every other message goes to a
     * toast.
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
     * Fills each section from bean, hides sections without data, and gives each shown title except
     * education a 50 px top margin; the handler mirrors those margins as 50 px gap entries. It
     * ends by scheduling the handler after 1000 ms so layout has settled before heights are read.
     */
    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        txtName.setText(bean.userInfoBean.truename);
        // On the cover, a job intention with an empty position leaves txtCoverJob at its layout
        // text; only a missing job intention writes the bare label.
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

        // Each non-empty contact field appends one row to llInfo in this fixed order; llInfo is
        // not cleared first, so another call to this method appends a second set of rows.
        if (bean.userInfoBean.phone != null && !"".equals(bean.userInfoBean.phone)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info, null);
            ((TextView) view1.findViewById(R.id.txt_temp)).setText(bean.userInfoBean.phone);
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("手机:");
            llInfo.addView(view1);
        }

        // Province also rejects the literal string "null"; city and county are concatenated after
        // it unchecked.
        if (bean.userInfoBean.province != null && !"null".equals(bean.userInfoBean.province) && !"".equals(bean.userInfoBean.province)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info, null);
            ((TextView) view1.findViewById(R.id.txt_temp)).setText(bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("现居:");
            llInfo.addView(view1);
        }

        // A sex of "1" shows male; any other non-empty value shows female.
        if (bean.userInfoBean.sex != null && !"".equals(bean.userInfoBean.sex)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info, null);
            ((TextView) view1.findViewById(R.id.txt_temp)).setText("1".equals(bean.userInfoBean.sex) ? "男" : "女");
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("性别:");
            llInfo.addView(view1);
        }

        if (bean.userInfoBean.age != null && !"".equals(bean.userInfoBean.age)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info, null);
            ((TextView) view1.findViewById(R.id.txt_temp)).setText(bean.userInfoBean.age);
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("年龄:");
            llInfo.addView(view1);
        }

        if (bean.userInfoBean.weixin != null && !"".equals(bean.userInfoBean.weixin)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info, null);
            ((TextView) view1.findViewById(R.id.txt_temp)).setText(bean.userInfoBean.weixin);
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("微信:");
            llInfo.addView(view1);
        }

        if (bean.userInfoBean.email != null && !"".equals(bean.userInfoBean.email)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info, null);
            ((TextView) view1.findViewById(R.id.txt_temp)).setText(bean.userInfoBean.email);
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("邮箱:");
            llInfo.addView(view1);
        }

        if (bean.userInfoBean.nation != null && !"".equals(bean.userInfoBean.nation)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info, null);
            ((TextView) view1.findViewById(R.id.txt_temp)).setText(bean.userInfoBean.nation);
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("民族:");
            llInfo.addView(view1);
        }

        if (bean.userInfoBean.nativeprovince != null && !"".equals(bean.userInfoBean.nativeprovince)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info, null);
            ((TextView) view1.findViewById(R.id.txt_temp)).setText(bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("籍贯:");
            llInfo.addView(view1);
        }

        // Codes 1 to 6 map to a political status label; any other non-empty code still adds the
        // row, with an empty value text.
        if (bean.userInfoBean.countryposition != null && !"null".equals(bean.userInfoBean.countryposition) && !"".equals(bean.userInfoBean.countryposition)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info, null);
            TextView txt = view1.findViewById(R.id.txt_temp);
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("政治面貌:");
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
            llInfo.addView(view1);
        }

        // A marriage value of "0" counts as unset. From here on the rows use item_layout_info2,
        // and an unlisted code leaves the value text empty.
        if (bean.userInfoBean.is_marry != null && !"".equals(bean.userInfoBean.is_marry) && !"0".equals(bean.userInfoBean.is_marry)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txt = view1.findViewById(R.id.txt_temp);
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
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("婚姻:");
            llInfo.addView(view1);
        }

        // Height and weight are shown with cm and kg suffixes appended to the stored strings.
        if (bean.userInfoBean.height != null && !"".equals(bean.userInfoBean.height)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            ((TextView) view1.findViewById(R.id.txt_temp)).setText(bean.userInfoBean.height + "cm");
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("身高:");
            llInfo.addView(view1);
        }

        if (bean.userInfoBean.weight != null && !"".equals(bean.userInfoBean.weight)) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            ((TextView) view1.findViewById(R.id.txt_temp)).setText(bean.userInfoBean.weight + "kg");
            ((TextView) view1.findViewById(R.id.txt_temp2)).setText("体重:");
            llInfo.addView(view1);
        }
        // The inherited name field is overwritten only by a non-null, non-empty name that is not
        // the literal string "null".
        if (!"null".equals(bean.userInfoBean.truename) && bean.userInfoBean.truename != null && !bean.userInfoBean.truename.equals("")) {
            name = bean.userInfoBean.truename;
        }

        // Job intention lines are joined with br tags and rendered through Html.fromHtml; each
        // part appears only when its field is not the empty string, and salary shows as start -
        // end.
        if (bean.jobIntentionBean != null) {
            String html = "";
            if (!"".equals(bean.jobIntentionBean.position)) {
                html = html + "求职意向:" + bean.jobIntentionBean.position + "<br/>";
            }

            if (!"".equals(bean.jobIntentionBean.start_salary)) {
                html = html + "期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary + "<br/>";
            }

            if (!"".equals(bean.jobIntentionBean.address)) {
                html = html + "工作地点:" + bean.jobIntentionBean.address;
            }
            txtJob.setText(Html.fromHtml(html));
            position = bean.jobIntentionBean.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }

        // The avatar is loaded through GlideUtils with the app logo drawable passed in; the URL is
        // a fixed base with resume_avatar appended.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://app.resume-service.example/" + bean.userInfoBean.resume_avatar, imgHead);

        // Honors are cleared before rebuilding, null entries are skipped, and each honor becomes
        // its own child view; the handler reads each child's height separately so page breaks can
        // fall between honors.
        if (bean.honorBean != null && bean.honorBean.list != null) {
            llHonor.removeAllViews();
            List<HonorBean.Honor> list2 = bean.honorBean.list;
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i) != null) {
                    TextViewDrawable textView = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                    textView.setText(list2.get(i).name);

                    llHonor.addView(textView);
                }
            }
            // The new params copy the title's existing width and height and set only a 50 px top
            // margin; the handler adds a matching 50 before this section's title height.
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(txtTipThree.getLayoutParams());
            mParams.setMargins(0, 50, 0, 0);
            txtTipThree.setLayoutParams(mParams);
        } else {
            txtTipThree.setVisibility(View.GONE);
            llHonor.setVisibility(View.GONE);
        }

        // Each list is cleared, refilled from bean and the adapter notified, so the adapter item
        // heights the handler reads match the current data.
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

        // Skills render in a three-column grid inside a newly inflated RecyclerView appended to
        // llJobSkill; the handler counts llJobSkill's whole measured height as one block, so
        // skills never split across pages.
        if (bean.skillBean != null) {
            RecyclerView recyListSkill = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            recyListSkill.setLayoutManager(gridLayoutManager);
            MyPageSkillAdapter2 adapter = new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list);
            recyListSkill.setAdapter(adapter);
            llJobSkill.addView(recyListSkill);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(txtTipSkill.getLayoutParams());
            mParams.setMargins(0, 50, 0, 0);
            txtTipSkill.setLayoutParams(mParams);
        } else {
            txtTipSkill.setVisibility(View.GONE);
            llJobSkill.setVisibility(View.GONE);
        }

        // Education's title gets no top margin here, which is why the handler adds no 50 px gap
        // before the education block.
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            txtTipOne.setVisibility(View.GONE);
        }
        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            txtTipTwo.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(txtTipTwo.getLayoutParams());
            mParams.setMargins(0, 50, 0, 0);
            txtTipTwo.setLayoutParams(mParams);
        }
        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            txtTipSchool.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(txtTipSchool.getLayoutParams());
            mParams.setMargins(0, 50, 0, 0);
            txtTipSchool.setLayoutParams(mParams);
        }
        if (projectBeans.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            txtTipProject2.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(txtTipProject2.getLayoutParams());
            mParams.setMargins(0, 50, 0, 0);
            txtTipProject2.setLayoutParams(mParams);
        }

        // Comment and hobby sections show when their beans exist; the handler later splits each of
        // their texts into per-line heights.
        if (bean.commentBean != null) {
            txtComment.setText(bean.commentBean.content);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(txtTipFour.getLayoutParams());
            mParams.setMargins(0, 50, 0, 0);
            txtTipFour.setLayoutParams(mParams);
        } else {
            txtComment.setVisibility(View.GONE);
            txtTipFour.setVisibility(View.GONE);

        }
        if (bean.hobbyBean != null) {
            txtHobby.setText(bean.hobbyBean.hobby_str);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(txtTipHobby.getLayoutParams());
            mParams.setMargins(0, 50, 0, 0);
            txtTipHobby.setLayoutParams(mParams);
        } else {
            txtHobby.setVisibility(View.GONE);
            txtTipHobby.setVisibility(View.GONE);
        }

        // Measured heights and line counts only exist after layout, hence the 1000 ms wait.
        // sendEmptyMessage only queues the message, so the dialog is dismissed before
        // handleMessage actually runs.
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                handler.sendEmptyMessage(0);
                loadingDialog.dismiss();

            }
        }, 1000);
    }

    /**
     * Page height used to turn llPdf's measured height into a page count.
     */
    private int height = 2670;

    /**
     * A no-argument Handler binds to the looper of the thread creating the activity, so
     * handleMessage runs on the UI thread; the message's what value is ignored and any message
     * triggers a full re-render and re-pagination.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Integer division plus one gives the page count: a measured 3000 gives 3000/2670 = 1,
            // so 2 pages; 2000 gives 1 page; exactly 5340 gives 3.
            int pageCount = llPdf.getMeasuredHeight() / height + 1;
            // llPdf is fixed to pageCount*2669 tall and the left column to 540 wide by
            // pageCount*2670 tall, so the colored column runs down every page; with 2 pages these
            // are 5338 and 5340.
            llPdf.setLayoutParams(new FrameLayout.LayoutParams(llPdf.getWidth(), pageCount * 2669));
            llLeft.setLayoutParams(new LinearLayout.LayoutParams(540, pageCount * 2670));
            // The bitmap of the resized llPdf becomes the visible preview and the scroll view is
            // hidden, so later color changes show up only after this handler runs again.
            Bitmap bitmap = BitmapUtils.createViewBitmap(llPdf, ResumeNineActivity.this);
            img.setImageBitmap(bitmap);
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);

            // Both lists are cleared so a rerun after a color change rebuilds them from scratch.
            heights.clear();
            pageHeights.clear();
            // With the cover shown, a full 2670 px cover block goes first; the pagination branch
            // below then gives it a page of its own.
            if ("1".equals(SPUtils.get(ResumeNineActivity.this, Constant.SHOW_COVER, "0"))) {
                heights.add(2670);
            }
            // The top block is one unsplittable entry. Each following section adds a 50 px gap
            // (none for education), the shared titleHeight, and then every integer its adapter's
            // getIntegers returns; the order here must follow the layout's vertical order for
            // breaks to land between real blocks.
            heights.add(llTop.getMeasuredHeight());
            if (bean.educationHistoryBeans.size() > 0) {
                heights.add(titleHeight);
                for (int i = 0; i < educationAdapter.getIntegers().size(); i++) {
                    heights.add(educationAdapter.getIntegers().get(i));
                }
            }
            if (bean.schoolHistoryBeans.size() > 0) {
                heights.add(50);
                heights.add(titleHeight);
                for (int i = 0; i < schoolAdapter.getIntegers().size(); i++) {
                    heights.add(schoolAdapter.getIntegers().get(i));
                }
            }
            if (bean.workHistoryBeans.size() > 0) {
                heights.add(50);
                heights.add(titleHeight);
                for (int i = 0; i < workAdapter.getIntegers().size(); i++) {
                    heights.add(workAdapter.getIntegers().get(i));
                }
            }
            if (bean.projectBeans.size() > 0) {
                heights.add(50);
                heights.add(titleHeight);
                for (int i = 0; i < projectAdapter.getIntegers().size(); i++) {
                    heights.add(projectAdapter.getIntegers().get(i));
                }
            }
            if (bean.skillBean != null) {
                heights.add(50);
                heights.add(titleHeight);
                heights.add(llJobSkill.getMeasuredHeight());
            }

            // Honors contribute one entry per child view of llHonor, in child order.
            if (bean.honorBean != null && bean.honorBean.list != null) {
                heights.add(50);
                heights.add(titleHeight);
                for (int i = 0; i < llHonor.getChildCount(); i++) {
                    heights.add(llHonor.getChildAt(i).getMeasuredHeight());
                }
            }

            // The hobby text is split into padding above, one entry per line, and padding below:
            // measured 200 with 3 lines of 50 gives 150 of text, so the entries are 25, 50, 50,
            // 50, 25, letting a page break fall between lines.
            if (bean.hobbyBean != null) {
                heights.add(50);
                heights.add(titleHeight);
                int length = txtHobby.getLineCount();
                int totalTextHeight = 0;
                for (int i = 0; i < length; i++) {
                    totalTextHeight = totalTextHeight + txtHobby.getLineHeight();
                }
                heights.add((txtHobby.getMeasuredHeight() - totalTextHeight) / 2);
                for (int i = 0; i < length; i++) {
                    heights.add(txtHobby.getLineHeight());
                }
                heights.add((txtHobby.getMeasuredHeight() - totalTextHeight) / 2);
            }
            // The comment text is split the same way as the hobby text, after it.
            if (bean.commentBean != null) {
                heights.add(50);
                heights.add(titleHeight);
                int length = txtComment.getLineCount();
                int totalTextHeight = 0;
                for (int i = 0; i < length; i++) {
                    totalTextHeight = totalTextHeight + txtComment.getLineHeight();
                }
                heights.add((txtComment.getMeasuredHeight() - totalTextHeight) / 2);
                for (int i = 0; i < length; i++) {
                    heights.add(txtComment.getLineHeight());
                }
                heights.add((txtComment.getMeasuredHeight() - totalTextHeight) / 2);
            }


            // Greedy pagination against a 2470 px limit. With the cover, start begins at 2670, so
            // the first leftSpace is 2470 - 2670 = -200; every later height is at least that, so
            // the cover always closes as its own 2670 page.
            if ("1".equals(SPUtils.get(ResumeNineActivity.this, Constant.SHOW_COVER, "0"))) {
                int start = 0;
                start = heights.get(0);
                for (int j = 1; j < heights.size(); j++) {
                    int leftSpace = 2470 - start;
                    // A block equal to or larger than the remaining space closes the current page
                    // and moves whole to the next one; blocks are never split.
                    if (heights.get(j) >= leftSpace) {
                        // 要分页
                        pageHeights.add(start);
                        start = heights.get(j);
                    } else {
                        start = start + heights.get(j);
                    }
                    // At the last entry the running total is recorded as the final page, so the
                    // values in pageHeights add up to the sum of heights.
                    if (j == heights.size() - 1) {
                        pageHeights.add(start);
                    }
                }
            } else {
                // Example without cover: heights 800, 900, 1000 gives start 800, then 1700;
                // leftSpace is then 770, 1000 >= 770 closes a 1700 page, and the last entry
                // records 1000, so pageHeights is 1700, 1000.
                int start = 0;
                for (int j = 0; j < heights.size(); j++) {
                    int leftSpace = 2470 - start;
                    if (heights.get(j) >= leftSpace) {
                        // 要分页
                        pageHeights.add(start);
                        start = heights.get(j);
                    } else {
                        start = start + heights.get(j);
                    }
                    if (j == heights.size() - 1) {
                        pageHeights.add(start);
                    }
                }
            }
        }
    };

    /**
     * Presenter callback for the download request; msg is unused. With zero or one page, including
     * when the handler has not run yet, the whole llPdf goes to createPdf; otherwise createPdf2
     * gets the page heights.
     */
    @Override
    public void getDownTimes(String msg) {
        if (pageHeights.size() <= 1) {
            createPdf(llPdf);
        } else {
            createPdf2(llPdf, pageHeights);
        }
    }

    @Override
    public void showChargeVip() {

    }

    @Override
    public void addDownTimesSuccess() {

    }
}
