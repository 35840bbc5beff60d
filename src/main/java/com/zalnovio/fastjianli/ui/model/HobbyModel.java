/*
 * Builds hobby requests for the add, fetch, delete and edit calls on the shared HttpManager. Each
 * method fills a new HashMap and wraps it in a SubjectPost whose ProgressSubscriber holds the
 * caller's listener and this context. Each then calls one HttpManager method. None of them returns
 * a value, so the caller sees any outcome only through the listener it passed in.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.bean.HobbyBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.HobbyContract;

import java.util.HashMap;
import java.util.Map;

public class HobbyModel implements HobbyContract.HobbyMdl {
    /**
     * Used both by the SPUtils lookup in addHobby and by each ProgressSubscriber made here.
     */
    private final Context context;

    public HobbyModel(Context context) {
        this.context = context;
    }

    @Override
    public void addHobby(HobbyBean hobbyBean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        // Only add reads the token through SPUtils, keyed "token" with "" as the last argument.
        // The other methods take the token from their caller.
        postMap.put("token", SPUtils.getString(context, "token", ""));
        postMap.put("hobby_str", hobbyBean.hobby_str);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), postMap);
        HttpManager.getInstance().addHobby(subjectPost);
    }

    @Override
    public void getHobbyDetail(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取中"), postMap);
        HttpManager.getInstance().getHobbyMsg(subjectPost);
    }

    @Override
    public void delHobby(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // Delete, like fetch, sends only the token and names no particular hobby entry.
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), postMap);
        HttpManager.getInstance().delHobby(subjectPost);
    }

    @Override
    public void editHobby(String token, HobbyBean bean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // Edit sends the same single hobby_str key as add, with the token passed in rather than
        // looked up.
        postMap.put("hobby_str", bean.hobby_str);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), postMap);
        HttpManager.getInstance().editHobby(subjectPost);
    }
}
