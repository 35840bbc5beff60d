/*
 * Connects the work-history view to its model. Each contract method passes its arguments to the
 * WorkHistoryModel built in the constructor, together with an anonymous HttpOnNextListener, and
 * that listener turns the reply into one call on the view. Add, delete and edit only report
 * success. getDetail, getListCat and getListQuestion first parse the reply into beans and then
 * hand them over. Failures reported through onFail, and JSON errors caught in the two list
 * methods, go to errorMsg as the error's text. onStart and onComplete do nothing.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.CatBean;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.zalnovio.fastjianli.ui.contract.WorkHistoryContract;
import com.zalnovio.fastjianli.ui.model.WorkHistoryModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkHistoryPresenter extends BasePresenter<WorkHistoryContract.WorkHistoryView> implements WorkHistoryContract.WorkHistoryPtr {

    private WorkHistoryModel model;

    /**
     * Attaches the given view before the model is created; every callback below reaches the view
     * through mView, so the presenter must be built with its view before any request.
     */
    public WorkHistoryPresenter(WorkHistoryContract.WorkHistoryView mView, Context context) {
        super();
        attachView(mView);
        this.model = new WorkHistoryModel(context);
    }

    @Override
    public void addExperience(String token, WorkHistoryBean workHistoryBean) {
        // The reply body is not read, so any onNext counts as a successful add; delete and edit
        // below follow the same pattern.
        model.addExperience(token, workHistoryBean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.addSuccess();
            }

            @Override
            public void onFail(Object e) {
                mView.errorMsg(e.toString());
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
    public void delExperience(String token, String work_id) {
        model.delExperience(token, work_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.delSuccess();
            }

            @Override
            public void onFail(Object e) {
                mView.errorMsg(e.toString());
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
    public void editExperience(String token, WorkHistoryBean workHistoryBean) {
        model.editExperience(token, workHistoryBean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.editSuccess();
            }

            @Override
            public void onFail(Object e) {
                mView.errorMsg(e.toString());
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
    public void getDetail(String token, String work_id) {
        model.getDetail(token, work_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Only the object under the "workmsg" key of the reply is mapped to a
                // WorkHistoryBean, and any other keys in the reply are dropped.
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                WorkHistoryBean work = new Gson().fromJson(jsonObject.getAsJsonObject("workmsg").toString(), WorkHistoryBean.class);
                mView.showDetail(work);
            }

            @Override
            public void onFail(Object e) {
                mView.errorMsg(e.toString());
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
    public void getListCat(String parent_id) {
        model.getListCat(parent_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    // Re-serialised with Gson so the reply is read as JSON text, as in
                    // getListQuestion.
                    JSONObject jsonObject=new JSONObject(new Gson().toJson(o));
                    // Each element of "catlist" is turned back into text and mapped to one
                    // CatBean, in server order; an empty array gives an empty list to showListCat.
                    JSONArray jsonArray = jsonObject.getJSONArray("catlist");
                    List<CatBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        CatBean catBean = new Gson().fromJson(object.toString(), CatBean.class);
                        list.add(catBean);
                    }
                    mView.showListCat(list);
                } catch (JSONException e) {
                    // A missing "catlist" key or an element that is not an object raises
                    // JSONException, and the view gets its message instead of a list.
                    mView.errorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object e) {
                mView.errorMsg(e.toString());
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
    public void getListQuestion(String cat_id) {
        model.getListQuestion(cat_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // serializeNulls keeps null fields as explicit JSON nulls when the reply is
                // written back to text, unlike the plain Gson in getListCat, and the same instance
                // then maps each item.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                Gson gson=gsonBuilder.create();

                try {
                    JSONObject jsonObject=new JSONObject(gson.toJson(o));
                    // Items are read from the "list" key here, not "catlist", and each becomes a
                    // QuestionBean.
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    List<QuestionBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        QuestionBean questionBean = gson.fromJson(object.toString(), QuestionBean.class);
                        list.add(questionBean);
                    }
                    // The questions are delivered through showListArticle.
                    mView.showListArticle(list);
                } catch (JSONException e) {
                    mView.errorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object e) {
                mView.errorMsg(e.toString());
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
