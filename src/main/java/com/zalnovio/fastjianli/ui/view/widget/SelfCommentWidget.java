/*
 * Shows the user's free-text self-comment and reloads it from the server. updateData fetches
 * through SelfCommentModel and maps a "commentmsg" object into a CommentBean. It stores that bean
 * in Config.allUserInfoBean.commentBean and passes it to setData. notifyDataChanged either puts
 * its content into txtContent or shows the empty tip. isEmpty stays false, and taps on the content
 * or the module name open SelfCommentActivity.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.bean.CommentBean;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.ui.model.SelfCommentModel;
import com.zalnovio.fastjianli.ui.view.SelfCommentActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class SelfCommentWidget extends BaseTextWidget<CommentBean> {

    SelfCommentModel model;

    public SelfCommentWidget(Context context) {
        super(context);
        model = new SelfCommentModel(context);
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, SelfCommentActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, SelfCommentActivity.class));
        // The flag is fixed here; a missing or blank comment is signalled through showEmptyTip
        // instead.
        isEmpty = false;
    }

    public SelfCommentWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        // A bean whose content is blank is treated the same as no bean.
        if (bean != null && !TextUtils.isEmpty(bean.content)) {
            txtContent.setText(bean.content);
        } else {
            showEmptyTip();
        }
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        // The dialog is closed in onNext, onFail and onComplete, so every outcome dismisses it.
        loadingDialog.show();
        model.getCommentDetail(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                // a "commentmsg" that is not an object means nothing has been saved yet
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                // The null check guards against getAsJsonObject returning null. instanceof is
                // false for a missing key as well as for an array or primitive value, so each of
                // these cases clears the cache.
                if (jsonObject != null && jsonObject.get("commentmsg") instanceof JsonObject) {
                    // Only the "commentmsg" object is mapped.
                    CommentBean commentBean = new Gson().fromJson(jsonObject.getAsJsonObject("commentmsg").toString(), CommentBean.class);
                    Config.allUserInfoBean.commentBean = commentBean;
                } else {
                    Config.allUserInfoBean.commentBean = null;
                }
                // The cache is written first, and the same object or null is then handed to the
                // widget.
                setData(Config.allUserInfoBean.commentBean);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                loadingDialog.dismiss();
            }
        });
    }
}
