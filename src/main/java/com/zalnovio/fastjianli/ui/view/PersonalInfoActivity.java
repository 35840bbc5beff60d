/*
 * Shows and edits the user's personal profile. On start it builds three bottom-sheet pickers and a
 * birthday picker, then asks the presenter for the stored profile, which comes back through
 * showUserMsg and is copied into the form by setViewInfo. Marriage and political status travel as
 * numeric string codes kept on their text views' tags, while the sex code is derived from the
 * shown label. Saving validates the form, writes it into the held UserInfoBean and hands it to the
 * presenter; editSuccess and cleanSuccess broadcast a resume change and close the screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.dialog.DatePickerDialogUtil;
import com.common.dialog.MyDialog;
import com.common.util.DateUtil;
import com.common.util.KeyboardUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.PersonalContract;
import com.zalnovio.fastjianli.ui.presenter.PersonalPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import top.limuyang2.customldialog.BottomTextListDialog;

public class PersonalInfoActivity extends BaseActivity<PersonalPresenter> implements PersonalContract.PersonalView {
    TextView txtTitle;
    TextView txtRight;
    TextView txtSex;
    TextView txtMarriage;
    TextView txtPolitical;
    MaterialEditText etLivePlace;
    MaterialEditText etNativePlace;
    MaterialEditText etName;
    MaterialEditText etPhone;
    MaterialEditText etAge;
    MaterialEditText etEmail;
    MaterialEditText etWechat;
    MaterialEditText etNation;
    MaterialEditText etHeight;
    MaterialEditText etWeight;
    TextView txtBirthday;
    ImageView ivDelBirthday;
    /**
     * Order matters: list index plus one is the code sent to the server, so reordering or
     * inserting entries changes what each saved code means.
     */
    private final List<String> sexList = new ArrayList<>(Arrays.asList("男", "女"));
    private final List<String> marriageList = new ArrayList<>(Arrays.asList("未婚", "已婚", "保密", "不填写"));
    /**
     * The last entry clears the shown text instead of being displayed; codes 1 to 6 are the only
     * ones setViewInfo maps back to a label.
     */
    private final List<String> politicalList = new ArrayList<>(
            Arrays.asList("中共党员", "预备党员", "共青团员", "群众", "民主党派", "其他", "不填写"));
    BottomTextListDialog sexDialog, marriageDialog, politicalDialog;
    private TimePickerView birthdayPicker;
    /**
     * Starts empty but is replaced by the loaded profile, so a save modifies that same object and
     * keeps any fields the form does not touch.
     */
    private UserInfoBean userInfoBean = new UserInfoBean();


    @Override
    protected void initEventAndData() {
        txtTitle.setText("个人基本信息");
        txtRight.setText("删除");
        // The dialogs are created here so onViewClicked only has to show them; each listener reads
        // the dialog field, which is assigned before the user can tap an item.
        sexDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (view, position) -> {
            txtSex.setText(sexList.get(position));
            sexDialog.dismiss();
        }, sexList);

        marriageDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (view, position) -> {
            txtMarriage.setText(marriageList.get(position));
            // Stores the code, not the label: picking "保密" at position 2 tags "3", which save then
            // sends as is_marry.
            txtMarriage.setTag((position + 1) + "");
            marriageDialog.dismiss();
        }, marriageList);

        politicalDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (view, position) -> {
            if (position == politicalList.size() - 1)
                txtPolitical.setText("");
            else
                txtPolitical.setText(politicalList.get(position));
            // Even "不填写" gets tag "7", but save ignores the tag when the text is empty, so that
            // choice is sent as an empty code.
            txtPolitical.setTag((position + 1) + "");
            politicalDialog.dismiss();
        }, politicalList);

        birthdayPicker = DatePickerDialogUtil.getInstance()
                .showBirthdayPicker(this,
                        (ViewGroup) findViewById(R.id.root).getParent(),
                        (date, v) -> txtBirthday.setText(DateUtil.getDates(date)),
                        true, false);

        mPresenter.getUserMsg(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PersonalPresenter(this, this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_birthday:
                txtBirthday.setText("");
                break;
            case R.id.iv_del_marriage:
                txtMarriage.setText("");
                // Clearing the tag as well as the text makes save send an empty is_marry instead
                // of the previous code.
                txtMarriage.setTag("");
                break;
            case R.id.iv_del_political:
                txtPolitical.setText("");
                txtPolitical.setTag("");
                break;
            case R.id.iv_del_sex:
                txtSex.setText("");
                break;
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_birthday:
                // The soft keyboard is hidden first so it does not cover the picker.
                KeyboardUtil.hideSoftInput(this);
                birthdayPicker.show();
                break;
            case R.id.txt_marriage:
                marriageDialog.show();
                break;
            case R.id.txt_political:
                politicalDialog.show();
                break;
            case R.id.txt_right:
                mPresenter.cleanUserMsg(token);
                break;
            case R.id.txt_save:
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showErrorMsg("请填写真实姓名");
                    return;
                }
                // requireNonNull throws NullPointerException if the field returns null text; the
                // 15-character limit counts the untrimmed text, so surrounding spaces count.
                if (Objects.requireNonNull(etNativePlace.getText()).length() > 15) {
                    ToastUtil.showErrorMsg("籍贯不能超过15个字符");
                    return;
                }
                if (Objects.requireNonNull(etLivePlace.getText()).length() > 15) {
                    ToastUtil.showErrorMsg("现居地址不能超过15个字符");
                    return;
                }
                userInfoBean.truename = etName.getText().toString().trim();
                userInfoBean.phone = etPhone.getText().toString().trim();
                // Sex has no tag; the code is read back from the label, giving "1" for 男, "2" for
                // 女 and "" when cleared.
                userInfoBean.sex = "男".equals(txtSex.getText().toString()) ? "1" :
                        "女".equals(txtSex.getText().toString()) ? "2" : "";
                userInfoBean.age = etAge.getText().toString().trim();
                userInfoBean.live_place = etLivePlace.getText().toString().trim();
                userInfoBean.native_place = etNativePlace.getText().toString().trim();
                userInfoBean.email = etEmail.getText().toString().trim();
                userInfoBean.weixin = etWechat.getText().toString().trim();
                // Objects.toString turns a never-set tag into "", so an untouched marriage field
                // is sent empty rather than as "null".
                userInfoBean.is_marry = Objects.toString(txtMarriage.getTag(), "");
                userInfoBean.birthday = txtBirthday.getText().toString();
                // Empty text sends "" whatever the tag holds, which is how a cleared field or the
                // "不填写" choice reaches the server.
                userInfoBean.countryposition = "".equals(txtPolitical.getText().toString()) ? "" : txtPolitical.getTag()
                        .toString();
                userInfoBean.nation = etNation.getText().toString().trim();
                userInfoBean.height = etHeight.getText().toString().trim();
                userInfoBean.weight = etWeight.getText().toString().trim();
                mPresenter.editUserMsg(userInfoBean);
                break;
            case R.id.txt_sex:
                sexDialog.show();
                break;
            default:
        }
    }

    private void setViewInfo(UserInfoBean bean) {
        // The passed object becomes the one that a later save modifies and sends.
        userInfoBean = bean;
        etName.setText(bean.truename);
        etAge.setText(userInfoBean.age);
        etPhone.setText(userInfoBean.phone);
        etEmail.setText(userInfoBean.email);
        etWechat.setText(userInfoBean.weixin);
        etNation.setText(userInfoBean.nation);
        etNativePlace.setText(userInfoBean.native_place);
        etLivePlace.setText(userInfoBean.live_place);
        txtSex.setText("1".equals(userInfoBean.sex) ? "男" : "2".equals(userInfoBean.sex) ? "女" : "");
        etHeight.setText(userInfoBean.height);
        etWeight.setText(userInfoBean.weight);
        // The all-zero date is shown as a blank birthday rather than printed.
        if ("0000-00-00".equals(userInfoBean.birthday)) {
            txtBirthday.setText("");
        } else {
            txtBirthday.setText(userInfoBean.birthday);
        }
        // An empty code counts as 0 and falls outside 1 to 3; a code of "4" (不填写) also falls
        // outside, so the tag is cleared and the label is left as it was. A non-numeric code makes
        // parseInt throw NumberFormatException.
        int i = Integer.parseInt(TextUtils.isEmpty(userInfoBean.is_marry) ? "0" : userInfoBean.is_marry);
        if (i >= 1 && i <= 3) {
            txtMarriage.setTag(userInfoBean.is_marry);
            txtMarriage.setText(marriageList.get(i - 1));
        } else txtMarriage.setTag("");
        // Same mapping for political status: a code from 1 to 6 shows entry code minus one, so "4"
        // shows 群众; anything else clears the tag.
        i = Integer.parseInt(TextUtils.isEmpty(userInfoBean.countryposition) ? "0" : userInfoBean.countryposition);
        if (i >= 1 && i <= 6) {
            txtPolitical.setTag(userInfoBean.countryposition);
            txtPolitical.setText(politicalList.get(i - 1));
        } else txtPolitical.setTag("");
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(1);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showUserMsg(UserInfoBean bean) {
        setViewInfo(bean);
    }

    @Override
    public void cleanSuccess() {
        ToastUtil.showSuccessMsg("清除成功");
        sendResumeChangeBroadcast(1);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info;
    }
}
