/*
 * Presenter for editing school history entries: each method forwards its arguments to
 * SchoolHistoryModel and maps the callback onto the attached view. addEx, delEx and editEx only
 * report success. detailEx, getListCat, getSubListCat and getListQuestion parse the reply and pass
 * beans to the view. The list readers serialise the reply with Gson into JSON text, take one array
 * and decode each element on its own. Network failures, and JSONException in the list readers,
 * reach the view as errorMsg text.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.CatBean;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;
import com.zalnovio.fastjianli.ui.contract.SchoolHistoryContract;
import com.zalnovio.fastjianli.ui.model.SchoolHistoryModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolHistoryPresenter extends BasePresenter<SchoolHistoryContract.SchoolHistoryView> implements SchoolHistoryContract.SchoolHistoryPtr {
    /**
     * Set once in the constructor and used by every request method.
     */
    private SchoolHistoryModel model;

    public SchoolHistoryPresenter(SchoolHistoryContract.SchoolHistoryView view, Context mContext) {
        // mView must be set here because every callback reports through it.
        attachView(view);
        model = new SchoolHistoryModel(mContext);
    }

    @Override
    public void addEx(String token, SchoolHistoryBean schoolHistoryBean) {
        model.addEx(token, schoolHistoryBean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The server reply is not read; any successful response reports the entry as
                // added.
                mView.addSchoolExSuccess();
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
    public void delEx(String token, String school_id) {
        // school_id selects the entry; the reply is not read and only success is reported.
        model.delEx(token, school_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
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
    public void editEx(String token, SchoolHistoryBean schoolHistoryBean) {
        // Unlike delEx, no separate id is passed; the bean alone is handed to the model.
        model.editEx(token, schoolHistoryBean, new HttpOnNextListener() {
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

    @Override
    public void detailEx(String token, String school_id) {
        model.detailEx(token, school_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The entry is read from the "schoolmsg" object of the reply. There is no try
                // block here, so a missing or non-object member raises an exception from the
                // callback instead of reaching errorMsg.
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                mView.showDetail(new Gson().fromJson(jsonObject.getAsJsonObject("schoolmsg").toString(), SchoolHistoryBean.class));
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
    public void getListCat(String parent_id) {
        model.getListCat(parent_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    // Re-serialised with Gson so the reply is read as JSON text, as in
                    // getListQuestion.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(o));
                    // The categories sit under "catlist"; a missing key throws JSONException,
                    // which goes to the view instead of a list.
                    JSONArray jsonArray = jsonObject.getJSONArray("catlist");
                    List<CatBean> catBeans = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is turned back into text and decoded alone, so an element
                        // that is not an object throws before the view is called; an empty array
                        // gives an empty list.
                        catBeans.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), CatBean.class));
                    }
                    mView.showListCat(catBeans);
                } catch (JSONException e) {
                    mView.errorMsg(e.toString());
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
    public void getSubListCat(String cat_id) {
        // Same parsing as getListCat, requested by cat_id, with the result sent to showSubListCat
        // so the view can tell the two levels apart.
        model.getSubListCat(cat_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("catlist");
                    List<CatBean> catBeans = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        catBeans.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), CatBean.class));
                    }
                    mView.showSubListCat(catBeans);
                } catch (JSONException e) {
                    mView.errorMsg(e.toString());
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
    public void getListQuestion(String cat_id) {
        model.getListQuestion(cat_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // serializeNulls keeps null fields of the reply in the JSON text as JSON null; the
                // two category readers above use a plain Gson, which drops them.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                try {
                    JSONObject jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                    // Questions sit under "list", not "catlist", and are delivered through
                    // showListArticle.
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    List<QuestionBean> questionBeans = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        questionBeans.add(gsonBuilder.create().fromJson(jsonArray.getJSONObject(i).toString(), QuestionBean.class));
                    }
                    mView.showListArticle(questionBeans);
                } catch (JSONException e) {
                    mView.errorMsg(e.toString());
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
}
