/*
 * Handles two requests for the attached view: it loads the available VIP kinds, and it places a
 * pay order for one price. Both go through OpenVipModel. Each method passes a listener whose
 * onNext turns the reply into beans or strings for the view, and whose onFail passes the failure's
 * text to showErrorMsg.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.VipKindBean;
import com.zalnovio.fastjianli.ui.contract.OpenVipContract;
import com.zalnovio.fastjianli.ui.model.OpenVipModel;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenVipPresenter extends BasePresenter<OpenVipContract.OpenVipView> implements OpenVipContract.OpenVipPtr {

    private final OpenVipModel model;

    public OpenVipPresenter(OpenVipContract.OpenVipView baseView, Context context) {
        // The view is attached before the model is built, so it is in place before any request can
        // start.
        attachView(baseView);
        model = new OpenVipModel(context);
    }

    @Override
    public void getList() {
        model.getList(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The reply is written back to JSON with Gson and read again with org.json, so the
                // code handles it as plain JSON whatever object type the model delivers.
                GsonBuilder gb = new GsonBuilder();
                // serializeNulls writes members whose value is null as JSON null instead of
                // dropping them, so each VipKindBean sees every member the reply had.
                gb.serializeNulls();
                try {
                    JSONObject jsonObject = new JSONObject(gb.create().toJson(o));
                    // getJSONArray throws JSONException when list is absent or is not an array,
                    // and the catch below reports it. An empty array gives an empty list, and
                    // showList is still called with it.
                    JSONArray jsonArray = jsonObject.getJSONArray("list");

                    List<VipKindBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        VipKindBean bean = gb.create().fromJson(jsonArray.getJSONObject(i).toString(), VipKindBean.class);

                        list.add(bean);
                    }
                    mView.showList(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.showErrorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object e) {
                mView.showErrorMsg(e.toString());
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
                JsonObject ordermsg = jsonObject.getAsJsonObject("ordermsg");
                // Both members are read as strings, so a numeric price such as 9.9 reaches the
                // view as "9.9".
                String pay_num = ordermsg.get("pay_num").getAsString();
                String price_val = ordermsg.get("price_val").getAsString();
                mView.getFormPaySuccess(pay_num, price_val);
            }

            @Override
            public void onFail(Object e) {
                mView.showErrorMsg(e.toString());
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
