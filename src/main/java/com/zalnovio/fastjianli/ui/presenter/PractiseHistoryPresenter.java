/*
 * Sends add, edit, delete and detail requests for PractiseHistoryBean entries through
 * PractiseHistoryModel, identified by a token and, for delete and detail, a work_id. It also loads
 * category lists by parent_id and question lists by cat_id for the attached view. The three write
 * requests only signal success. getDetail, getListCat and getListQuestion first parse the reply
 * into beans. Request failures, and JSON errors in the two list loads, reach the view through
 * errorMsg as text.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.CatBean;
import com.zalnovio.fastjianli.bean.PractiseHistoryBean;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.ui.contract.PractiseHistoryContract;
import com.zalnovio.fastjianli.ui.model.PractiseHistoryModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PractiseHistoryPresenter extends BasePresenter<PractiseHistoryContract.PractiseHistoryView> implements PractiseHistoryContract.PractiseHistoryPtr {

    private final PractiseHistoryModel model;

    public PractiseHistoryPresenter(PractiseHistoryContract.PractiseHistoryView baseView, Context context) {
        // Attaching the view before creating the model means every callback below can reach mView.
        attachView(baseView);
        model = new PractiseHistoryModel(context);
    }

    @Override
    public void addExperience(String token, PractiseHistoryBean bean) {
        model.addExperience(token, bean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The reply is not read, so any successful reply counts as an added entry.
                mView.addSuccess();
            }

            @Override
            public void onFail(Object e) {
                // Only the failure's text is passed on, so the view receives a string, not the
                // error object.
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
                // The deletion is reported without reading the reply; which entry was removed is
                // known only from the work_id the caller sent.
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
    public void editExperience(String token, PractiseHistoryBean bean) {
        model.editExperience(token, bean, new HttpOnNextListener() {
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
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                // The workmsg object is turned back into text and decoded as a
                // PractiseHistoryBean. Members missing from workmsg leave the bean's fields at
                // their defaults.
                String workmsg = jsonObject.getAsJsonObject("workmsg").toString();
                // A plain Gson is enough here because serializeNulls only affects writing, and
                // this step only reads.
                PractiseHistoryBean bean = new Gson().fromJson(workmsg, PractiseHistoryBean.class);
                mView.showDetail(bean);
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
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(o));
                    // catlist must be an array; otherwise JSONException is raised and reported
                    // through errorMsg, and showListCat is not called.
                    JSONArray catlistjson = jsonObject.getJSONArray("catlist");

                    List<CatBean> catBeans = new ArrayList<>();
                    for (int i = 0; i < catlistjson.length(); i++) {
                        // Each element is decoded on its own, giving one CatBean per element in
                        // the reply's order. An empty catlist yields an empty list that is still
                        // shown.
                        CatBean bean = new Gson().fromJson(catlistjson.getJSONObject(i).toString(), CatBean.class);
                        catBeans.add(bean);
                    }
                    mView.showListCat(catBeans);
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

    @Override
    public void getListQuestion(String cat_id) {
        model.getListQuestion(cat_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                GsonBuilder gb = new GsonBuilder();
                // Unlike getListCat, this keeps null members as JSON null when the reply is
                // re-serialised, so they reach each QuestionBean.
                gb.serializeNulls();
                try {
                    JSONObject jsonObject = new JSONObject(gb.create().toJson(o));
                    // A missing or non-array list raises JSONException, which is reported through
                    // errorMsg instead of a list.
                    JSONArray listArray = jsonObject.getJSONArray("list");

                    List<QuestionBean> questionBeans = new ArrayList<>();
                    for (int i = 0; i < listArray.length(); i++) {
                        QuestionBean bean = gb.create().fromJson(listArray.getJSONObject(i).toString(), QuestionBean.class);

                        questionBeans.add(bean);
                    }
                    // Questions are handed to the view through showListArticle. An empty list
                    // array still arrives here as an empty list.
                    mView.showListArticle(questionBeans);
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
