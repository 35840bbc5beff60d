/*
 * Form for adding, editing or deleting one education entry of the resume. A bean passed in the
 * intent extra "edu" fills the form, switches save to an edit and makes delete work; with no such
 * extra, save builds a new entry and adds it. Two date pickers fill the start and end texts. A
 * bottom sheet picks the degree level and stores its 1-based position as the text view's tag, and
 * the today button sets a fixed end text. Each success shows a toast, broadcasts code 3 and closes
 * the screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.dialog.DatePickerDialogUtil;
import com.common.dialog.MyDialog;
import com.common.util.DateUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.EducationContract;
import com.zalnovio.fastjianli.ui.presenter.EducationPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import butterknife.BindView;
import butterknife.OnClick;
import top.limuyang2.customldialog.BottomTextListDialog;

public class EducationActivity extends BaseActivity<EducationPresenter> implements EducationContract.EducationView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_date_start)
    TextView txtDateStart;
    @BindView(R.id.txt_date_end)
    TextView txtDateEnd;
    @BindView(R.id.et_name)
    MaterialEditText etName;
    @BindView(R.id.et_course)
    EditText etCourse;
    @BindView(R.id.et_major)
    MaterialEditText etMajor;
    @BindView(R.id.txt_educational)
    TextView txtEducational;

    /**
     * The entry being edited; null means save adds a new one. It is set from the intent or by
     * showEduMsg, and save sets it only briefly while building an add.
     */
    private EducationHistoryBean bean;
    private TimePickerView startDatePicker, endDatePicker;//时间选择对话框
    BottomTextListDialog educationalDialog;
    /**
     * The order matters because edu_level is a 1-based index into this list; for example level "3"
     * reads index 2, the third entry.
     */
    private final List<String> educationalList = new ArrayList<>(Arrays.asList("博士", "硕士", "本科", "大专", "中专", "高中", "其他"));

    @Override
    protected void initEventAndData() {
        txtTitle.setText("教育背景");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            bean = (EducationHistoryBean) getIntent().getExtras().get("edu");
            if (bean != null) {
                txtDateEnd.setText(bean.end_time);
                txtDateStart.setText(bean.start_time);
                // Requires edu_level to be a numeric string from 1 to 7, e.g. "1" shows the first
                // entry; the tag keeps the raw level so an unchanged save sends it back as it
                // came.
                txtEducational.setText(educationalList.get(Integer.parseInt(bean.edu_level) - 1));
                txtEducational.setTag(bean.edu_level);
                etMajor.setText(bean.major);
                etName.setText(bean.school_name);
                etCourse.setText(bean.course);
            }
        }
        // Both pickers are built once, attached to the parent of the root view and only shown on
        // tap; each writes its date, formatted by DateUtil, into its own text view.
        startDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> {
            txtDateStart.setText(DateUtil.getDate(date));
        }, true, false);
        endDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> {
            txtDateEnd.setText(DateUtil.getDate(date));
        }, true, false);

        // Stores pos + 1 as a string tag to match the 1-based edu_level, e.g. picking position 0
        // stores "1".
        educationalDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (popWindow, pos) -> {
            txtEducational.setText(educationalList.get(pos));
            txtEducational.setTag("" + (pos + 1));
            educationalDialog.dismiss();
        }, educationalList);
        // The keyboard starts hidden and the window resizes when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new EducationPresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_education;
    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.txt_date_start, R.id.txt_date_end, R.id.txt_educational, R.id.txt_save, R.id.txt_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                // Only an entry that came in with the intent or through showEduMsg can be deleted,
                // and it is deleted by its edu_id.
                if (bean != null) mPresenter.delEdu(token, bean.edu_id);
                break;
            case R.id.txt_date_start:
                startDatePicker.show();
                break;
            case R.id.txt_date_end:
                endDatePicker.show();
                break;
            case R.id.txt_educational:
                educationalDialog.show();
                break;
            case R.id.txt_save:
                // Fields are checked in this order and only the first missing one is reported;
                // major and course are optional and may be saved empty.
                if (TextUtils.isEmpty(txtDateStart.getText())) {
                    ToastUtil.showErrorMsg("请选择开始时间");
                } else if (TextUtils.isEmpty(txtDateEnd.getText())) {
                    ToastUtil.showErrorMsg("请选择结束时间");
                } else if (TextUtils.isEmpty(txtEducational.getText())) {
                    ToastUtil.showErrorMsg("请选择学历");
                } else if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showErrorMsg("请输入学校名称");
                } else {
                    // bean is cleared once the add request is sent, so saving again after a failed
                    // add sends another add.
                    if (bean == null) {
                        bean = new EducationHistoryBean();
                        bean.major = Objects.requireNonNull(etMajor.getText()).toString().trim();
                        bean.school_name = Objects.requireNonNull(etName.getText()).toString().trim();
                        bean.start_time = txtDateStart.getText().toString();
                        bean.end_time = txtDateEnd.getText().toString();
                        bean.course = etCourse.getText().toString().trim();
                        // The tag is always set here, because the level text is only filled by the
                        // intent prefill or the sheet, and both set the tag, and the check above
                        // rejected empty text.
                        bean.edu_level = txtEducational.getTag().toString();
                        mPresenter.addEduExperience(bean);
                        bean = null;
                    } else {
                        // Editing changes the loaded bean in place, so it keeps its edu_id for
                        // editEdu.
                        bean.major = Objects.requireNonNull(etMajor.getText()).toString().trim();
                        bean.school_name = Objects.requireNonNull(etName.getText()).toString().trim();
                        bean.start_time = txtDateStart.getText().toString();
                        bean.end_time = txtDateEnd.getText().toString();
                        bean.course = etCourse.getText().toString().trim();
                        bean.edu_level = txtEducational.getTag().toString();
                        mPresenter.editEdu(token, bean);
                    }
                }
                break;
            case R.id.txt_today:
                // The end becomes a fixed text instead of a date; picking an end date later
                // overwrites it.
                txtDateEnd.setText("至今");
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showEduMsg(EducationHistoryBean eduBean) {
        // Only stores the entry, so later saves edit it and delete works; unlike the intent path,
        // the form is not refilled.
        bean = eduBean;

    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void addEduSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // Code 3 is sent after add, delete and edit alike.
        sendResumeChangeBroadcast(3);
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(3);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(3);
        finish();
    }
}
