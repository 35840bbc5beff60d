/*
 * Backs the honors section: each method passes one add, fetch, delete or edit request to a
 * HonorModel and converts the HttpOnNextListener outcome into a single view callback. The fetch is
 * the only method that reads data, turning the "honormsg" object of the reply into a HonorBean
 * with Gson. Other successes carry nothing, failures appear as the failure object's text through
 * errorMsg, and the start and completion hooks are empty.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.HonorBean;
import com.zalnovio.fastjianli.ui.contract.HonorContract;
import com.zalnovio.fastjianli.ui.model.HonorModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 获得荣誉
 */
public class HonorPresenter extends BasePresenter<HonorContract.HonorView> implements HonorContract.HonorPtr {
    private HonorModel model;

    /**
     * attachView runs first so that replies arriving later can report through mView.
     */
    public HonorPresenter(HonorContract.HonorView view, Context context) {
        this.attachView(view);
        model = new HonorModel(context);
    }

    @Override
    public void addHonor(HonorBean honorBean) {
        model.addHonor(honorBean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.addHonorSuccess();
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
    public void getHonorDetail(String token) {
        model.getHonorDetail(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Any "[]" in the reply's text, as an empty honor section gives, skips parsing and
                // leaves the view without a showHonorMsg call; an empty array in some other field
                // of the reply is skipped the same way.
                if (!o.toString().contains("[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    // Gson maps the nested object by way of its JSON text, so the bean's fields
                    // are matched by name against the keys of "honormsg".
                    HonorBean bean = new Gson().fromJson(jsonObject.getAsJsonObject("honormsg").toString(), HonorBean.class);
                    mView.showHonorMsg(bean);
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
    public void delHonor(String token) {
        model.delHonor(token, new HttpOnNextListener() {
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
    public void editHonor(String token, HonorBean bean) {
        // Edit sends the token with the changed bean; a plain success triggers editSuccess.
        model.editHonor(token, bean, new HttpOnNextListener() {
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
