/*
 * Lists the membership plans as radio buttons and opens the payment page for the chosen one.
 * initEventAndData asks the presenter for the plans, and showList, called back through the view
 * contract, fills both kindBeans and the radio group. Each button gets its list index as its id.
 * The buy click and the later getFormPaySuccess callback both read the checked id and use it as an
 * index into kindBeans to get the price_id, so button ids and list positions must stay aligned.
 */
package com.zalnovio.fastjianli.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.VipKindBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.BuyVipContract;
import com.zalnovio.fastjianli.ui.presenter.BuyVipPresenter;

import java.util.ArrayList;
import java.util.List;

public class BuyVipActivity extends BaseActivity<BuyVipPresenter> implements BuyVipContract.BuyVipView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rg_vip)
    RadioGroup rgVip;
    /**
     * Matches the radio buttons one to one: entry i belongs to the button whose id is i.
     */
    private List<VipKindBean> kindBeans = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        txtTitle.setText("开通会员");
        mPresenter.getList();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new BuyVipPresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_vip;
    }

    @OnClick({R.id.txt_back, R.id.txt_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_buy:
                // no option selected (e.g. empty list)
                if (rgVip.getCheckedRadioButtonId() < 0) {
                    break;
                }
                // The checked id doubles as the list index. For example, with three plans and the
                // second one checked, id 1 selects kindBeans.get(1).price_id.
                mPresenter.getFormPay(token, kindBeans.get(rgVip.getCheckedRadioButtonId()).price_id);
                break;
        }
    }

    @Override
    public void showList(List<VipKindBean> vipKindBeans) {
        kindBeans.addAll(vipKindBeans);
        for (int i = 0; i < vipKindBeans.size(); i++) {
            // Inflated without a parent, so explicit layout params are set below, with a 30 px
            // bottom margin between buttons.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_radio_buy_vip, null);
            // The label is the price, the 元 unit, three spaces and the description. For example,
            // price_val 30 reads "30元   " followed by the description.
            radioButton.setText(vipKindBeans.get(i).price_val + "元   " + vipKindBeans.get(i).description);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 30);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setId(i);
            rgVip.addView(radioButton);
        }
        // Preselects the first plan. On an empty list nothing is checked, so the buy click does
        // nothing.
        if (vipKindBeans.size() > 0) {
            rgVip.check(0);
        }
    }

    @Override
    public void getFormPaySuccess(String data, String money) {
        Bundle bundle = new Bundle();
        bundle.putString("pay_num", data);
        bundle.putString("order_money", money);
        bundle.putString("price_id", kindBeans.get(rgVip.getCheckedRadioButtonId()).price_id);
        StartActivityUtil.startActivity(this, OrderPayMoneyActivity.class, bundle);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

}
