/*
 * Adds, edits or deletes one internship entry of a resume. If the launching intent carries a
 * PractiseHistoryBean under "practise", the form opens filled and the screen works in edit mode;
 * otherwise bean stays null and saving creates a new entry. Save checks the four required inputs,
 * copies the form into a bean and calls the presenter's add or edit method. Each success callback
 * shows a toast, broadcasts a resume change and closes the screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.dialog.DatePickerDialogUtil;
import com.common.util.DateUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.CatBean;
import com.zalnovio.fastjianli.bean.PractiseHistoryBean;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.PractiseHistoryContract;
import com.zalnovio.fastjianli.ui.presenter.PractiseHistoryPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

public class PractiseHistoryActivity extends BaseActivity<PractiseHistoryPresenter> implements PractiseHistoryContract.PractiseHistoryView {
    TextView txtTitle;
    TextView txtRight;
    TextView txtDateStart;
    TextView txtDateEnd;
    MaterialEditText etName;
    MaterialEditText etPosition;
    EditText etContent;
    private TimePickerView startDatePicker, endDatePicker;
    /**
     * Non-null means edit mode; it is the only switch between add and edit and also gates the
     * delete action.
     */
    private PractiseHistoryBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("实习经历");
        txtRight.setText("删除");
        // Delete is shown even in add mode, where tapping it does nothing because bean is null.
        txtRight.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            // get returns whatever object is stored under the key; a value of another type fails
            // this cast with ClassCastException.
            bean = (PractiseHistoryBean) getIntent().getExtras()
                    .get("practise");
            if (bean != null) {
                txtDateStart.setText(bean.start_time);
                txtDateEnd.setText(bean.end_time);
                etName.setText(bean.company_name);
                etPosition.setText(bean.work_position);
                etContent.setText(bean.content);
            }
        }
        // Two separate pickers, so each writes only its own text view; both are built here, before
        // any click can show them.
        startDatePicker = DatePickerDialogUtil.getInstance()
                .showDatePicker(this,
                        (ViewGroup) findViewById(R.id.root)
                                .getParent(),
                        (date, v) -> txtDateStart.setText(DateUtil.getDate(date)),
                        true, false);
        endDatePicker = DatePickerDialogUtil.getInstance()
                .showDatePicker(this,
                        (ViewGroup) findViewById(R.id.root)
                                .getParent(),
                        (date, v) -> txtDateEnd.setText(DateUtil.getDate(date)),
                        true, false);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PractiseHistoryPresenter(this, this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_date_end:
                endDatePicker.show();
                break;
            case R.id.txt_date_start:
                startDatePicker.show();
                break;
            case R.id.txt_right:
                // Nothing is sent for a new entry, which has no work_id yet.
                if (bean != null)
                    mPresenter.delExperience(token, bean.work_id);
                break;
            case R.id.txt_save:
                // Checks stop at the first empty field and show its message; the description is
                // the only optional input.
                if (TextUtils.isEmpty(txtDateStart.getText())) {
                    ToastUtil.showErrorMsg("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(txtDateEnd.getText())) {
                    ToastUtil.showErrorMsg("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showErrorMsg("请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(etPosition.getText())) {
                    ToastUtil.showErrorMsg("请输入职位名称");
                    return;
                }
                // A new bean is built for each add and not kept, so a save after a failed add
                // sends another add.
                if (bean == null) {
                    bean = new PractiseHistoryBean();
                    bean.start_time = txtDateStart.getText().toString().trim();
                    bean.company_name = Objects.requireNonNull(etName.getText()).toString().trim();
                    bean.end_time = txtDateEnd.getText().toString().trim();
                    bean.content = etContent.getText().toString().trim();
                    bean.work_position = Objects.requireNonNull(etPosition.getText()).toString().trim();
                    mPresenter.addExperience(token, bean);
                    bean = null;
                } else {
                    // Edits write into the object received from the intent, so fields the form
                    // does not show, such as work_id, go back to the presenter unchanged.
                    bean.start_time = txtDateStart.getText().toString().trim();
                    bean.company_name = Objects.requireNonNull(etName.getText()).toString().trim();
                    bean.end_time = txtDateEnd.getText().toString().trim();
                    bean.content = etContent.getText().toString().trim();
                    bean.work_position = Objects.requireNonNull(etPosition.getText()).toString().trim();
                    mPresenter.editExperience(token, bean);
                }
                break;
            case R.id.txt_today:
                // Sets the end date to the literal text 至今, which passes the empty check and is
                // sent as end_time.
                txtDateEnd.setText("至今");
                break;
            default:
        }
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void addSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // Passes 5 to the broadcast helper; delete and edit pass the same value, while the
        // personal-info screen passes 1.
        sendResumeChangeBroadcast(5);
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(5);
        finish();
    }

    @Override
    public void showListArticle(List<QuestionBean> list) {

    }

    @Override
    public void showListCat(List<CatBean> list) {

    }

    @Override
    public void showDetail(PractiseHistoryBean bean) {

    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(5);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_practise_history;
    }
}
