/*
 * Presents the custom resume section: each public method forwards one request (add, fetch, delete,
 * edit) to a CustomModel and turns the asynchronous HttpOnNextListener result into a single call
 * on the attached view. Success on add, delete and edit carries no data. Only the fetch parses its
 * reply, pulling the "custommsg" object out and mapping it to a CustomBean with Gson. Every
 * failure is shown as the text of the failure object through errorMsg, and the start and
 * completion hooks do nothing.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.CustomBean;
import com.zalnovio.fastjianli.ui.contract.CustomContract;
import com.zalnovio.fastjianli.ui.model.CustomModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class CustomPresenter extends BasePresenter<CustomContract.CustomView> implements CustomContract.CustomPtr {
    private final CustomModel model;

    /**
     * The view is attached before the model exists, so any reply can already report through mView;
     * the context is handed to the model only.
     */
    public CustomPresenter(CustomContract.CustomView view, Context context) {
        attachView(view);
        model = new CustomModel(context);
    }

    @Override
    public void addCustom(CustomBean bean) {
        // The reply payload is ignored here; any onNext counts as a successful add.
        model.addCustom(bean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.addCustomSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getCustomDetail(String token) {
        model.getCustomDetail(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // An empty section is a reply without a "custommsg" object; in that case the view
                // gets no callback at all, so it must keep its own blank state.
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                // The instanceof test also fails for a missing key, a JSON null or an array value,
                // so getAsJsonObject below only runs when "custommsg" is a real object.
                if (jsonObject != null && jsonObject.get("custommsg") instanceof JsonObject) {
                    CustomBean bean = new Gson().fromJson(jsonObject.getAsJsonObject("custommsg").toString(), CustomBean.class);
                    mView.showCustomMsg(bean);
                }
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void delCustom(String token) {
        // Only the token goes to the model, and the reply body is not read; reaching onNext is
        // enough for delSuccess.
        model.delCustom(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.delSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void editCustom(String token, CustomBean bean) {
        model.editCustom(token, bean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.editSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
