/*
 * Screen for one free-text custom section of the resume. On start it asks the presenter for the
 * current entry, and showCustomMsg puts the result into bean and into the text field. bean decides
 * whether save adds a new entry or edits the loaded one, and whether delete does anything;
 * delSuccess clears it. Add, edit and delete each show a toast, send a resume-change broadcast
 * with code 10, and close the screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.CustomBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.CustomContract;
import com.zalnovio.fastjianli.ui.presenter.CustomPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class CustomActivity extends BaseActivity<CustomPresenter> implements CustomContract.CustomView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.et_content)
    EditText etContent;

    private CustomBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("自定义");
        txtRight.setText("删除");
        // Until showCustomMsg delivers an entry, bean stays null, so save adds a new entry and
        // delete is ignored.
        mPresenter.getCustomDetail(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CustomPresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_custom;
    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.txt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                // Delete is only sent once an entry has been loaded; otherwise the tap does
                // nothing.
                if (bean != null) mPresenter.delCustom(token);
                break;
            case R.id.txt_save:
                // Emptiness is judged on trimmed text, but the untrimmed text is what gets stored
                // in both branches below.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtil.showErrorMsg("请先输入自定义内容");
                } else {
                    if (bean == null) {
                        // The new entry is not kept in bean, so a second save after a failed add
                        // goes to addCustom again.
                        CustomBean newBean = new CustomBean();
                        newBean.content = etContent.getText().toString();
                        mPresenter.addCustom(newBean);
                    } else {
                        // Editing changes the loaded bean in place, so any other fields it came
                        // with are sent back unchanged.
                        bean.content = etContent.getText().toString();
                        mPresenter.editCustom(token, bean);
                    }
                }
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
    public void addCustomSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        mPresenter.getCustomDetail(token);
        // The same code 10 is sent after add, delete and edit.
        sendResumeChangeBroadcast(10);
        finish();
    }

    @Override
    public void showCustomMsg(CustomBean customBean) {
        bean = customBean;
        // Loaded content replaces whatever is already in the field.
        etContent.setText(bean.content);
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        etContent.setText("");
        bean = null;
        sendResumeChangeBroadcast(10);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(10);
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }
}
