/*
 * Requests a fixed article list and a single article by id through HttpManager. Each call wraps a
 * parameter map and the caller's listener in a ProgressSubscriber and SubjectPost. Neither request
 * carries a token.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.QuestionContract;

import java.util.HashMap;
import java.util.Map;

public class QuestionModel implements QuestionContract.QuestionMdl {

    /**
     * Unlike the other models this field is not final, though nothing here reassigns it after the
     * constructor.
     */
    private Context context;

    public QuestionModel(Context context) {
        this.context = context;
    }

    @Override
    public void getList(HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // cat_id is fixed at the int 1, boxed to an Integer, whereas other models put a
        // caller-supplied String under the same key.
        map.put("cat_id", 1);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, false, false, "获取会员配置中"), map);
        HttpManager.getInstance().getArticleList(subject);
    }

    @Override
    public void getDetail(String article_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The given article_id is the only parameter and is stored as is, so a null id goes into
        // the map as a null value.
        map.put("article_id", article_id);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取详情"), map);
        HttpManager.getInstance().getArticleMsg(subject);
    }
}
