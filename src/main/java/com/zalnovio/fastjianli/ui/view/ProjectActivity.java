/*
 * Edit screen for one project entry. It creates a new ProjectBean, or it edits or deletes the one
 * passed under the "project" extra. initEventAndData fills the form from that bean and builds two
 * date pickers that write formatted dates into the start and end fields. Save validates the form,
 * copies it into a bean and calls addEx or editEx on ProjectPresenter, and delete calls delEx. The
 * presenter answers through the ProjectView callbacks, and each success callback shows a toast,
 * sends a resume-change broadcast and closes the screen.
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
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.ProjectContract;
import com.zalnovio.fastjianli.ui.presenter.ProjectPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

public class ProjectActivity extends BaseActivity<ProjectPresenter> implements ProjectContract.ProjectView {
    TextView txtTitle;
    TextView txtRight;
    TextView txtDateStart;
    TextView txtDateEnd;
    MaterialEditText etName;
    EditText etContent;
    /**
     * Built once in initEventAndData and only shown on click, so each picker is reused across
     * opens.
     */
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;

    @Override
    protected int getLayout() {
        return R.layout.activity_project;
    }

    /**
     * Null means add mode, non-null means edit or delete of that entry; ProjectListActivity passes
     * it under the same "project" key that initEventAndData reads.
     */
    private ProjectBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("项目经验");
        // The right-hand action is labelled for delete in both modes, but onViewClicked acts on it
        // only when bean is non-null.
        txtRight.setText("删除");
        if (getIntent().getExtras() != null) {
            bean = (ProjectBean) getIntent().getExtras().get("project");
            if (bean != null) {
                // Stored dates go into the TextViews as plain strings, so save sends them back
                // unchanged unless a picker or the today button overwrites them.
                txtDateStart.setText(bean.start_time);
                txtDateEnd.setText(bean.end_time);
                etName.setText(bean.project_name);
                etContent.setText(bean.content);

            }
        }

        // The picker is attached to the parent of the layout's root view, and its callback formats
        // the chosen date with DateUtil.getDate before showing it.
        startDatePicker = DatePickerDialogUtil.getInstance().
                showDatePicker(this,
                        (ViewGroup) findViewById(R.id.root)
                                .getParent(), (date, v) ->
                                txtDateStart.setText(DateUtil.getDate(date)),
                        true,
                        false);

        endDatePicker = DatePickerDialogUtil.getInstance().
                showDatePicker(this, (ViewGroup) findViewById(R.id.root)
                        .getParent(),
                        (date, v) ->
                                txtDateEnd.setText(DateUtil.getDate(date)),
                        true, false);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProjectPresenter(this, this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_date_start: {
                startDatePicker.show();
            }
            break;
            case R.id.txt_date_end: {
                endDatePicker.show();
            }
            break;
            case R.id.txt_save: {
                // The checks run in order and stop at the first failure: start date, end date,
                // non-empty name, then name length.
                if (TextUtils.isEmpty(txtDateStart.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(txtDateEnd.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showErrorMsg("请输入项目名称");
                    return;
                }
                // A 20-character name passes and a 21-character one is rejected; the length counts
                // UTF-16 chars, so a common Chinese character counts as one.
                if (Objects.requireNonNull(etName.getText()).length() > 20) {
                    ToastUtil.showErrorMsg("项目名称不能超过20个字符");
                    return;
                }
                // Add path: a fresh bean is filled and sent, then the field is reset to null so
                // the screen stays in add mode and no id-less bean is kept for delete.
                if (bean == null) {
                    bean = new ProjectBean();
                    bean.start_time = txtDateStart.getText().toString();
                    bean.project_name = Objects.requireNonNull(etName.getText()).toString();
                    bean.end_time = txtDateEnd.getText().toString();
                    bean.content = etContent.getText().toString();
                    mPresenter.addEx(token, bean);
                    bean = null;
                } else {
                    bean.start_time = txtDateStart.getText().toString();
                    bean.project_name = Objects.requireNonNull(etName.getText()).toString();
                    bean.end_time = txtDateEnd.getText().toString();
                    bean.content = etContent.getText().toString();
                    mPresenter.editEx(token, bean);
                }
            }
            break;
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_today:
                // Puts a fixed text in place of a picked date; save accepts it because it only
                // checks that the end field is non-empty.
                txtDateEnd.setText("至今");
                break;
            case R.id.txt_right: {
                // In add mode there is no id to delete, so the click does nothing.
                if (bean != null) {
                    mPresenter.delEx(token, bean.project_id);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void addProjectSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // Add, delete and edit all send the same code 12 and then finish, and ProjectListActivity
        // refetches in its onResume.
        sendResumeChangeBroadcast(12);
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    /**
     * The progress, category, article and detail callbacks belong to ProjectView but do nothing on
     * this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showListCat(List<CatBean> beans) {

    }

    @Override
    public void showListArticle(List<QuestionBean> beans) {

    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(12);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(12);
        finish();
    }

    @Override
    public void showDetail(ProjectBean bean) {

    }
}
