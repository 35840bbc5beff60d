/*
 * Edits the user's hobbies as up to 15 text fields, stored on the server as one comma-joined
 * string. initEventAndData asks the presenter for the saved record, and showHobbyMsg keeps it in
 * bean and splits it into the fields. On save, bean decides between adding a new record and
 * editing the loaded one. Each success path shows a toast, sends resume-change code 9 and closes
 * the screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.HobbyBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.HobbyContract;
import com.zalnovio.fastjianli.ui.presenter.HobbyPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.Objects;

import butterknife.BindView;

public class HobbyActivity extends BaseActivity<HobbyPresenter> implements HobbyContract.HobbyView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;

    /**
     * Record loaded from the server. It stays null until showHobbyMsg runs, and while null, save
     * adds a new record and delete does nothing.
     */
    private HobbyBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_hobby;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HobbyPresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("兴趣爱好");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);

        mPresenter.getHobbyDetail(token);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_save:
                StringBuilder builder = new StringBuilder();

                // Fields are found by resource name, et_hobby1 to et_hobby15. Empty ones are
                // skipped, and any field longer than 25 characters stops the whole save with a
                // toast naming its number.
                for (int j = 0; j < 15; j++) {
                    MaterialEditText materialEditText = (MaterialEditText)
                            findViewById(getResources().getIdentifier("et_hobby" + (j + 1), "id", getPackageName()));
                    if (!TextUtils.isEmpty(materialEditText.getText())) {
                        if (Objects.requireNonNull(materialEditText.getText()).length() > 25) {
                            ToastUtil.showErrorMsg("兴趣爱好" + (j + 1) + "不能超过25个字符");
                            return;
                        }
                        builder.append(materialEditText.getText())
                                .append(",");
                    }
                }

                // Every field was empty, so no request is sent.
                if (TextUtils.isEmpty(builder)) {
                    ToastUtil.showErrorMsg("请先添加兴趣爱好");
                    break;
                }

                if (bean == null) {
                    HobbyBean newBean = new HobbyBean();
                    // Drops the trailing comma: the fields "a", empty and "b" build "a,b," and
                    // send "a,b".
                    newBean.hobby_str = builder.substring(0, builder.length() - 1);
                    mPresenter.addHobby(newBean);
                } else {
                    // Only hobby_str is set here on the loaded bean before it is passed to the
                    // edit call with the token.
                    bean.hobby_str = builder.substring(0, builder.length() - 1);
                    mPresenter.editHobby(token, bean);
                }
                break;
            case R.id.txt_right:
                if (bean != null) {
                    // The delete request is sent only for a record that was loaded.
                    mPresenter.delHobby(token);
                }
                break;
        }
    }

    @Override
    public void showHobbyMsg(HobbyBean bean) {
        this.bean = bean;
        // Only the first 15 parts are shown, since there is no field for any part past the 15th.
        String[] hobbys = bean.hobby_str.split(",");
        for (int i = 0; i < Math.min(hobbys.length, 15); i++) {
            MaterialEditText materialEditText = (MaterialEditText)
                    findViewById(getResources().getIdentifier("et_hobby" + (i + 1), "id", getPackageName()));
            materialEditText.setText(hobbys[i]);
        }
    }

    @Override
    public void addHobbySuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        sendResumeChangeBroadcast(9);
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(9);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(9);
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
