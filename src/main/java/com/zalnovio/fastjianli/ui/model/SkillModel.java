/*
 * Sends add, read, delete and edit requests for a user's skill text through HttpManager. Each call
 * builds a parameter map and wraps it with the caller's listener in a ProgressSubscriber and
 * SubjectPost. The skill text travels as a single skill_str value, and no entry id is sent, so the
 * token alone tells records apart.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.bean.SkillBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.SkillContract;

import java.util.HashMap;
import java.util.Map;

public class SkillModel implements SkillContract.SkillMdl {
    private final Context context;

    public SkillModel(Context context) {
        this.context = context;
    }

    @Override
    public void addSkill(SkillBean kid,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // addSkill does not take a token argument. It reads the token from SPUtils under "token",
        // falling back to the given default, while the other methods use the caller's token.
        map.put("token",SPUtils.getString(context,"token",""));
        // kid is dereferenced here, so a null bean throws NullPointerException before any request
        // is sent.
        map.put("skill_str",kid.skill_str);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "添加中"), map);
        HttpManager.getInstance().addSkill(subject);
    }

    @Override
    public void getSkillDetail(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Reading and deleting need only the token; the two maps are identical and only the
        // endpoint differs.
        map.put("token", token);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取中"), map);
        HttpManager.getInstance().getSkillMsg(subject);
    }

    @Override
    public void delSkill(String token,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delSkill(subject);
    }

    @Override
    public void editSkill(String token, SkillBean kid,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // editSkill sends the same skill_str key as addSkill, with the caller's token instead of
        // the stored one.
        map.put("skill_str", kid.skill_str);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editSkill(subject);
    }
}
