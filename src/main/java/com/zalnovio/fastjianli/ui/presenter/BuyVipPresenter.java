/*
 * Connects the membership screen to BuyVipModel. Each call starts a request, and an anonymous
 * listener turns the reply into view calls. getList turns the reply into VipKindBean items for
 * showList, and getFormPay pulls the order number and price out for getFormPaySuccess. Failures
 * reach showErrorMsg as text.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.VipKindBean;
import com.zalnovio.fastjianli.ui.contract.BuyVipContract;
import com.zalnovio.fastjianli.ui.model.BuyVipModel;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyVipPresenter extends BasePresenter<BuyVipContract.BuyVipView> implements BuyVipContract.BuyVipPtr {
    private BuyVipModel model;

    /**
     * The view is attached before the model is built, so it is in place before any request starts.
     */
    public BuyVipPresenter(BuyVipContract.BuyVipView mView, Context context) {
        attachView(mView);
        model = new BuyVipModel(context);
    }


    @Override
    public void getList() {
        model.getList(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // serializeNulls keeps keys with null values when the reply is rewritten as JSON
                // text.
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                JSONObject object;
                try {
                    // The reply object is serialized to text and reparsed with org.json. If it has
                    // no "list" array, getJSONArray throws and the message goes to showErrorMsg.
                    object = new JSONObject(builder.create().toJson(o));
                    JSONArray jsonArray = object.getJSONArray("list");
                    List<VipKindBean> list = new ArrayList<>();
                    // Each element is turned back into text and bound to VipKindBean. An empty
                    // array still calls showList, with an empty list.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list.add(builder.create().fromJson(jsonArray.getJSONObject(i).toString(), VipKindBean.class));
                    }
                    mView.showList(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.showErrorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object o) {
                mView.showErrorMsg(o.toString());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void getFormPay(String token, String price_id) {
        model.getFormPay(token, price_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                // The reply must contain an "ordermsg" object holding pay_num and price_val; both
                // are read as strings.
                JsonObject jsonObject2 = jsonObject.getAsJsonObject("ordermsg");
                mView.getFormPaySuccess(jsonObject2.get("pay_num").getAsString(), jsonObject2.get("price_val").getAsString());
            }

            @Override
            public void onFail(Object o) {
                mView.showErrorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
