/*
 * Adds, edits, deletes and loads ProjectBean entries through ProjectModel, using a token and, for
 * delete and detail, a project_id. It also loads categories by parent_id and questions by cat_id.
 * Every listener either calls one view method with the parsed result or success signal, or passes
 * the failure's text to errorMsg. The category and question loads follow the same
 * re-serialise-and-parse steps as in PractiseHistoryPresenter.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.CatBean;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.ui.contract.ProjectContract;
import com.zalnovio.fastjianli.ui.model.ProjectModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectPresenter extends BasePresenter<ProjectContract.ProjectView> implements ProjectContract.ProjectPtr {

    private ProjectModel model;

    public ProjectPresenter(ProjectContract.ProjectView baseView, Context context) {
        // The view is attached first, so it is in place before any model request can start.
        attachView(baseView);
        model = new ProjectModel(context);
    }

    @Override
    public void addEx(String token, ProjectBean bean) {
        model.addEx(token, bean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Success is signalled without reading the reply body.
                mView.addProjectSuccess();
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
    public void delEx(String token, String project_id) {
        model.delEx(token, project_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The deletion is reported with no data; the caller already holds the project_id
                // it removed.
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
    public void editEx(String token, ProjectBean bean) {
        model.editEx(token, bean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // As with adding, a successful reply alone marks the edit as done.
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
    public void detailEx(String token, String project_id) {
        model.detailEx(token, project_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                // The project is read from the projectmsg member and passed to Gson as text.
                // Fields that projectmsg lacks keep the ProjectBean's defaults.
                String project_msg = jsonObject.getAsJsonObject("projectmsg").toString();
                ProjectBean projectBean = new Gson().fromJson(project_msg, ProjectBean.class);
                mView.showDetail(projectBean);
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
                    // A missing or non-array catlist raises JSONException, so errorMsg is called
                    // instead of showListCat.
                    JSONArray catlistjson = jsonObject.getJSONArray("catlist");

                    List<CatBean> catBeans = new ArrayList<>();
                    for (int i = 0; i < catlistjson.length(); i++) {
                        // Each element becomes one CatBean, kept in the server's order. A
                        // zero-length catlist still reaches the view as an empty list.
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
                // serializeNulls keeps null members as JSON null in the re-serialised text, so a
                // question with a null field still carries that member when decoded.
                gb.serializeNulls();
                try {
                    JSONObject jsonObject = new JSONObject(gb.create().toJson(o));
                    // getJSONArray throws JSONException when list is absent or not an array, and
                    // the catch reports it through errorMsg.
                    JSONArray listArray = jsonObject.getJSONArray("list");

                    List<QuestionBean> questionBeans = new ArrayList<>();
                    for (int i = 0; i < listArray.length(); i++) {
                        QuestionBean bean = gb.create().fromJson(listArray.getJSONObject(i).toString(), QuestionBean.class);

                        questionBeans.add(bean);
                    }
                    // Questions go to the view through showListArticle, an empty list included.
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
