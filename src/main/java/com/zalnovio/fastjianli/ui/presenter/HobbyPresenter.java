/*
 * Handles the hobby section of a resume: add, fetch, delete and edit are forwarded to a
 * HobbyModel, and the HttpOnNextListener result of each becomes one call on the attached view.
 * Only the fetch looks at the reply, mapping its "hobbymsg" object to a HobbyBean with Gson. Add,
 * delete and edit report plain success, every failure is shown as the failure object's text
 * through errorMsg, and the start and completion hooks are left empty.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.HobbyBean;
import com.zalnovio.fastjianli.ui.contract.HobbyContract;
import com.zalnovio.fastjianli.ui.model.HobbyModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 兴趣爱好
 */
public class HobbyPresenter extends BasePresenter<HobbyContract.HobbyView> implements HobbyContract.HobbyPtr {
    private HobbyModel model;

    /**
     * The view is attached before the model is built, so callbacks can report through mView.
     */
    public HobbyPresenter(HobbyContract.HobbyView view, Context context) {
        attachView(view);
        model = new HobbyModel(context);
    }

    @Override
    public void addHobby(HobbyBean hobbyBean) {
        model.addHobby(hobbyBean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.addHobbySuccess();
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
    public void getHobbyDetail(String token) {
        model.getHobbyDetail(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The empty check is a text search: if "[]" appears anywhere in the reply's string
                // form, as it does when the section comes back as an empty array, nothing is
                // parsed and showHobbyMsg is not called, so the view keeps whatever it already
                // shows.
                if (!o.toString().contains("[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    HobbyBean bean = new Gson().fromJson(jsonObject.getAsJsonObject("hobbymsg").toString(), HobbyBean.class);
                    mView.showHobbyMsg(bean);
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
    public void delHobby(String token) {
        // Only the token is passed to the model; the reply is not read, and any onNext leads to
        // delSuccess.
        model.delHobby(token, new HttpOnNextListener() {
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
    public void editHobby(String token, HobbyBean bean) {
        model.editHobby(token, bean, new HttpOnNextListener() {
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
