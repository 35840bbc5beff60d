/*
 * Edits the user's awards as up to 15 text fields, stored on the server as a string of small JSON
 * objects separated by |. The presenter loads the saved record, and showHonorMsg keeps it in bean
 * and writes each award name into its field. Save builds the string, then adds or edits depending
 * on whether bean was loaded. Each success path shows a toast, sends resume-change code 8 and
 * closes the screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.HonorBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.HonorContract;
import com.zalnovio.fastjianli.ui.presenter.HonorPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

import butterknife.BindView;

public class HonorActivity extends BaseActivity<HonorPresenter> implements HonorContract.HonorView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;

    /**
     * Stays null until showHonorMsg runs. It decides between add and edit on save, and delete is
     * sent only when it is set.
     */
    private HonorBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_honor;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HonorPresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("荣誉奖项");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);

        mPresenter.getHonorDetail(token);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                if (bean != null) {
                    mPresenter.delHonor(token);
                }
                break;
            case R.id.txt_save:
                //用StringBuilder拼接数据,最后去掉末尾的|以及\n
                StringBuilder json = new StringBuilder();
                // Fields are looked up by resource name, et_honor1 to et_honor15, and empty ones
                // are skipped.
                for (int j = 0; j < 15; j++) {
                    MaterialEditText materialEditText = (MaterialEditText)
                            findViewById(getResources().getIdentifier("et_honor" + (j + 1), "id", getPackageName()));
                    if (!TextUtils.isEmpty(materialEditText.getText())) {
                        if (Objects.requireNonNull(materialEditText.getText()).length() > 35) {
                            ToastUtil.showErrorMsg("奖项证书" + (j + 1) + "不能超过35个字符");
                            return;
                        }
                        // The text goes between quotes in a hand-built JSON string, so a straight
                        // double quote would end the name early. Such text is refused, and
                        // full-width quotes are asked for instead.
                        if (Objects.requireNonNull(materialEditText.getText()).toString().contains("\"")) {
                            ToastUtil.showErrorMsg("奖项证书" + (j + 1) + "请使用中文引号");
                            return;
                        }
                        // Each award becomes one object followed by |, and its type is always 默认.
                        json.append("{\"type\":\"默认\",\"name\":\"").append(materialEditText.getText()).append("\"}|");
                    }
                }

                if (TextUtils.isEmpty(json)) {
                    ToastUtil.showErrorMsg("请先添加奖项证书");
                    break;
                }

                if (bean == null) {
                    HonorBean newBean = new HonorBean();
                    // For example, the fields "A" and "B" give
                    // {"type":"默认","name":"A"}|{"type":"默认","name":"B"}; any newline typed inside
                    // a name is removed as well.
                    newBean.honor_str = json.substring(0, json.length() - 1).replace("\n", "");
                    mPresenter.addHonor(newBean);
                } else {
                    bean.honor_str = json.substring(0, json.length() - 1).replace("\n", "");
                    mPresenter.editHonor(token, bean);
                }
                break;
        }
    }

    @Override
    public void showHonorMsg(HonorBean bean) {
        this.bean = bean;
        List<HonorBean.Honor> honorList = bean.list;
        // Award i of the loaded list goes into field et_honor(i+1), in list order.
        for (int i = 0; i < honorList.size(); i++) {
            MaterialEditText materialEditText = (MaterialEditText)
                    findViewById(getResources().getIdentifier("et_honor" + (i + 1), "id", getPackageName()));
            materialEditText.setText(honorList.get(i).name);
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(8);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(8);
        finish();
    }

    @Override
    public void addHonorSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        sendResumeChangeBroadcast(8);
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
