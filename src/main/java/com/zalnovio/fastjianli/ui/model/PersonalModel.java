/*
 * Sends, fetches and clears the user's personal profile through the shared HttpManager. Each
 * method fills a HashMap, wraps it with the caller's listener in a ProgressSubscriber and
 * SubjectPost, and passes it to one HttpManager call. The edit request always carries the token
 * and five profile fields. It carries up to ten more only when they are set.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.PersonalContract;

import java.util.HashMap;
import java.util.Map;

public class PersonalModel implements PersonalContract.PersonalMdl {

    /**
     * Used by the SPUtils lookup in editUserMsg and by each ProgressSubscriber built here.
     */
    private final Context context;

    public PersonalModel(Context context) {
        this.context = context;
    }

    @Override
    public void editUserMsg(UserInfoBean userInfoBean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        // Edit reads the token through SPUtils, while get and clean take it as an argument.
        postMap.put("token", SPUtils.getString(context, "token", ""));
        // These five keys are put even when the bean's value is null; in that case the map holds a
        // null value under the key.
        postMap.put("truename", userInfoBean.truename);
        postMap.put("sex", userInfoBean.sex);
        postMap.put("phone", userInfoBean.phone);
        postMap.put("live_place", userInfoBean.live_place);
        postMap.put("native_place", userInfoBean.native_place);
//非必填项目
        if (userInfoBean.age != null)
            postMap.put("age", userInfoBean.age);
        // As with age above, each optional field is left out of the map entirely when null, rather
        // than being sent as null. With all ten unset, the request holds only the token and the
        // five fields above.
        if (userInfoBean.email != null)
            postMap.put("email", userInfoBean.email);
        if (userInfoBean.qq != null)
            postMap.put("qq", userInfoBean.qq);
        if (userInfoBean.birthday != null)
            postMap.put("birthday", userInfoBean.birthday);
        if (userInfoBean.weixin != null)
            postMap.put("weixin", userInfoBean.weixin);
        if (userInfoBean.is_marry != null)
            postMap.put("is_marry", userInfoBean.is_marry);
        if (userInfoBean.countryposition != null)
            postMap.put("countryposition", userInfoBean.countryposition);
        if (userInfoBean.nation != null)
            postMap.put("nation", userInfoBean.nation);
        if (userInfoBean.weight != null)
            postMap.put("weight", userInfoBean.weight);
        if (userInfoBean.height != null)
            postMap.put("height", userInfoBean.height);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存信息"), postMap);
        HttpManager.getInstance().editUserMsg(subjectPost);
    }

    @Override
    public void getUserMsg(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "加载中"), postMap);
        HttpManager.getInstance().getUserMsg(subjectPost);
    }

    @Override
    public void cleanUserMsg(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // cleanUserMsg sends only the token and passes ProgressSubscriber the same text as
        // getUserMsg.
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "加载中"), postMap);
        HttpManager.getInstance().clearUserDetailMsg(subjectPost);
    }
}
