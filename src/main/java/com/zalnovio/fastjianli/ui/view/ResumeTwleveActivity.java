/*
 * Shows a resume preview built from the user info bean held by ResumeApplication, lets the user
 * switch the accent color, and passes a page split of the layout to createPdf2 for download.
 * initEventAndData wires the adapters to field lists, stores the bean and calls showAllUserInfo,
 * which fills the views, hides empty sections and posts a delayed message. The handler then
 * snapshots llPdf into img and rebuilds two shared lists: ints, the block heights in reading
 * order, and prints, those blocks grouped into page heights. Each color button retints and posts
 * the same message, and the download path reads prints when the presenter answers getDownTimes.
 */
package com.zalnovio.fastjianli.ui.view;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.zalnovio.fastjianli.adapter.InfoAdapter2;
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
 * Acts as the ResumeView for ResumePresenter, so the presenter's results, errors and the download
 * check all come back through the callbacks below.
 */
public class ResumeTwleveActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_tip_one)
    LinearLayout llTipOne;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.ll_tip_two)
    LinearLayout llTipTwo;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.ll_tip_three)
    LinearLayout llTipThree;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.ll_tip_four)
    LinearLayout llTipFour;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.ll_tip_hobby)
    LinearLayout llTipHobby;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.view_c)
    View viewC;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.ll_tip_school)
    LinearLayout txtTipSchool;
    @BindView(R.id.ll_tip_skill)
    LinearLayout txtTipSkill;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_tip_project)
    LinearLayout txtTipProject2;


    /**
     * Each of these lists is handed to its adapter in initEventAndData, so it must be refilled in
     * place with clear and addAll; reassigning the field would leave the adapter showing the old
     * list.
     */
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private ResumeEducationAdapter educationAdapter;
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    private ResumeWorkAdapter workAdapter;
    private ResumeFiveProjectAdapter projectAdapter;
    private List<ProjectBean> projectBeans = new ArrayList<>();
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    private ResumeSchoolAdapter schoolAdapter;
    /**
     * The three drawables are tinted together on every color change; only drawable is set as a
     * background, by setBackground.
     */
    private Drawable drawable;
    private Drawable drawable1;
    private Drawable drawable2;
    private InfoAdapter2 adapter2;
    /**
     * Read by the handler for the skill, honor, hobby and comment checks, so it must be assigned
     * before the first snapshot message runs.
     */
    private AllUserInfoBean bean;


    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_tweleve;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        // The preference defaults to "0", so the cover is shown only when it was explicitly set to
        // "1"; the same check decides whether the handler counts a cover block.
        if ("1".equals(SPUtils.get(this,Constant.SHOW_COVER,"0"))){
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            // The handler counts the cover as a 2670 block, and the minimum height here is twice
            // that value.
            llPdf.setMinimumHeight(5340);
        }

        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        //教育背景
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListEdu.setLayoutManager(manager);
        // The adapter keeps eduList itself, which is why showAllUserInfo mutates the list instead
        // of replacing it.
        educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, eduList);
        recyListEdu.setAdapter(educationAdapter);
        drawable = getResources().getDrawable(R.drawable.icon_twleleve);
        drawable.setTint(getResources().getColor(R.color.bg_mb_one_default));

        drawable1 = getResources().getDrawable(R.drawable.icon_fou_line);
        drawable1.setTint(getResources().getColor(R.color.bg_mb_one_default));

        drawable2 = getResources().getDrawable(R.drawable.icon_fou_line2);
        drawable2.setTint(getResources().getColor(R.color.bg_mb_one_default));

        // Must run after drawable is created, because it assigns that one instance to every
        // section tip.
        setBackground();
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyListWork.setLayoutManager(manager1);
        workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        recyListWork.setAdapter(workAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyListSchool.setLayoutManager(manager2);
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.black);
        recyListSchool.setAdapter(schoolAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyListProject.setLayoutManager(manager3);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.black);
        recyListProject.setAdapter(projectAdapter);

        // infos is already non-null here because field initializers run at construction, before
        // this method, even though the field is declared further down.
        adapter2 = new InfoAdapter2(R.layout.item_text6,infos);
        adapter2.setColor(R.color.bg_mb_one_default);
        // Two columns, so info entries fill left to right, row by row, in the order
        // showAllUserInfo adds them.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        infoGrid.setLayoutManager(gridLayoutManager);
        infoGrid.setAdapter(adapter2);

        // The field is set first because the handler reads it, while showAllUserInfo works on its
        // own parameter, which shadows the field.
        bean = ResumeApplication.getAllUserInfoBean();
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());

    }

    private List<String> infos = new ArrayList<>();


    /**
     * The four color cases run the same steps with a different color: retint the shared drawables
     * and viewC, reassign backgrounds, recolor the name and the info grid, then take a new
     * snapshot.
     */
    @OnClick({R.id.txt_back, R.id.view_one,R.id.view_four, R.id.view_two, R.id.view_three, R.id.btn_down, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.view_one:
                drawable.setTint(getResources().getColor(R.color.bg_mb_one_default));
                drawable1.setTint(getResources().getColor(R.color.bg_mb_one_default));
                drawable2.setTint(getResources().getColor(R.color.bg_mb_one_default));
                viewC.setBackgroundColor(getResources().getColor(R.color.bg_mb_one_default));
                setBackground();
                txtName.setTextColor(getResources().getColor(R.color.bg_mb_one_default));
                adapter2.setColor(R.color.bg_mb_one_default);
                adapter2.notifyDataSetChanged();

                // The 300 ms delay gives the layout pass started by the retint and
                // notifyDataSetChanged time to run before the handler snapshots llPdf and reads
                // measured heights; the dialog covers that gap.
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                },300);
                break;
            case R.id.view_three:
                drawable.setTint(getResources().getColor(R.color.mb_3_color));
                drawable1.setTint(getResources().getColor(R.color.mb_3_color));
                drawable2.setTint(getResources().getColor(R.color.mb_3_color));
                viewC.setBackgroundColor(getResources().getColor(R.color.mb_3_color));
                setBackground();
                adapter2.setColor(R.color.mb_3_color);
                adapter2.notifyDataSetChanged();
                txtName.setTextColor(getResources().getColor(R.color.mb_3_color));

                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                },300);
                break;
            case R.id.view_two:
                drawable.setTint(getResources().getColor(R.color.bg_mb_three_default));
                drawable2.setTint(getResources().getColor(R.color.bg_mb_three_default));
                drawable1.setTint(getResources().getColor(R.color.bg_mb_three_default));
                viewC.setBackgroundColor(getResources().getColor(R.color.bg_mb_three_default));
                setBackground();
                adapter2.setColor(R.color.bg_mb_three_default);
                adapter2.notifyDataSetChanged();
                txtName.setTextColor(getResources().getColor(R.color.bg_mb_three_default));

                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                },300);
                break;
            case R.id.view_four:
                drawable.setTint(getResources().getColor(R.color.colorPrimary));
                drawable1.setTint(getResources().getColor(R.color.colorPrimary));
                drawable2.setTint(getResources().getColor(R.color.colorPrimary));
                viewC.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                setBackground();
                adapter2.setColor(R.color.colorPrimary);
                adapter2.notifyDataSetChanged();
                txtName.setTextColor(getResources().getColor(R.color.colorPrimary));
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                },300);
                break;
            // Both controls only ask the presenter first; the PDF is written later, in
            // getDownTimes, if the presenter calls back.
            case R.id.btn_down:
            case R.id.txt_right:
                mPresenter.getDownTimes(token);
                break;
        }
    }

    /**
     * Runs on every snapshot message, whatever its what value, and rebuilds ints and prints from
     * scratch each time, so after a color change the page split matches the current layout.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // scRoot is made INVISIBLE rather than GONE so it stays laid out, keeping the measured
            // heights read below and the size of llPdf valid for createPdf2.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeTwleveActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);
            // Both lists are cleared first; without this every color change would append a second
            // copy of the blocks.
            ints.clear();
            prints.clear();
            if ("1".equals(SPUtils.get(ResumeTwleveActivity.this,Constant.SHOW_COVER,"0"))){
                // The cover counts as one block of 2670, and the grouping below always puts it on
                // a page by itself.
                ints.add(2670);
            }
            // Blocks are appended top to bottom; the order must match the vertical order of
            // sections in llPdf, because each page height is a running sum of consecutive entries.
            ints.add(llInfo.getMeasuredHeight());
            if (eduList.size()>0){
                ints.add(llTipOne.getMeasuredHeight());
                // Each value the adapter reports from getIntegers becomes its own block, so a page
                // break can fall between them instead of only at whole sections.
                for (int i = 0; i < educationAdapter.getIntegers().size(); i++) {
                    ints.add(educationAdapter.getIntegers().get(i));
                }
            }
            if (schoolHistoryBeans.size()>0){
                // The 50 matches the 50 px top margin that showAllUserInfo sets on this section's
                // tip; getMeasuredHeight excludes margins, so it is added here as its own block.
                // The education tip gets no such margin, so no 50 is added for it.
                ints.add(50);
                ints.add(txtTipSchool.getMeasuredHeight());
                for (int i = 0; i < schoolAdapter.getIntegers().size(); i++) {
                    ints.add(schoolAdapter.getIntegers().get(i));
                }
            }
            if (workHistoryBeans.size()>0){
                ints.add(50);
                ints.add(llTipTwo.getMeasuredHeight());
                for (int i = 0; i < workAdapter.getIntegers().size(); i++) {
                    ints.add(workAdapter.getIntegers().get(i));
                }
            }
            if (projectBeans.size()>0){
                ints.add(50);
                ints.add(txtTipProject2.getMeasuredHeight());
                for (int i = 0; i < projectAdapter.getIntegers().size(); i++) {
                    ints.add(projectAdapter.getIntegers().get(i));
                }
            }
            // The whole skill grid counts as one block, so it cannot be split across pages.
            if (bean.skillBean!=null){
                ints.add(50);
                ints.add(txtTipSkill.getMeasuredHeight());
                ints.add(llJobSkill.getMeasuredHeight());
            }
            if (bean.honorBean!=null&&bean.honorBean.list!=null){
                ints.add(50);
                ints.add(llTipThree.getMeasuredHeight());
                // Each honor row inflated by showAllUserInfo is one block; null entries were never
                // added, so only real rows are counted.
                for (int i = 0; i <llSkill.getChildCount(); i++) {
                    ints.add(llSkill.getChildAt(i).getMeasuredHeight());
                }
            }
            if (bean.hobbyBean!=null){
                ints.add(50);
                ints.add(llTipHobby.getMeasuredHeight());
                // The text is split into one block per line: the measured height minus all line
                // heights is halved and added before and after the lines. Example: measured 130
                // with 3 lines of 40 gives height1 120 and entries 5, 40, 40, 40, 5. An odd
                // remainder loses 1 px to integer division, so 131 still yields entries summing to
                // 130.
                int count = txtHobby.getLineCount();
                int height1 = 0;
                for (int i = 0; i < count; i++) {
                    height1 += txtHobby.getLineHeight();
                }
                ints.add((txtHobby.getMeasuredHeight() - height1) / 2);
                for (int i = 0; i < count; i++) {
                    ints.add(txtHobby.getLineHeight());
                }
                ints.add((txtHobby.getMeasuredHeight() - height1) / 2);
            }

            if (bean.commentBean!=null){
                ints.add(50);
                ints.add(llTipFour.getMeasuredHeight());
                // Same per-line split as the hobby text, so a page break can fall between comment
                // lines.
                int count = txtComment.getLineCount();
                int height1 = 0;
                for (int i = 0; i < count; i++) {
                    height1 +=txtComment.getLineHeight();
                }
                ints.add((txtComment.getMeasuredHeight() - height1) / 2);
                for (int i = 0; i < count; i++) {
                    ints.add(txtComment.getLineHeight());
                }
                ints.add((txtComment.getMeasuredHeight() - height1) / 2);
            }

            // group the block heights into page heights for the pdf
            if ("1".equals(SPUtils.get(ResumeTwleveActivity.this,Constant.SHOW_COVER,"0"))){
                // Starting temp at the cover block means the first comparison always exceeds 2570,
                // because block heights are not negative, so prints begins with the cover page and
                // the second page uses the 2470 limit.
                int temp = ints.get(0);
                for (int i = 1; i < ints.size(); i++) {
                    // A block that would make the page reach or pass the limit closes the page and
                    // starts the next one. The limit is 2470 while exactly one page has been
                    // closed and 2570 otherwise. A single block taller than the limit still
                    // becomes a page of its own.
                    if (ints.get(i) + temp >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(temp);
                        temp = ints.get(i);
                    } else {
                        temp += ints.get(i);
                    }
                    // The last block never closes a page in the branch above, so the open page is
                    // flushed here. If the last block started a new page, that page holds only the
                    // last block.
                    if (i == ints.size() - 1) {
                        prints.add(temp);
                    }
                }
            }else {
                // Without a cover the loop starts at zero. Example with blocks 800, 100, 900, 900,
                // 600: totals go 800, 900, 1800; then 2700 passes 2570, so 1800 is stored and 900
                // starts page two; adding 600 gives 1500, under 2470, and it is flushed as the
                // last page. Result: prints is 1800, 1500.
                int temp = 0;
                for (int i = 0; i < ints.size(); i++) {
                    if (ints.get(i) + temp >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(temp);
                        temp = ints.get(i);
                    } else {
                        temp += ints.get(i);
                    }
                    if (i == ints.size() - 1) {
                        prints.add(temp);
                    }
                }
            }

        }
    };

    /**
     * ints holds block heights in pixels in reading order; prints holds page heights built from
     * them. prints stays empty until the first snapshot runs.
     */
    private List<Integer> ints = new ArrayList<>();
    private List<Integer> prints = new ArrayList<>();


    /**
     * setCompoundDrawables draws nothing unless bounds are set, so the bounds are set to the
     * drawable's minimum size first.
     */
    private void setLeftDrawable(int tip_one, TextView view) {
        Drawable drawable = getResources().getDrawable(tip_one);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Every tip gets the same Drawable instance, so one setTint on drawable recolors all eight;
     * the click cases still call this again after tinting.
     */
    private void setBackground() {
        llTipOne.setBackground(drawable);
        llTipTwo.setBackground(drawable);
        txtTipSkill.setBackground(drawable);
        llTipThree.setBackground(drawable);
        llTipFour.setBackground(drawable);
        txtTipProject2.setBackground(drawable);
        llTipHobby.setBackground(drawable);
        txtTipSchool.setBackground(drawable);
    }

    /**
     * Fills every section from the given bean, hides sections with no data, and gives each visible
     * tip except education a top margin of 50 px, which the handler counts as separate blocks. It
     * ends by posting the first snapshot.
     */
    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        // The literal string "null" is treated like a missing name, so name is only replaced by a
        // real value.
        if (!"null".equals(bean.userInfoBean.truename)&&bean.userInfoBean.truename!=null&&!bean.userInfoBean.truename.equals("")){
            name = bean.userInfoBean.truename;
        }
        if ("1".equals(SPUtils.get(this,Constant.SHOW_COVER,"0"))){
            txtCoverName.setText("姓   名:" + bean.userInfoBean.truename);
            txtCoverPhone.setText("电   话:" + bean.userInfoBean.phone);
            if (bean.jobIntentionBean != null) {
                // When an intention exists but its position is empty, the cover job text is left
                // as it is in the layout.
                if (!"".equals(bean.jobIntentionBean.position)) {
                    txtCoverJob.setText("求职意向:" + bean.jobIntentionBean.position);
                }
            }else {
                txtCoverJob.setText("求职意向:");
            }
        }

        txtName.setText(bean.userInfoBean.truename);
        // infos is only appended to here, and adapter2 is notified once after all entries are
        // added.
        if (bean.userInfoBean.age!=null&&!"".equals(bean.userInfoBean.age)){
            infos.add("年龄: "+bean.userInfoBean.age);
        }
        if (bean.userInfoBean.sex!=null&&!"".equals(bean.userInfoBean.sex)){
            // Only "1" maps to 男; any other non-empty value is shown as 女.
            infos.add("性别: "+(bean.userInfoBean.sex.equals("1")?"男":"女"));
        }
        if (bean.userInfoBean.phone!=null&&!"".equals(bean.userInfoBean.phone)){
            infos.add("手机: "+bean.userInfoBean.phone);
        }
        if (bean.userInfoBean.weixin!=null&&!"".equals(bean.userInfoBean.weixin)){
            infos.add("微信: "+bean.userInfoBean.weixin);
        }
        if (bean.userInfoBean.email!=null&&!"".equals(bean.userInfoBean.email)){
            infos.add("邮箱: "+bean.userInfoBean.email);
        }
        if (bean.userInfoBean.province!=null&&!"null".equals(bean.userInfoBean.province)&&!"".equals(bean.userInfoBean.province)){
            infos.add("现居: "+bean.userInfoBean.province+bean.userInfoBean.city+bean.userInfoBean.county);
        }
        if (bean.userInfoBean.nation!=null&&!"".equals(bean.userInfoBean.nation)){
            infos.add("民族: "+bean.userInfoBean.nation);
        }
        if (bean.userInfoBean.nativeprovince!=null&&!"".equals(bean.userInfoBean.nativeprovince)){
            infos.add("籍贯: "+bean.userInfoBean.nativeprovince+bean.userInfoBean.nativecounty);
        }
        // Only codes "1" to "6" add a line; any other value adds nothing. The literal "null" is
        // skipped as well.
        if (bean.userInfoBean.countryposition!=null&&!"null".equals(bean.userInfoBean.countryposition)&&!"".equals(bean.userInfoBean.countryposition)) {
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
        // Only codes "1" to "3" add a line; other values are ignored.
        if (bean.userInfoBean.is_marry!=null&&!"".equals(bean.userInfoBean.is_marry)){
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
        if (bean.userInfoBean.height!=null&&!"".equals(bean.userInfoBean.height)){
            infos.add("身高: "+bean.userInfoBean.height+" cm");
        }
        if (bean.userInfoBean.weight!=null&&!"".equals(bean.userInfoBean.weight)){
            infos.add("体重: "+bean.userInfoBean.weight+" kg");
        }
        adapter2.notifyDataSetChanged();

        if (bean.jobIntentionBean != null) {
            String jobTemp = "";
            // The job fields are joined as HTML, so &nbsp; keeps the gaps from collapsing when
            // Html.fromHtml renders them.
            if (!"".equals(bean.jobIntentionBean.position)) {
                jobTemp += "求职意向:" + bean.jobIntentionBean.position + "&nbsp;&nbsp;";
            }
            // Each part is added only when its field is not an empty string; the salary line joins
            // start_salary and end_salary with a dash.
            if (!"".equals(bean.jobIntentionBean.start_salary)) {
                jobTemp += "期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.address)) {
                jobTemp += "工作地点:" + bean.jobIntentionBean.address + "&nbsp;";
            }
            txtJob.setText(Html.fromHtml(jobTemp));
            // position is stored only when a job intention exists; otherwise the job line is
            // hidden with GONE.
            position = bean.jobIntentionBean.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }

        // The avatar URL is a fixed base URL followed by resume_avatar, with the app logo passed
        // as the placeholder drawable.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://app.cv-service.example/" + bean.userInfoBean.resume_avatar, imgHead);
        if (bean.honorBean != null&&bean.honorBean.list!=null) {
            // Old rows are removed first so a repeated call does not stack honor rows; null
            // entries in the list are skipped.
            llSkill.removeAllViews();
            List<HonorBean.Honor> list = bean.honorBean.list;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i)!=null){
                    TextViewDrawable textView = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                    textView.setText(list.get(i).name);
                    llSkill.addView(textView);
                }
            }
            // The new params copy the tip's current ones, then set left 30 dp, top 50 px and right
            // 40 dp; the same pattern is used for each section tip below.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(llTipThree.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipThree.setLayoutParams(params);
        } else {
            llSkill.setVisibility(View.GONE);
            llTipThree.setVisibility(View.GONE);
        }

        if (bean.skillBean != null) {
            //技能
            RecyclerView gridView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            // Skills are laid out four per row in a grid inflated from layout_gridview and added
            // into llJobSkill.
            gridView.setLayoutManager(new GridLayoutManager(this, 4));
            gridView.setAdapter(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list));
            llJobSkill.addView(gridView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipSkill.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            txtTipSkill.setLayoutParams(params);
        } else {
            txtTipSkill.setVisibility(View.GONE);
            llJobSkill.setVisibility(View.GONE);
        }

        // ArrayList.addAll throws a NullPointerException for a null collection, so each of these
        // four bean lists must be non-null.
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


        // An empty section hides both its list and its tip; the handler uses the same emptiness
        // checks to skip their blocks.
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            llTipOne.setVisibility(View.GONE);
        }

        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            llTipTwo.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(llTipTwo.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipTwo.setLayoutParams(params);
        }
        if (schoolHistoryBeans.size()==0){
            recyListSchool.setVisibility(View.GONE);
            txtTipSchool.setVisibility(View.GONE);
        }else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipSchool.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            txtTipSchool.setLayoutParams(params);
        }
        if (projectBeans.size()==0){
            recyListProject.setVisibility(View.GONE);
            txtTipProject2.setVisibility(View.GONE);
        }else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(txtTipProject2.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            txtTipProject2.setLayoutParams(params);
        }

        // Comment and hobby texts are set here so their line counts are known when the handler
        // splits them into per-line blocks.
        if (bean.commentBean!=null){
            txtComment.setText(bean.commentBean.content);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(llTipFour.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipFour.setLayoutParams(params);
        }else {
            txtComment.setVisibility(View.GONE);
            llTipFour.setVisibility(View.GONE);
        }

        if (bean.hobbyBean!=null){
            txtHobby.setText(bean.hobbyBean.hobby_str);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(llTipHobby.getLayoutParams());
            params.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipHobby.setLayoutParams(params);
        }else {
            txtHobby.setVisibility(View.GONE);
            llTipHobby.setVisibility(View.GONE);
        }

        // The first snapshot waits 1000 ms, longer than the 300 ms used after a color change,
        // because the lists and grids are filled for the first time just above.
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
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String msg) {
        // Any message containing "12" or "13" anywhere, not only as a whole code, goes to
        // zdyDialog; all others are shown as a toast.
        if (msg.contains("12")||msg.contains("13")) {
            zdyDialog.setContent(msg);
            zdyDialog.show();
        } else {
            ToastUtil.showErrorMsg(msg);
        }
    }

    @Override
    public void getDownTimes(String times) {
        // times is not used; the PDF is cut from llPdf using the page heights of the latest
        // snapshot, so it depends on the handler having run at least once.
        createPdf2(llPdf,prints);
    }

    @Override
    public void addDownTimesSuccess() {

    }

    @Override
    public void showChargeVip() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // INVISIBLE rather than GONE keeps the avatar's space in the layout, so toggling the
        // preference does not shift the measured section heights.
        if ("1".equals(SPUtils.get(this,Constant.SHOW_PIC,"0"))){
            imgHead.setVisibility(View.VISIBLE);
        }else {
            imgHead.setVisibility(View.INVISIBLE);
        }
    }
}
