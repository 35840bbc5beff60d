/*
 * Fills the form from a passed WorkHistoryBean when there is one, then builds two date pickers and
 * a work-type sheet whose choices write into the form's views. onViewClicked routes every click by
 * id. The pickers and the sheet open from their fields, save checks the required fields and sends
 * an add or an edit, and delete runs only for a loaded entry. The presenter's success callbacks
 * report section 6 as changed and close the screen, and failures only show the message.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.dialog.DatePickerDialogUtil;
import com.common.dialog.MyDialog;
import com.common.util.DateUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.CatBean;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.WorkHistoryContract;
import com.zalnovio.fastjianli.ui.presenter.WorkHistoryPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import top.limuyang2.customldialog.BottomTextListDialog;

/**
 * Adds, edits or deletes one work entry. If a "work" extra is passed in, this edits that entry;
 * otherwise it creates a new one. It is the internship screen plus the work type.
 */
public class WorkHistoryActivity extends BaseActivity<WorkHistoryPresenter> implements WorkHistoryContract.WorkHistoryView {
    /**
     * These view fields are read in initEventAndData, so they must be assigned before it runs.
     */
    TextView txtTitle;
    TextView txtRight;
    TextView txtDateStart;
    TextView txtDateEnd;
    TextView txtWorkType;
    MaterialEditText etName;
    MaterialEditText etPosition;
    EditText etContent;
    /**
     * Each picker is built once in initEventAndData and reused on every click of its date field.
     */
    private TimePickerView startDatePicker, endDatePicker;
    private BottomTextListDialog workTypeDialog;
    /**
     * work_type is the 1-based position in this list, as WorkHistoryAdapter reads it.
     */
    private final List<String> workTypeList = new ArrayList<>(Arrays.asList("全职", "实习", "社会实践", "兼职"));
    /**
     * The entry being edited. It is null while creating, which sends save down the add path and
     * makes delete do nothing.
     */
    private WorkHistoryBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("工作经历");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        // Without extras, or without a "work" extra, the form stays empty and save will add.
        if (getIntent().getExtras() != null) {
            bean = (WorkHistoryBean) getIntent().getExtras().get("work");
            if (bean != null) {
                txtDateStart.setText(bean.start_time);
                txtDateEnd.setText(bean.end_time);
                etName.setText(bean.company_name);
                etPosition.setText(bean.work_position);
                etContent.setText(bean.content);
                // The tag keeps the code that save sends; a code outside "1".."4" leaves the type
                // unchosen.
                int index = Arrays.asList("1", "2", "3", "4").indexOf(bean.work_type);
                // For work_type "2", indexOf gives 1, so the field shows 实习 and keeps "2" as its
                // tag.
                if (index >= 0) {
                    txtWorkType.setText(workTypeList.get(index));
                    txtWorkType.setTag(bean.work_type);
                }
            }
        }
        // Both pickers are given the parent of the root layout as their container.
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
        // The tag stores the 1-based code. Choosing 社会实践 at position 2 tags "3", the same code
        // that save sends and that the loader maps back.
        workTypeDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (popWindow, pos) -> {
            txtWorkType.setText(workTypeList.get(pos));
            txtWorkType.setTag("" + (pos + 1));
            workTypeDialog.dismiss();
        }, workTypeList);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new WorkHistoryPresenter(this, this);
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
            case R.id.txt_work_type:
                workTypeDialog.show();
                break;
            case R.id.txt_right:
                // With no loaded entry there is nothing on the server to delete.
                if (bean != null)
                    mPresenter.delExperience(token, bean.work_id);
                break;
            case R.id.txt_save:
                // Checks run in the form's order and stop at the first missing value, so each save
                // shows at most one message.
                if (TextUtils.isEmpty(txtDateStart.getText())) {
                    ToastUtil.showErrorMsg("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(txtDateEnd.getText())) {
                    ToastUtil.showErrorMsg("请选择结束时间");
                    return;
                }
                // The type is checked by its tag, not its text, since only the tag holds the code
                // that is sent.
                if (txtWorkType.getTag() == null) {
                    ToastUtil.showErrorMsg("请选择工作类型");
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
                boolean isNew = bean == null;
                if (isNew) {
                    bean = new WorkHistoryBean();
                }
                // Every field is overwritten from the form, so an edit carries the current form
                // values for all six fields.
                bean.start_time = txtDateStart.getText().toString().trim();
                bean.end_time = txtDateEnd.getText().toString().trim();
                bean.work_type = txtWorkType.getTag().toString();
                bean.company_name = Objects.requireNonNull(etName.getText()).toString().trim();
                bean.work_position = Objects.requireNonNull(etPosition.getText()).toString().trim();
                bean.content = etContent.getText().toString().trim();
                if (isNew) {
                    mPresenter.addExperience(token, bean);
                    bean = null;
                } else {
                    mPresenter.editExperience(token, bean);
                }
                break;
            case R.id.txt_today:
                // 至今 goes straight into the end field, so the end value may be this text rather
                // than a picked date. Save only checks that it is not empty.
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
        // 6 is the work-history section code that ResumeIndexActivity reloads on.
        sendResumeChangeBroadcast(6);
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        // Delete and edit report the same section as add, so the resume screen reloads after any
        // of the three.
        sendResumeChangeBroadcast(6);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(6);
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showListArticle(List<QuestionBean> list) {

    }

    @Override
    public void showListCat(List<CatBean> list) {

    }

    /**
     * Detail from the presenter is ignored here. The form gets its data only from the intent
     * extra.
     */
    @Override
    public void showDetail(WorkHistoryBean bean) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_history;
    }
}
