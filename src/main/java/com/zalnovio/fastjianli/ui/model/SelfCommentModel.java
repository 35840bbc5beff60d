/*
 * Sends add, read, delete and edit requests for a user's single self-comment through HttpManager.
 * Each request is a parameter map wrapped with the caller's listener in a ProgressSubscriber and
 * SubjectPost. No entry id is ever sent, so the token is the only key that identifies the record.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.bean.CommentBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.SelfCommentContract;

import java.util.HashMap;
import java.util.Map;

public class SelfCommentModel implements SelfCommentContract.SelfCommentMdl {
    private final Context context;

    public SelfCommentModel(Context context) {
        this.context = context;
    }

    @Override
    public void addComment(CommentBean kid,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // addComment takes no token argument; it reads the token stored under "token" through
        // SPUtils with the given default, while the other three methods use the token the caller
        // passes.
        map.put("token",SPUtils.getString(context,"token",""));
        // kid must be non-null because its content field is read directly; a null content is
        // stored as a null map value.
        map.put("content",kid.content);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "添加中"), map);
        HttpManager.getInstance().addComment(subject);
    }

    @Override
    public void getCommentDetail(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The read and delete requests carry only the token, so they differ only in the endpoint
        // called.
        map.put("token", token);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取中"), map);
        HttpManager.getInstance().getCommentMsg(subject);
    }

    @Override
    public void delComment(String token,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delComment(subject);
    }

    @Override
    public void editComment(String token, CommentBean kid,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The edit request sends the same content key as addComment, with the caller's token in
        // place of the stored one.
        map.put("content", kid.content);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editComment(subject);
    }
}
