/*
 * Presenter for the skill section: it sends add, read, delete and edit requests through SkillModel
 * and reports to the attached view. Only getSkillDetail reads the reply, decoding its "skillmsg"
 * object into a SkillBean; the others report success alone. Network failures reach the view as
 * errorMsg text.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.SkillBean;
import com.zalnovio.fastjianli.ui.contract.SkillContract;
import com.zalnovio.fastjianli.ui.model.SkillModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class SkillPresenter extends BasePresenter<SkillContract.SkillView> implements SkillContract.SkillPtr {
    /**
     * Final and created once from the constructor's context.
     */
    private final SkillModel model;

    public SkillPresenter(SkillContract.SkillView view, Context mContext) {
        attachView(view);
        model = new SkillModel(mContext);
    }

    @Override
    public void addSkill(SkillBean skillBean) {
        model.addSkill(skillBean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.addSkillSuccess();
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
    public void getSkillDetail(String user_id) {
        model.getSkillDetail(user_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The test is on the whole reply text: any "[]" in it, in skillmsg or in any other
                // field, means the view is not called at all.
                if (!o.toString().contains("[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    // getAsJsonObject expects skillmsg to be an object. Unlike
                    // SelfCommentPresenter, there is no instanceof check, only the text test
                    // above.
                    mView.showSkillMsg(new Gson().fromJson(jsonObject.getAsJsonObject("skillmsg").toString(), SkillBean.class));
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
    public void delSkill(String user_id) {
        // Deletion is keyed by user_id; the reply is not read.
        model.delSkill(user_id, new HttpOnNextListener() {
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
    public void editSkill(String cmt_id, SkillBean skillBean) {
        // cmt_id is passed beside the bean, as in SelfCommentPresenter.editComment; only success
        // is reported.
        model.editSkill(cmt_id, skillBean, new HttpOnNextListener() {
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
