/*
 * Manages the job intention section: adding, fetching, deleting and editing go through a
 * JobIntentionModel, and each HttpOnNextListener outcome is turned into one view call. Adding
 * takes the token, start, end, job and address as separate strings, while editing takes a whole
 * JobIntentionBean. Only the fetch reads its reply, mapping the "jobmsg" object to a
 * JobIntentionBean and handing it to getJobSuccess. Failures are shown as the failure object's
 * text, and the start and completion hooks do nothing.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.JobIntentionBean;
import com.zalnovio.fastjianli.ui.contract.JobIntentionContract;
import com.zalnovio.fastjianli.ui.model.JobIntentionModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class JobIntentionPresenter extends BasePresenter<JobIntentionContract.JobIntentionView>
        implements JobIntentionContract.JobIntentionPtr {
    private final JobIntentionModel model;

    /**
     * The view is attached before the model is created so every callback has mView to report to.
     */
    public JobIntentionPresenter(JobIntentionContract.JobIntentionView view, Context context) {
        attachView(view);
        model = new JobIntentionModel(context);
    }

    @Override
    public void addExpectedJob(String token, String start, String end, String job, String address) {
        // The five strings go to the model as given, with no checks here; success carries no reply
        // data.
        model.addExpectedJob(token, start, end, job, address, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.addJobSuccess();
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
    public void getExpectJobMsg(String token) {
        model.getExpectJobMsg(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // A reply whose text holds "[]", such as an empty jobmsg array, is treated as no
                // saved intention and produces no view call at all.
                if (!o.toString().contains("[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    JobIntentionBean bean = new Gson().fromJson(jsonObject.getAsJsonObject("jobmsg").toString(), JobIntentionBean.class);
                    mView.getJobSuccess(bean);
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
    public void delExpectJobMsg(String token) {
        // Only the token is sent; a successful delete simply calls delSuccess.
        model.delExpectJobMsg(token, new HttpOnNextListener() {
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
    public void edit(JobIntentionBean jobIntentionBean) {
        model.edit(jobIntentionBean, new HttpOnNextListener() {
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
