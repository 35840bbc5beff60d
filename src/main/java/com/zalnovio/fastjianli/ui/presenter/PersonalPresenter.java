/*
 * Loads, edits and clears the user's profile through PersonalModel and reports each outcome to the
 * attached view. editUserMsg and cleanUserMsg only signal success or pass the failure text on.
 * getUserMsg builds a UserInfoBean from two parts of the reply.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.zalnovio.fastjianli.ui.contract.PersonalContract;
import com.zalnovio.fastjianli.ui.model.PersonalModel;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalPresenter extends BasePresenter<PersonalContract.PersonalView> implements PersonalContract.PersonalPtr {

    private final PersonalModel model;

    public PersonalPresenter(PersonalContract.PersonalView baseView, Context context) {
        attachView(baseView);
        model = new PersonalModel(context);
    }

    @Override
    public void editUserMsg(UserInfoBean bean) {
        model.editUserMsg(bean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The reply body is not read, so any successful reply counts as a completed edit.
                mView.editSuccess();
            }

            @Override
            public void onFail(Object e) {
                mView.showErrorMsg(e.toString());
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
    public void getUserMsg(String token) {
        model.getUserMsg(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                GsonBuilder gb = new GsonBuilder();
                // serializeNulls keeps null members as JSON null when the reply is re-serialised.
                // A null phone therefore reaches the check below instead of vanishing, which would
                // make getString throw.
                gb.serializeNulls();
                try {
                    JSONObject jsonObject = new JSONObject(gb.create().toJson(o));
                    // getJSONObject throws JSONException when user_msg or user_detail is missing
                    // or is not an object. The catch then reports the error, and showUserMsg is
                    // not called.
                    JSONObject user_msg = jsonObject.getJSONObject("user_msg");

                    // a JSON null phone is read back as the text "null"
                    String phoneString = user_msg.getString("phone");
                    if ("null".equals(phoneString)) {
                        // The empty string replaces the text, so the bean's phone is blank rather
                        // than the word "null".
                        phoneString = "";
                    }

                    JSONObject user_detail = jsonObject.getJSONObject("user_detail");
                    // The phone from user_msg overwrites any phone in user_detail. The bean thus
                    // takes all its other fields from user_detail and its phone from user_msg; for
                    // example, a null phone in user_msg yields phone "".
                    user_detail.put("phone", phoneString);
                    UserInfoBean bean = gb.create().fromJson(user_detail.toString(), UserInfoBean.class);
                    mView.showUserMsg(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.showErrorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object e) {
                mView.showErrorMsg(e.toString());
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
    public void cleanUserMsg(String token) {
        model.cleanUserMsg(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // As with editing, success is signalled without looking at the reply.
                mView.cleanSuccess();
            }

            @Override
            public void onFail(Object e) {
                mView.showErrorMsg(e.toString());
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
