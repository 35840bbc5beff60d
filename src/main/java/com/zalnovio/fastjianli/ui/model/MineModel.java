package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.fragment.model.MyFragmentModel;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.MineContract;

import java.util.HashMap;
import java.util.Map;

/**
 * The "mine" screens make the same three requests as MyFragment, so they share its model; the
 * resume comes in the order that the overview's 时间正序/时间倒序 chose, as in the preview.
 */
public class MineModel extends MyFragmentModel implements MineContract.MineMdl {
    /**
     * This context is used to build the ProgressSubscriber for each request.
     */
    private final Context context;

    public MineModel(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void getResumeInfo(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The order is read on every call, so a change made in the overview applies to the next
        // request.
        map.put("order", Config.SELECT_RESUME_ORDER);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取信息..."), map);
        HttpManager.getInstance().getAllUserMsg(subjectPost);
    }
}
