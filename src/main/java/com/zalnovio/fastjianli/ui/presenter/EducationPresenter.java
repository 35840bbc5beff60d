/*
 * Drives the education history screen: add, fetch, delete and edit calls go to an EducationModel,
 * and each HttpOnNextListener reply becomes one view callback. Fetch and delete name an entry by
 * token plus edu_id, while edit sends the token with the whole bean. Only the fetch reads its
 * reply, taking the "edumsg" object and mapping it to an EducationHistoryBean with Gson; the other
 * successes carry no data. Failures reach the view as the failure object's text, and the start and
 * completion hooks are empty.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;
import com.zalnovio.fastjianli.ui.contract.EducationContract;
import com.zalnovio.fastjianli.ui.model.EducationModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 教育经历
 */
public class EducationPresenter extends BasePresenter<EducationContract.EducationView> implements EducationContract.EducationPtr {
    private final EducationModel model;

    /**
     * Attaching the view first means the callbacks can use mView as soon as the model starts a
     * request.
     */
    public EducationPresenter(EducationContract.EducationView view, Context context) {
        attachView(view);
        model = new EducationModel(context);
    }

    @Override
    public void addEduExperience(EducationHistoryBean bean) {
        model.addEduExperience(bean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.addEduSuccess();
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
    public void getEduDetail(String token, String edu_id) {
        model.getEduDetail(token, edu_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                // The reply is read with no empty-section check, so this line expects "edumsg" to
                // be present as a JSON object; the nested object is turned back into text before
                // Gson maps it.
                EducationHistoryBean bean = new Gson().fromJson(jsonObject.getAsJsonObject("edumsg").toString(), EducationHistoryBean.class);
                mView.showEduMsg(bean);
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
    public void delEdu(String token, String edu_id) {
        // Both token and edu_id go to the model to pick the entry to remove; the reply body is
        // ignored.
        model.delEdu(token, edu_id, new HttpOnNextListener() {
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
    public void editEdu(String token, EducationHistoryBean bean) {
        // Success carries no data; the view only learns that the edit went through.
        model.editEdu(token, bean, new HttpOnNextListener() {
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
