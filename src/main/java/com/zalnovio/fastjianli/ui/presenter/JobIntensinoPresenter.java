/*
 * Connects the job-intention screen to JobIntensionModel. Each public method forwards its
 * arguments to the model with an anonymous listener. On success the listener calls the matching
 * view method (addJobSuccess, getJobSuccess, delSuccess, editSuccess), and any failure reaches
 * errorMsg as text. onStart and onComplete do nothing here.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.JobIntension;
import com.zalnovio.fastjianli.ui.contract.JobIntensionContract;
import com.zalnovio.fastjianli.ui.model.JobIntensionModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class JobIntensinoPresenter extends BasePresenter<JobIntensionContract.JobIntensionView> implements JobIntensionContract.JobIntensionPtr {

    private JobIntensionModel model;

    public JobIntensinoPresenter(JobIntensionContract.JobIntensionView mView, Context context) {
        // The view is attached first, so it is in place before the model or any request exists.
        attachView(mView);
        model = new JobIntensionModel(context);
    }

    @Override
    public void addExpectedJob(String token, String start_salary, String end_salary, String job, String address) {
        model.addExpectedJob(token, start_salary, end_salary, job, address, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The reply body is ignored; any successful callback counts as the entry being
                // saved.
                mView.addJobSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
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
    public void getExpectJobMsg(String token) {
        model.getExpectJobMsg(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The check runs on the whole reply text. If "[]" appears anywhere in it, this
                // branch is taken and the view receives no call at all.
                if (o.toString().contains("[]")) {
                    // no job intention saved yet: nothing to show
                } else {
                    // Otherwise the reply must contain a "jobmsg" object, whose fields are bound
                    // to JobIntension with a fresh Gson.
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    JsonObject jsonObject1 = jsonObject.getAsJsonObject("jobmsg");
                    mView.getJobSuccess(new Gson().fromJson(jsonObject1.toString(), JobIntension.class));
                }
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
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
    public void delExpectJobMsg(String token) {
        model.delExpectJobMsg(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // As with add, success is taken from the callback alone, without inspecting the
                // reply.
                mView.delSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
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
    public void edit(JobIntension jobIntension) {
        // The bean goes to the model whole. The token comes from stored preferences inside the
        // model, not from this presenter.
        model.edit(jobIntension, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.editSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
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
