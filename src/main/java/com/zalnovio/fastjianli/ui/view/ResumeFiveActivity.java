/*
 * Shows a user's resume in this layout, lets the user switch among four accent colors, and
 * prepares the page heights for PDF export. initEventAndData wires the adapters and passes the
 * application's stored bean to showAllUserInfo. That method fills the views and hides empty
 * sections, then posts to handler after 1000 ms. handler copies llPdf into img as a bitmap,
 * records the height of every block in top-to-bottom order in ints, and packs them into page
 * heights in prints. A color tap reruns handler after 300 ms, and a download tap goes through the
 * presenter, whose getDownTimes callback passes llPdf and the latest prints to createPdf2.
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
 * 模版五
 */
public class ResumeFiveActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {


    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_tip_one)
    LinearLayout llTipOne;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.ll_tip_two)
    LinearLayout llTipTwo;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.ll_tip_three)
    LinearLayout llTipThree;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    /**
     * Backing list for educationAdapter, refilled with clear and addAll in showAllUserInfo.
     * handler reads its size to decide whether the education block counts toward the page heights.
     */
    private List<EducationHistoryBean> eduList = new ArrayList<>();
    private ResumeEducationAdapter educationAdapter;
    /**
     * One instance serves as the background of all eight section tips through setBackground, so a
     * single setTint followed by setBackground recolors every tip at once.
     */
    private Drawable drawable;
    private ResumeWorkAdapter workAdapter;
    private List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    private InfoAdapter2 adapter2;
    /**
     * Shown in imgTop by setBackground and tinted together with drawable, so the top image follows
     * the chosen color.
     */
    private Drawable drawable1;
    private Drawable drawable2;
    @BindView(R.id.ll_tip_four)
    LinearLayout llTipFour;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_tip_skill)
    LinearLayout txtTipSkill;
    @BindView(R.id.view_c)
    View viewC;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.ll_tip_project)
    LinearLayout txtTipProject2;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    private ResumeFiveProjectAdapter projectAdapter;

    private List<ProjectBean> projectBeans = new ArrayList<>();
    @BindView(R.id.ll_tip_hobby)
    LinearLayout llTipHobby;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;

    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.ll_tip_school)
    LinearLayout txtTipSchool;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    private ResumeSchoolAdapter schoolAdapter;
    private List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    /**
     * Rows for the two-column info grid. showAllUserInfo appends them and never clears them.
     */
    private List<String> infos = new ArrayList<>();
    /**
     * Heights of the page blocks in top-to-bottom order, rebuilt from scratch on each handler run.
     */
    private List<Integer> ints = new ArrayList<>();
    /**
     * Kept for handler, which reads this field rather than the argument showAllUserInfo receives.
     * It is assigned before that call, so it is set before the first delayed handler run.
     */
    private AllUserInfoBean bean;


    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_five;
    }

    @Override
    protected void initEventAndData() {

        // SPUtils.get falls back to "0", so only a stored "1" shows the cover. handler and
        // showAllUserInfo repeat this check and must stay in step with it.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
            llPdf.setMinimumHeight(5340);
        }


        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyListEdu.setLayoutManager(manager);
        educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, eduList);
        recyListEdu.setAdapter(educationAdapter);

        // All three drawables start in bg_mb_one_default, the same color view_one applies, before
        // setBackground attaches them.
        drawable = getResources().getDrawable(R.drawable.icon_four);
        drawable.setTint(getResources().getColor(R.color.bg_mb_one_default));
        drawable1 = getResources().getDrawable(R.drawable.icon_fou_line);
        drawable1.setTint(getResources().getColor(R.color.bg_mb_one_default));
        drawable2 = getResources().getDrawable(R.drawable.icon_fou_line2);
        drawable2.setTint(getResources().getColor(R.color.bg_mb_one_default));

        setBackground();


        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyListWork.setLayoutManager(manager1);
        workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, workHistoryBeans);
        recyListWork.setAdapter(workAdapter);


        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyListSchool.setLayoutManager(manager2);
        // The school and project lists reuse the work item layout, drawn in black instead of the
        // accent color.
        schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, schoolHistoryBeans);
        schoolAdapter.setColor(R.color.black);
        recyListSchool.setAdapter(schoolAdapter);


        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyListProject.setLayoutManager(manager3);
        projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projectBeans);
        projectAdapter.setColor(R.color.black);
        recyListProject.setAdapter(projectAdapter);

        // Built over the still-empty infos. showAllUserInfo fills the list later and calls
        // notifyDataSetChanged.
        adapter2 = new InfoAdapter2(R.layout.item_text6, infos);
        adapter2.setColor(R.color.bg_mb_one_default);


        // Two columns, so for example five info rows lay out as three rows of the grid.
        GridLayoutManager manager4 = new GridLayoutManager(this, 2);
        manager4.setOrientation(LinearLayoutManager.VERTICAL);
        infoGrid.setLayoutManager(manager4);
        infoGrid.setAdapter(adapter2);
        bean = ResumeApplication.getAllUserInfoBean();

        // Runs last because it needs every adapter above to exist. It calls notifyDataSetChanged
        // on each one after refilling its list.
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.view_one, R.id.view_two,
            R.id.view_three, R.id.view_four, R.id.btn_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            // Both ids fall through to the same request. The presenter answers through
            // getDownTimes, which starts the PDF build.
            case R.id.btn_down:
            case R.id.txt_right:
                mPresenter.getDownTimes(token);
                break;
            // Each color case follows the same order: tint the shared drawables, reattach them
            // with setBackground, recolor the divider, the info grid text and the name, then
            // rerender.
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
                // After the 300 ms delay, handler copies the recolored views into the bitmap again
                // and recomputes the page heights. loadingDialog covers the wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        loadingDialog.dismiss();
                    }
                }, 300);
                break;
            case R.id.view_three:
                // Same steps as view_four, with mb_3_color.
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
                }, 300);
                break;
            case R.id.view_two:

                // Same steps with bg_mb_three_default. Tinting drawable2 before drawable1 makes no
                // difference, since all three are recolored before setBackground.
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
                }, 300);
                break;
            case R.id.view_one:
                // Restores the starting color set in initEventAndData.
                drawable.setTint(getResources().getColor(R.color.bg_mb_one_default));
                drawable1.setTint(getResources().getColor(R.color.bg_mb_one_default));
                drawable2.setTint(getResources().getColor(R.color.bg_mb_one_default));
                viewC.setBackgroundColor(getResources().getColor(R.color.bg_mb_one_default));
                setBackground();
                txtName.setTextColor(getResources().getColor(R.color.bg_mb_one_default));
                adapter2.setColor(R.color.bg_mb_one_default);
                adapter2.notifyDataSetChanged();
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
     * 设置指定drawable 的大小
     *
     * @param id
     * @param textView
     */
    private void setLeftDrawable(int id, TextView textView) {
        // setCompoundDrawables draws at the drawable's current bounds, so the bounds are set to
        // its minimum size first. Without that step the drawable can end up with empty bounds.
        Drawable drawable;
        drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, (int) drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * 重置背景
     */
    private void setBackground() {
        // Reattaching the same tinted instance makes every tip show its new tint. imgTop gets
        // drawable1 instead.
        llTipOne.setBackground(drawable);
        llTipTwo.setBackground(drawable);
        txtTipSkill.setBackground(drawable);
        llTipThree.setBackground(drawable);
        llTipFour.setBackground(drawable);
        txtTipProject2.setBackground(drawable);
        llTipHobby.setBackground(drawable);
        txtTipSchool.setBackground(drawable);
        imgTop.setImageDrawable(drawable1);

    }

    @Override
    public void errorMsg(String msg) {
        // A message containing either substring goes to zdyDialog. Any other message is shown as a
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
        // INVISIBLE, not GONE, keeps the photo's space in the layout, so hiding the photo does not
        // shift the other blocks.
        if ("1".equals(SPUtils.get(this, Constant.SHOW_PIC, "0"))) {
            imgHead.setVisibility(View.VISIBLE);
        } else {
            imgHead.setVisibility(View.INVISIBLE);
        }
    }

    // Renders the page into a bitmap and splits the block heights into PDF page heights
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Measured heights are only valid after layout has run, which is why this message is
            // always posted after a delay.
            img.setImageBitmap(BitmapUtils.createViewBitmap(llPdf, ResumeFiveActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);

            // prints is cleared along with ints, so a rerun after a color change replaces the page
            // split instead of adding to it.
            ints.clear();
            prints.clear();
            if ("1".equals(SPUtils.get(ResumeFiveActivity.this, Constant.SHOW_COVER, "0"))) {
                // A fixed first entry for the cover. The packing loop below starts its first page
                // from this entry.
                ints.add(2670);
            }
            ints.add(imgTop.getMeasuredHeight());
            ints.add(llInfo.getMeasuredHeight());
            // Each section adds its tip height and then one entry per item from the adapter's
            // getIntegers. A page break can then fall between items, but never inside one.
            if (eduList.size() > 0) {
                ints.add(llTipOne.getMeasuredHeight());
                for (int i = 0; i < educationAdapter.getIntegers().size(); i++) {
                    ints.add(educationAdapter.getIntegers().get(i));
                }
            }

            if (schoolHistoryBeans.size() > 0) {
                // This 50 matches the 50 px top margin that showAllUserInfo gives this section's
                // tip. The education tip gets neither the margin nor this entry.
                ints.add(50);
                ints.add(txtTipSchool.getMeasuredHeight());
                for (int i = 0; i < schoolAdapter.getIntegers().size(); i++) {
                    ints.add(schoolAdapter.getIntegers().get(i));
                }
            }

            if (workHistoryBeans.size() > 0) {
                ints.add(50);
                ints.add(llTipTwo.getMeasuredHeight());
                for (int i = 0; i < workAdapter.getIntegers().size(); i++) {
                    ints.add(workAdapter.getIntegers().get(i));
                }
            }

            if (projectBeans.size() > 0) {
                ints.add(50);
                ints.add(txtTipProject2.getMeasuredHeight());
                for (int i = 0; i < projectAdapter.getIntegers().size(); i++) {
                    ints.add(projectAdapter.getIntegers().get(i));
                }
            }

            // The skill grid counts as one block, so it is never split across pages.
            if (bean.skillBean != null) {
                ints.add(50);
                ints.add(txtTipSkill.getMeasuredHeight());
                ints.add(llJobSkill.getMeasuredHeight());
            }
            if (bean.honorBean != null && bean.honorBean.list != null) {
                ints.add(50);
                ints.add(llTipThree.getMeasuredHeight());
                // Each honor row is a separate child of llSkill, so each row gets its own entry.
                for (int i = 0; i < llSkill.getChildCount(); i++) {
                    ints.add(llSkill.getChildAt(i).getMeasuredHeight());
                }
            }

            if (bean.hobbyBean != null) {
                ints.add(50);
                ints.add(llTipHobby.getMeasuredHeight());
                // First sums the line heights. Then it splits the leftover space above and below
                // the text into two equal halves. Example: a measured height of 130 with 3 lines
                // of 40 gives p = (130 - 120) / 2 = 5, and adds the entries 5, 40, 40, 40, 5.
                // Integer division drops an odd pixel.
                int p = 0;
                int count = txtHobby.getLineCount();
                for (int i = 0; i < count; i++) {
                    p += txtHobby.getLineHeight();
                }
                p = (txtHobby.getMeasuredHeight() - p) / 2;
                ints.add(p);
                for (int i = 0; i < count; i++) {
                    ints.add(txtHobby.getLineHeight());
                }
                ints.add(p);
            }

            // Same line-by-line split as the hobby block, applied to the comment text.
            if (bean.commentBean != null) {
                ints.add(50);
                ints.add(llTipFour.getMeasuredHeight());
                int p = 0;
                int count = txtComment.getLineCount();
                for (int i = 0; i < count; i++) {
                    p += txtComment.getLineHeight();
                }
                p = (txtComment.getMeasuredHeight() - p) / 2;
                ints.add(p);
                for (int i = 0; i < count; i++) {
                    ints.add(txtComment.getLineHeight());
                }
                ints.add(p);
            }
            int height = 0;

            // With a cover, the first page starts at the cover entry. On the first pass, 2670 plus
            // any height is at least 2570, so the cover closes as a page of its own.
            if ("1".equals(SPUtils.get(ResumeFiveActivity.this, Constant.SHOW_COVER, "0"))) {
                height = ints.get(0);
                for (int i = 1; i < ints.size(); i++) {
                    int h = ints.get(i);
                    // The limit is 2470 while exactly one page has been closed, and 2570
                    // otherwise. A block that would reach the limit starts a new page. A block
                    // taller than the limit still becomes one page of its own height.
                    if ((height + ints.get(i)) >= (prints.size() == 1 ? 2470 : 2570)) {
                        prints.add(height);
                        height = ints.get(i);
                    } else {
                        height += ints.get(i);
                    }
                    // ints always holds at least the imgTop and llInfo entries, so this last-index
                    // check runs and closes the final page.
                    if (i == ints.size() - 1) {
                        prints.add(height);
                    }
                }
            } else {
                // Example without a cover: ints 300, 400, 2000 gives 300, then 700, then 2700 ≥
                // 2570, which closes a page of 700. The last index then adds 2000, so prints
                // becomes 700, 2000.
                for (int i = 0; i < ints.size(); i++) {
                    int h = ints.get(i);
                    if ((height + ints.get(i)) >= (prints.size() == 1 ? 2470 : 2570)) {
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
    /**
     * Page heights handed to createPdf2. They stay empty until handler has run once.
     */
    private List<Integer> prints = new ArrayList<>();

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        // Testing "null".equals first keeps the check from failing on a null truename. name
        // changes only for a real, non-empty value.
        if (!"null".equals(bean.userInfoBean.truename) && bean.userInfoBean.truename != null && !bean.userInfoBean.truename.equals("")) {
            name = bean.userInfoBean.truename;
        }
        if ("1".equals(SPUtils.get(ResumeFiveActivity.this, Constant.SHOW_COVER, "0"))) {
            txtCoverName.setText("姓   名:" + bean.userInfoBean.truename);
            txtCoverPhone.setText("电   话:" + bean.userInfoBean.phone);
            if (bean.jobIntentionBean != null) {
                // If position is empty, the cover job line keeps whatever text the layout gave it.
                // Only a missing jobIntentionBean writes the bare label.
                if (!"".equals(bean.jobIntentionBean.position)) {
                    txtCoverJob.setText("求职意向:" + bean.jobIntentionBean.position);
                }
            } else {
                txtCoverJob.setText("求职意向:");
            }
        }
        txtName.setText(bean.userInfoBean.truename);
        if (bean.userInfoBean.age != null && !"".equals(bean.userInfoBean.age)) {
            infos.add("年龄: " + bean.userInfoBean.age);
        }
        if (bean.userInfoBean.sex != null && !"".equals(bean.userInfoBean.sex)) {
            // "1" maps to male, and any other non-empty value maps to female.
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
        // Adds city and county without checking them, so all three parts are joined into one row.
        if (bean.userInfoBean.province != null && !"null".equals(bean.userInfoBean.province) && !"".equals(bean.userInfoBean.province)) {
            infos.add("现居: " + bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
        }
        if (bean.userInfoBean.nation != null && !"".equals(bean.userInfoBean.nation)) {
            infos.add("民族: " + bean.userInfoBean.nation);
        }
        if (bean.userInfoBean.nativeprovince != null && !"".equals(bean.userInfoBean.nativeprovince)) {
            infos.add("籍贯: " + bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
        }
        // Codes 1 to 6 map to fixed labels. Any other code adds no row.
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
                default:
                    break;
            }
        }
        // Codes 1 to 3 map to labels. Other values add no row.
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
                default:
                    break;
            }
        }
        if (bean.userInfoBean.height != null && !"".equals(bean.userInfoBean.height)) {
            infos.add("身高: " + bean.userInfoBean.height + " cm");
        }
        if (bean.userInfoBean.weight != null && !"".equals(bean.userInfoBean.weight)) {
            infos.add("体重: " + bean.userInfoBean.weight + " kg");
        }
        // Refreshes the grid once, after all rows are added.
        adapter2.notifyDataSetChanged();

        if (bean.jobIntentionBean != null) {


            String job = "";
            // The fields are joined as HTML with &nbsp; separators, so the spacing survives
            // Html.fromHtml, which would collapse plain repeated spaces.
            if (!"".equals(bean.jobIntentionBean.position)) {
                // Example: position A, empty start_salary and address B give
                // "求职意向:A&nbsp;&nbsp;工作地点:B&nbsp;".
                job = "求职意向:" + bean.jobIntentionBean.position + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.start_salary)) {
                job = job + "期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary + "&nbsp;&nbsp;";
            }
            if (!"".equals(bean.jobIntentionBean.address)) {
                job = job + "工作地点:" + bean.jobIntentionBean.address + "&nbsp;";
            }
            txtJob.setText(Html.fromHtml(job));
            // Stores the value in the inherited position field, next to name, for later use
            // outside this method.
            position = bean.jobIntentionBean.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }


        // Passes the logo drawable along with the avatar address built from resume_avatar, and
        // loads the result into imgHead.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://app.cv-site.example/" + bean.userInfoBean.resume_avatar, imgHead);
        if (bean.honorBean != null && bean.honorBean.list != null) {
            // Clears earlier rows first so they do not pile up. Null entries in the list are
            // skipped and get no row.
            llSkill.removeAllViews();
            List<HonorBean.Honor> list = bean.honorBean.list;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    TextViewDrawable textViewDrawable = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                    textViewDrawable.setText(list.get(i).name);
                    llSkill.addView(textViewDrawable);
                }

            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llTipThree.getLayoutParams());
            // Left and right margins are converted from dp, but the top margin is a raw 50 px. The
            // 50 entries handler adds before each section assume that value.
            layoutParams.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipThree.setLayoutParams(layoutParams);
        } else {
            llSkill.setVisibility(View.GONE);
            llTipThree.setVisibility(View.GONE);
        }

        if (bean.skillBean != null) {
            // A four-column grid is inflated and added to llJobSkill, so handler measures the
            // whole skill area as llJobSkill.
            RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setAdapter(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list));
            llJobSkill.addView(recyclerView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipSkill.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            txtTipSkill.setLayoutParams(layoutParams);
        } else {
            txtTipSkill.setVisibility(View.GONE);
            llJobSkill.setVisibility(View.GONE);
        }

        // The four section lists are refilled before the empty checks below, which read their
        // sizes.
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

        // Each empty section hides both its list and its tip. handler skips the same sections by
        // checking the same lists.
        if (eduList.size() == 0) {
            recyListEdu.setVisibility(View.GONE);
            llTipOne.setVisibility(View.GONE);
        }
        if (workHistoryBeans.size() == 0) {
            recyListWork.setVisibility(View.GONE);
            llTipTwo.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llTipTwo.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipTwo.setLayoutParams(layoutParams);
        }
        if (schoolHistoryBeans.size() == 0) {
            recyListSchool.setVisibility(View.GONE);
            txtTipSchool.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipSchool.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            txtTipSchool.setLayoutParams(layoutParams);
        }
        if (projectBeans.size() == 0) {
            recyListProject.setVisibility(View.GONE);
            txtTipProject2.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(txtTipProject2.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            txtTipProject2.setLayoutParams(layoutParams);
        }

        // Comment and hobby text are set here, so handler's line counts match the final content.
        if (bean.commentBean != null) {
            txtComment.setText(bean.commentBean.content);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llTipFour.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipFour.setLayoutParams(layoutParams);
        } else {
            txtComment.setVisibility(View.GONE);
            llTipFour.setVisibility(View.GONE);
        }

        if (bean.hobbyBean != null) {
            txtHobby.setText(bean.hobbyBean.hobby_str);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llTipHobby.getLayoutParams());
            layoutParams.setMargins(DisplayUtils.dip2px(this, 30), 50, DisplayUtils.dip2px(this, 40), 0);
            llTipHobby.setLayoutParams(layoutParams);
        } else {
            txtHobby.setVisibility(View.GONE);
            llTipHobby.setVisibility(View.GONE);
        }

        // The 1000 ms delay gives the filled views time to lay out before handler measures them.
        // The dialog stays up until the first page split exists.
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

    @Override
    public void addDownTimesSuccess() {

    }

    @Override
    public void getDownTimes(String usetimes) {
        // usetimes is ignored. The PDF is built from llPdf with whatever prints the last handler
        // run left.
        createPdf2(llPdf, prints);
    }


    /**
     * Left empty. The activity shows and hides loadingDialog itself around each render.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
