/*
 * Loads the question list and the details of one question for the attached view through
 * QuestionModel. getList parses the reply's list array into QuestionBean objects. getDetail
 * decodes one article_msg object. Each outcome is passed on as either a view call with the result
 * or errorMsg with the failure's text.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.ui.contract.QuestionContract;
import com.zalnovio.fastjianli.ui.model.QuestionModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionPresenter extends BasePresenter<QuestionContract.QuestionView> implements QuestionContract.QuestionPtr {

    private QuestionModel model;

    public QuestionPresenter(QuestionContract.QuestionView baseView, Context context) {
        attachView(baseView);
        model = new QuestionModel(context);
    }

    @Override
    public void getList() {
        model.getList(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                GsonBuilder gb = new GsonBuilder();
                // Null members are written as JSON null, not dropped, when the reply is turned
                // back into text for org.json.
                gb.serializeNulls();
                try {
                    JSONObject jsonObject = new JSONObject(gb.create().toJson(o));
                    // A missing or non-array list raises JSONException, which is printed and then
                    // reported through errorMsg instead of calling showList.
                    JSONArray jsonArray = jsonObject.getJSONArray("list");

                    List<QuestionBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is decoded separately into a QuestionBean, keeping the
                        // reply's order. A list of zero elements gives an empty list that showList
                        // still receives.
                        QuestionBean bean = gb.create().fromJson(jsonArray.getJSONObject(i).toString(), QuestionBean.class);
                        list.add(bean);
                    }
                    mView.showList(list);
                } catch (JSONException e) {
                    e.printStackTrace();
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
    public void getDetail(String article_id) {
        model.getDetail(article_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);

                // The question's details sit under article_msg. Members it lacks leave the
                // QuestionBean's fields at their defaults when Gson decodes it.
                JsonObject article_msg = jsonObject.getAsJsonObject("article_msg");
                QuestionBean bean = new Gson().fromJson(article_msg.toString(), QuestionBean.class);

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

}
