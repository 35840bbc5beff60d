/*
 * Presenter for the self-comment screen: it passes requests to SelfCommentModel and reports each
 * outcome to the attached view. Add, delete and edit report success without reading the reply.
 * getCommentDetail decodes the "commentmsg" object into a CommentBean. Network failures reach the
 * view as errorMsg text.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.zalnovio.fastjianli.bean.CommentBean;
import com.zalnovio.fastjianli.ui.contract.SelfCommentContract;
import com.zalnovio.fastjianli.ui.model.SelfCommentModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class SelfCommentPresenter extends BasePresenter<SelfCommentContract.SelfCommentView> implements SelfCommentContract.SelfCommentPtr {
    /**
     * Created in the constructor from the given context; every request goes through it.
     */
    private SelfCommentModel model;

    public SelfCommentPresenter(SelfCommentContract.SelfCommentView view, Context mContext) {
        attachView(view);
        model=new SelfCommentModel(mContext);
    }

    @Override
    public void addComment(CommentBean commentBean) {
        // The bean is passed as is; unlike the resume and school presenters, no token is supplied.
        model.addComment(commentBean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.addCommentSuccess();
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
    public void getCommentDetail(String user_id) {
        model.getCommentDetail(user_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // A "commentmsg" that is not an object counts as no comment; in that case the view
                // is not called at all.
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                if (jsonObject != null && jsonObject.get("commentmsg") instanceof JsonObject) {
                    // Only reached once the instanceof test has shown commentmsg to be an object,
                    // so getAsJsonObject cannot fail on its type here.
                    mView.showCommentMsg(new Gson().fromJson(jsonObject.getAsJsonObject("commentmsg").toString(), CommentBean.class));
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
    public void delComment(String user_id) {
        // Deletion is keyed by user_id, while editComment below takes cmt_id; the reply is not
        // read.
        model.delComment(user_id, new HttpOnNextListener() {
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
    public void editComment(String cmt_id, CommentBean commentBean) {
        // cmt_id is passed beside the bean; success is reported without reading the reply.
        model.editComment(cmt_id, commentBean, new HttpOnNextListener() {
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
