/*
 * Edits one school experience entry. When started with a SchoolHistoryBean under the "school"
 * extra, it fills the form and works in edit mode; without one, the same form adds a new entry.
 * onViewClicked receives every click bound on this screen: it opens the date pickers, validates
 * the form, and sends add, edit or delete requests with the token to SchoolHistoryPresenter. The
 * presenter reports back through the view callbacks. Each success shows a message, broadcasts a
 * resume change with code 4 and closes the screen, while an error only shows a toast and keeps the
 * form open.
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
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.SchoolHistoryContract;
import com.zalnovio.fastjianli.ui.presenter.SchoolHistoryPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

public class SchoolHistoryActivity extends BaseActivity<SchoolHistoryPresenter>
        implements SchoolHistoryContract.SchoolHistoryView {

    /**
     * These views are package-private so the binding object in the same package can assign them;
     * they stay null until the activity has been bound.
     */
    TextView txtTitle;
    TextView txtRight;
    TextView txtDateStart;
    TextView txtDateEnd;
    MaterialEditText etName;
    EditText etContent;
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    /**
     * Entry being edited. Null means the form adds a new entry, and in that case the delete button
     * does nothing.
     */
    private SchoolHistoryBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("在校经历");
        txtRight.setText("删除");
        if (getIntent().getExtras() != null) {
            // The extra is read back as a Serializable object; SchoolHistoryListActivity puts the
            // tapped row here.
            bean = (SchoolHistoryBean) getIntent().getExtras().get("school");
            if (bean != null) {
                txtDateStart.setText(bean.start_time);
                txtDateEnd.setText(bean.end_time);
                etName.setText(bean.title);
                etContent.setText(bean.content);
            }
        }

        // Both pickers are built once up front and only shown on tap; each one writes the chosen
        // date, formatted by DateUtil.getDate, into its own text view.
        startDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(
                this, (ViewGroup) (findViewById(R.id.root)).getParent(),
                (date, v) -> txtDateStart.setText(DateUtil.getDate(date)), true, false);

        endDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(
                this, (ViewGroup) (findViewById(R.id.root)).getParent(),
                (date, v) -> txtDateEnd.setText(DateUtil.getDate(date)), true, false);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SchoolHistoryPresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_school_history;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showListCat(List<CatBean> listCates) {

    }

    @Override
    public void showSubListCat(List<CatBean> listCates) {

    }

    @Override
    public void showListArticle(List<QuestionBean> listQues) {

    }


    @Override
    public void showDetail(SchoolHistoryBean schoolHistoryBean) {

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
            case R.id.txt_save:
                // The checks run in order and return at the first failure, so only one error toast
                // shows per tap.
                if (TextUtils.isEmpty(txtDateStart.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(txtDateEnd.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择结束时间");
                    return;
                }
                // TextUtils.isEmpty treats null text as empty, so by the time requireNonNull runs
                // below, the text cannot be null.
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showErrorMsg("请输入名称");
                    return;
                }

                // Length counts the UTF-16 chars of the raw text: a 20-character name passes,
                // while a 21-character name is rejected with this toast.
                if (Objects.requireNonNull(etName.getText()).length() > 20) {
                    ToastUtil.showErrorMsg("经历名称不能超过20个字符");
                    return;
                }

                // Saving with a null bean creates one and calls addEx, and bean is cleared again so
                // that a save after a failed add sends another add; otherwise the same bean is
                // updated in place and sent to editEx.
                if (bean == null) {
                    bean = new SchoolHistoryBean();
                    bean.start_time = txtDateStart.getText().toString();
                    bean.title = Objects.requireNonNull(etName.getText()).toString();
                    bean.end_time = txtDateEnd.getText().toString();
                    bean.content = etContent.getText().toString();
                    mPresenter.addEx(token, bean);
                    bean = null;
                } else {
                    // The edit path writes the form values into the bean received from the intent,
                    // so that same object, still carrying its school_id, goes to editEx.
                    bean.start_time = txtDateStart.getText().toString();
                    bean.title = Objects.requireNonNull(etName.getText()).toString();
                    bean.end_time = txtDateEnd.getText().toString();
                    bean.content = etContent.getText().toString();
                    mPresenter.editEx(token, bean);
                }
                break;
            case R.id.txt_right:
                if (bean != null) {
                    // Delete needs the school_id of a loaded entry; in add mode there is no id, so
                    // the tap is ignored.
                    mPresenter.delEx(token, bean.school_id);
                }
                break;
            case R.id.txt_today:
                // Puts fixed text in place of an end date. The save check only tests that the
                // field is not empty, so this text is accepted and saved as end_time.
                txtDateEnd.setText("至今");
                break;

            default:

        }
    }

    @Override
    public void addSchoolExSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // Uses the same broadcast code 4 as delete and edit. Closing the screen lets the list
        // screen reload when it resumes.
        sendResumeChangeBroadcast(4);
        finish();
    }

    @Override
    public void errorMsg(String errorMsg) {
        ToastUtil.showErrorMsg(errorMsg);
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(4);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(4);
        finish();
    }
}
