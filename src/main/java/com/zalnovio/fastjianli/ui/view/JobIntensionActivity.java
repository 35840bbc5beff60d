/*
 * Lets the user view, create, edit and delete a job intention made of a monthly salary range plus
 * up to two position tags and two location tags. On start it fills the salary picker columns,
 * attaches the two tag adapters to the shared jobs and locations lists, asks the presenter for the
 * saved intention and builds two bottom input dialogs. Presenter callbacks (getJobSuccess,
 * delSuccess, editSuccess, addJobSuccess) refill or clear those lists and the salary label, and
 * onViewClicked reads them back when saving. The jobIntension field picks the save path: null
 * sends a new record through addExpectedJob, non-null updates the loaded object and passes it to
 * edit.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.dialog.MyDialog;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.JobIntension;
import com.zalnovio.fastjianli.bean.SkillBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.JobIntensionContract;
import com.zalnovio.fastjianli.ui.presenter.JobIntensinoPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import top.limuyang2.ldialog.LDialog;
import top.limuyang2.ldialog.base.BaseLDialog;
import top.limuyang2.ldialog.base.ViewHandlerListener;
import top.limuyang2.ldialog.base.ViewHolder;

public class JobIntensionActivity extends BaseActivity<JobIntensinoPresenter>
        implements JobIntensionContract.JobIntensionView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tab_position)
    TagFlowLayout tabPosition;
    @BindView(R.id.tab_address)
    TagFlowLayout tabAddress;
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.delmoney)
    TextView delmoney;

    /**
     * These starting values are thrown away: initEventAndData clears both lists and refills them
     * with 2..49 and 3..50 before the picker is built.
     */
    private List<String> list1 = new ArrayList<String>
            (Arrays.asList("2", "3", "4", "5", "6", "7", "8", "9",
                    "10", "11", "12", "13", "14", "15", "16", "17"));
    private List<String> list2 = new ArrayList<String>
            (Arrays.asList("4", "5", "6", "7", "8", "9",
                    "10", "11", "12", "13", "14", "15", "16", "17", "18"));
    /**
     * Two-column picker over list1 and list2; a selection is written to txtMoney in the form "low
     * k - high k".
     */
    private OptionsPickerView moneyPicker;
    private MyTagAdapter tagAdapter;
    private JobTagAdapter jobsAdapter;
    /**
     * The adapters are built over these same list objects, so changing a list and calling
     * notifyDataChanged redraws its tags.
     */
    private List<SkillBean> locations = new ArrayList<>();
    private List<SkillBean> jobs = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Intention loaded from the server; null when none was returned or after a delete, and
     * non-null switches saving to edit mode.
     */
    private JobIntension jobIntension;
    /**
     * okBtn and editText are reassigned from a dialog's view holder in each convertView, so an OK
     * handler reads the input field of whichever dialog's view was converted last.
     */
    private Button okBtn;

    private OptionsPickerView jobPicker;
    private EditText editText;
    LDialog lDialogJob, cityDlg;

    @Override
    protected int getLayout() {
        return R.layout.activity_job_intension;
    }

    @Override
    protected void initEventAndData() {
        list1.clear();
        list2.clear();
        // Both columns end up with 48 entries: list1 runs 2..49 and list2 runs 3..50.
        for (int i = 2; i <= 49; i++) {
            list1.add(i + "");
        }
        for (int i = 3; i <= 50; i++) {
            list2.add(i + "");
        }

        txtTitle.setText("求职意向");
        txtRight.setText("删除");

        moneyPicker = MyDialog.showOptionsPickView(this, (ViewGroup)
                        findViewById(R.id.root).getParent(),
                "选择月薪", "k", "k", list1, list2,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Numeric comparison puts the smaller value first whichever column it came
                        // from, so picking 12 and 8 gives "8k - 12k"; comparing strings would
                        // order "9" after "10".
                        if (Integer.valueOf(list1.get(options1)) > Integer.valueOf(list2.get(option2))) {
                            txtMoney.setText(list2.get(option2) + "k - " + list1.get(options1) + "k");
                        } else {
                            txtMoney.setText(list1.get(options1) + "k - " + list2.get(option2) + "k");
                        }
                    }
                });

        inflater = LayoutInflater.from(this);
        tagAdapter = new MyTagAdapter(locations);
        tabAddress.setAdapter(tagAdapter);
        jobsAdapter = new JobTagAdapter(jobs);
        tabPosition.setAdapter(jobsAdapter);
        // The reply arrives in getJobSuccess, or errorMsg on failure.
        mPresenter.getExpectJobMsg(token);

        // A detached copy of the dialog layout, so editText is non-null before any dialog exists;
        // convertView replaces it with the dialog's own field.
        editText = (EditText) LayoutInflater.from(this).inflate(R.layout.ll, null).findViewById(R.id.input_editText);

        // Bottom dialog for typing a position; its OK button appends one tag to jobs.
        lDialogJob = LDialog.Companion.init(getSupportFragmentManager())
                .setLayoutRes(R.layout.ll)//设置弹窗布局
                .setGravity(Gravity.BOTTOM)//设置弹窗位置
                .setWidthScale(1.0f)//设置弹窗宽度占屏幕宽的比例
                .setVerticalMargin(0.015f)//设置垂直边距
                .setAnimStyle(R.style.LDialogBottomAnimation)
                .setViewHandlerListener_2(new ViewHandlerListener() {
                    @Override
                    public void convertView(@NotNull ViewHolder holder, @NotNull BaseLDialog<?> dialog) {
                        okBtn = holder.getView(R.id.ok_btn);
                        editText = holder.getView(R.id.input_editText);
                        okBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Blank or whitespace-only input just closes the dialog; a
                                // position is stored untrimmed, unlike the location dialog, which
                                // trims.
                                if (editText.getText().toString().trim().equals("")){
                                    lDialogJob.dismiss();
                                    return;
                                }
                                SkillBean bean = new SkillBean();
                                bean.name = editText.getText().toString();
                                jobs.add(bean);
                                jobsAdapter.notifyDataChanged();
                                // Cleared so the next opening starts empty.
                                editText.setText("");
                                lDialogJob.dismiss();
                            }
                        });
                    }
                });


        // Same layout and behaviour as the position dialog, but it appends a trimmed name to
        // locations.
        cityDlg = LDialog.Companion.init(getSupportFragmentManager())
                .setLayoutRes(R.layout.ll)//设置弹窗布局
                .setGravity(Gravity.BOTTOM)//设置弹窗位置
                .setWidthScale(1.0f)//设置弹窗宽度占屏幕宽的比例
                .setVerticalMargin(0.015f)//设置垂直边距
                .setAnimStyle(R.style.LDialogBottomAnimation)
                .setViewHandlerListener_2(new ViewHandlerListener() {
                    @Override
                    public void convertView(@NotNull ViewHolder holder, @NotNull BaseLDialog<?> dialog) {
                        okBtn = holder.getView(R.id.ok_btn);
                        editText = holder.getView(R.id.input_editText);
                        okBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (editText.getText().toString().trim().equals("")) {
                                    cityDlg.dismiss();
                                    return;
                                }
                                SkillBean bean = new SkillBean();
                                bean.name = editText.getText().toString().trim();
                                locations.add(bean);
                                tagAdapter.notifyDataChanged();
                                editText.setText("");
                              cityDlg.dismiss();
                            }
                        });
                    }
                });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new JobIntensinoPresenter(this, this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void addJobSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        finish();
    }

    @Override
    public void getJobSuccess(JobIntension jobIntension) {
        // Null leaves the screen unchanged and keeps jobIntension null, so a later save takes the
        // add path.
        if (jobIntension == null) { //没有求职意向
            return;
        }
        //显示求职意向信息
        this.jobIntension = jobIntension;

        // Shows the stored values as they are, for example "5k" and "10k" become "5k - 10k", the
        // same form the picker writes, so a later save can split it again.
        if (!"".equals(jobIntension.start_salary)) {
            txtMoney.setText(jobIntension.start_salary + " - " + jobIntension.end_salary);
        }

        // Emptied before refilling so a repeat load, such as the one after editSuccess, does not
        // duplicate tags.
        jobs.clear();
        locations.clear();
        //岗位
        if (!"".equals(jobIntension.position)) {
            // A stored "Java,Android" becomes two tags; an empty string adds none.
            String[] ss = jobIntension.position.split(",");
            for (int i = 0; i < ss.length; i++) {
                SkillBean bean = new SkillBean();
                bean.name = ss[i];
                jobs.add(bean);
            }
            jobsAdapter.notifyDataChanged();
        }
        //地点
        if (!"".equals(jobIntension.address)) {
            String[] ss = jobIntension.address.split(",");
            for (int i = 0; i < ss.length; i++) {
                SkillBean bean = new SkillBean();
                bean.name = ss[i];
                locations.add(bean);
            }
            tagAdapter.notifyDataChanged();
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        //清空界面
        jobIntension = null;
        // With jobIntension null the next save creates a new record instead of editing the deleted
        // one.
        txtMoney.setText("");
        jobs.clear();
        locations.clear();
        jobsAdapter.notifyDataChanged();
        tagAdapter.notifyDataChanged();
        jobIntension = null;
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        //重新请求数据
        mPresenter.getExpectJobMsg(token);
    }


    @OnClick({R.id.txt_back, R.id.txt_money, R.id.txt_add_job, R.id.txt_add_city, R.id.txt_right,
            R.id.btn_save,R.id.delmoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_money:
                moneyPicker.show();
                break;
            case R.id.txt_add_job:
                // The two-tag limit is checked only here before opening the dialog; getJobSuccess
                // adds however many the server returns.
                if (jobs.size() >= 2) {
                    ToastUtil.showErrorMsg("最多可以添加两项哦");
                    return;
                }
                lDialogJob.show();
                break;
            case R.id.txt_add_city:
                if (locations.size() >= 2) {
                    ToastUtil.showErrorMsg("最多可以添加两项哦");
                    return;
                }
                cityDlg.show();
                break;
            case R.id.txt_right:
                // Deleting needs a loaded intention.
                if (jobIntension == null) {
                    ToastUtil.showErrorMsg("请先添加求职意向哦");
                    return;
                }
                mPresenter.delExpectJobMsg(token);
                break;
            case R.id.btn_save:
                // Returns silently only when salary, positions and locations are all empty; any
                // one of them filled lets the save go ahead.
                if (TextUtils.isEmpty(txtMoney.getText().toString()) && jobs.size()<=0&&locations.size()<=0){
                    return;
                }
                // Joins tag names with commas, for example ["A","B"] gives "A,B"; no tags gives
                // "".
                String job = "";
                for (int i = 0; i < jobs.size(); i++) {
                    if (i == jobs.size() - 1) {
                        job += jobs.get(i).name;
                    } else {
                        job += jobs.get(i).name + ",";
                    }
                }

                String address = "";
                for (int i = 0; i < locations.size(); i++) {
                    if (i == locations.size() - 1) {
                        address += locations.get(i).name;
                    } else {
                        address += locations.get(i).name + ",";
                    }
                }
                if (jobIntension == null) {
                    // Splitting "5k - 10k" on " - " gives "5k" as the start and "10k" as the end;
                    // an empty label sends "" for both.
                    mPresenter.addExpectedJob(token
                            , TextUtils.isEmpty(txtMoney.getText().toString())?"":txtMoney.getText().toString().split(" - ")[0]
                            , TextUtils.isEmpty(txtMoney.getText().toString())?"":txtMoney.getText().toString().split(" - ")[1]
                            , job, address);
                    return;
                }
                //编辑
               if(!"".equals(txtMoney.getText().toString())){
                   jobIntension.start_salary = TextUtils.isEmpty(txtMoney.getText().toString())?"\"\"":txtMoney.getText().toString().split(" - ")[0];
                   jobIntension.end_salary = TextUtils.isEmpty(txtMoney.getText().toString())?"\"\"":txtMoney.getText().toString().split(" - ")[1];
               }
                // Position and address are always replaced, with "" when every tag was removed.
                jobIntension.address = address;
                jobIntension.position = job;
                mPresenter.edit(jobIntension);
                break;
                case R.id.delmoney:
                    // Also clears the loaded object's salary so the edit branch, which skips an
                    // empty label, sends empty values.
                    txtMoney.setText("");
                    if (jobIntension != null) {
                        jobIntension.start_salary="";
                        jobIntension.end_salary="";
                    }
                    break;
        }
    }

    /**
     * Draws each SkillBean in jobs as an item_text tag with its skill label hidden; the tag's
     * delete icon removes that entry from jobs.
     */
    class JobTagAdapter extends TagAdapter {

        public JobTagAdapter(List datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Object o) {
            SkillBean bean = (SkillBean) o;
            View v = inflater.inflate(R.layout.item_text, parent, false);
            TextView tv = v.findViewById(R.id.txt_tag);
            tv.setText(bean.name);
            View v1 = v.findViewById(R.id.txt_skill);
            v1.setVisibility(View.GONE);
            v.findViewById(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this tag was drawn; notifyDataChanged
                    // redraws every tag, so the positions line up with the shortened list again.
                    jobs.remove(position);
                    notifyDataChanged();
                }
            });

            return v;
        }
    }

    /**
     * Same tag view as JobTagAdapter, but deleting removes the entry from locations.
     */
    class MyTagAdapter extends TagAdapter {

        public MyTagAdapter(List datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Object o) {
            SkillBean bean = (SkillBean) o;
            View v = inflater.inflate(R.layout.item_text, parent, false);
            TextView tv = v.findViewById(R.id.txt_tag);
            tv.setText(bean.name);
            View v1 = v.findViewById(R.id.txt_skill);
            v1.setVisibility(View.GONE);
            v.findViewById(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locations.remove(position);
                    notifyDataChanged();
                }
            });
            return v;
        }
    }
}
