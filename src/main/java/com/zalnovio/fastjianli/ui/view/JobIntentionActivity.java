/*
 * Edits a resume's job intention: expected monthly salary range, position and location. On start
 * it fills two salary lists for a picker and asks JobIntentionPresenter for the stored intention.
 * getJobSuccess keeps that bean and fills in the fields. onViewClicked adds a new intention when
 * no bean was loaded and otherwise edits the loaded bean in place. It deletes only when a bean
 * exists. Add, edit and delete successes each send a resume-change broadcast with 2 and then
 * finish.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.dialog.MyDialog;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.JobIntentionBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.JobIntentionContract;
import com.zalnovio.fastjianli.ui.presenter.JobIntentionPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import butterknife.BindView;

public class JobIntentionActivity extends BaseActivity<JobIntentionPresenter> implements JobIntentionContract.JobIntentionView {


    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_excepted_salary)
    TextView txtExceptedSalary;
    @BindView(R.id.et_excepted_position)
    MaterialEditText etExceptedPosition;
    @BindView(R.id.iv_del_salary)
    ImageView ivDelSalary;
    @BindView(R.id.et_excepted_location)
    MaterialEditText etExceptedLocation;
    /**
     * Null means nothing is stored yet; it decides between add and edit and guards delete.
     */
    private JobIntentionBean jobIntentionBean;


    /**
     * Salaries in thousands: startSalary holds 2 to 49 and endSalary holds 3 to 50, 48 entries
     * each.
     */
    private final List<String> startSalary = new ArrayList<>();
    private final List<String> endSalary = new ArrayList<>();

    private OptionsPickerView salaryPicker;


    @Override
    protected void createPresenter() {
        mPresenter = new JobIntentionPresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_job_intention;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("求职意向");
        txtRight.setText("删除");
        startSalary.clear();
        endSalary.clear();
        for (int i = 2; i <= 49; i++) {
            startSalary.add(i+"");
        }

        for (int i = 3; i <= 50; i++) {
            endSalary.add(i+"");
        }

        // The callback puts the lower pick first, so choosing 20 and 8 shows "8k - 20k", and equal
        // picks such as 10 and 10 show "10k - 10k".
        salaryPicker = MyDialog.showOptionsPickView(this, (ViewGroup) findViewById(R.id.root).getParent(), "选择月薪", "k", "k", startSalary, endSalary, (options1, options2, options3, v) -> {
            if (Integer.parseInt(startSalary.get(options1)) > Integer.parseInt(endSalary.get(options2))) {
                txtExceptedSalary.setText(endSalary.get(options2)+"k - "+startSalary.get(options1)+"k");
            } else {
                txtExceptedSalary.setText(startSalary.get(options1)+"k - "+endSalary.get(options2)+"k");
            }
        });

        // Runs asynchronously, and the result arrives in getJobSuccess.
        mPresenter.getExpectJobMsg(token);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:

                if (jobIntentionBean == null) {
                    ToastUtil.showErrorMsg("请先添加求职意向哦");
                    return;
                }

                mPresenter.delExpectJobMsg(token);


                break;
            case R.id.txt_save:

                // Saving quietly does nothing when all three fields are empty.
                if (TextUtils.isEmpty(txtExceptedSalary.getText()) && TextUtils.isEmpty(etExceptedPosition.getText()) && TextUtils.isEmpty(etExceptedLocation.getText())) {
                    return;
                }

                // Position and location are each limited to 15 characters; requireNonNull throws
                // if the field returns null text.
                if (Objects.requireNonNull(etExceptedPosition.getText()).length() > 15) {
                    ToastUtil.showErrorMsg("期望职位不能超过15个字符");
                    return;
                }

                if (Objects.requireNonNull(etExceptedLocation.getText()).length() > 15) {
                    ToastUtil.showErrorMsg("期望地点不能超过15个字符");
                    return;
                }
                String start_salary = "";
                String end_salary = "";
                // The text is split on the dash, so "8k - 20k" yields "8k" and "20k", keeping the
                // k suffix, while the loaded form "8 - 20" yields "8" and "20".
                if (!TextUtils.isEmpty(txtExceptedSalary.getText().toString())) {
                    start_salary = txtExceptedSalary.getText().toString().split("-")[0].trim();
                    end_salary = txtExceptedSalary.getText().toString().split("-")[1].trim();
                }
                String position = etExceptedPosition.getText().toString();
                String address = etExceptedLocation.getText().toString();

                // With no loaded bean a new intention is added; otherwise the loaded bean is
                // changed in place before being sent.
                if (jobIntentionBean == null) {
                    mPresenter.addExpectedJob(token, start_salary, end_salary, position, address);
                } else {
                    jobIntentionBean.address = address;
                    jobIntentionBean.position = position;
                    jobIntentionBean.start_salary = start_salary;
                    jobIntentionBean.end_salary = end_salary;
                    mPresenter.edit(jobIntentionBean);
                }
                break;
            case R.id.txt_excepted_salary:
                salaryPicker.show();
                break;
            // Clearing also blanks the bean's salary fields, so the next save sends empty salary
            // values.
            case R.id.iv_del_salary:
                txtExceptedSalary.setText("");
                if (jobIntentionBean != null) {
                    jobIntentionBean.start_salary = "";
                    jobIntentionBean.end_salary = "";
                }
                break;
        }
    }

    @Override
    public void getJobSuccess(JobIntentionBean jobIntentionBean) {

        // A null result keeps the screen in add mode.
        if (jobIntentionBean == null) {
            return;
        }

        this.jobIntentionBean = jobIntentionBean;

        // Each field is filled only when the stored value is non-empty. The salary is joined with
        // " - " so that the save code can split it again.
        if (!"".equals(jobIntentionBean.start_salary)) {
            txtExceptedSalary.setText(jobIntentionBean.start_salary + " - " + jobIntentionBean.end_salary);
        }
        if (!"".equals(jobIntentionBean.position)) {
            etExceptedPosition.setText(jobIntentionBean.position);
        }
        if (!"".equals(jobIntentionBean.address)) {
            etExceptedLocation.setText(jobIntentionBean.address);
        }

    }

    /**
     * Clears the bean and the fields before broadcasting and closing.
     */
    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        jobIntentionBean = null;
        txtExceptedSalary.setText("");
        etExceptedLocation.setText("");
        etExceptedPosition.setText("");
        sendResumeChangeBroadcast(2);
        finish();
    }

    @Override
    public void addJobSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        sendResumeChangeBroadcast(2);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(2);
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
