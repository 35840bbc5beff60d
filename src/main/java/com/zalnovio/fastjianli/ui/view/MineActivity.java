/*
 * A fragment for the user's own page, showing nickname, avatar, membership end and a
 * customer-service WeChat id, with links to the open-membership, settings and help-article
 * screens. initView inflates the layout, finds the views, requests the service info through
 * HttpManager and attaches the click handlers. User data arrives only after refreshUser passes the
 * stored token to MinePresenter, which calls back into showUserMsg. showUserMsg stores the bean on
 * ResumeApplication but takes the nickname and avatar from SPUtils rather than from the bean.
 */
package com.zalnovio.fastjianli.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.glide.GlideUtils;
import com.common.mvpbase.BaseFragment;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.MineContract;
import com.zalnovio.fastjianli.ui.presenter.MinePresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Objects;

public class MineActivity extends BaseFragment<MinePresenter> implements MineContract.MineView {
    TextView txtUsername;
    TextView txtVipEnd;
    TextView txtWechat;
    ImageView ivAvatar;

    private void getServiceInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // The request carries an empty parameter map; the anonymous listener receives the
        // ProgressSubscriber's result.
        SubjectPost subject = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The response must contain a "msg" object with a string "wex" member; if either
                // is absent a NullPointerException is thrown here or on the next line.
                JsonObject asJsonObject = JSONUtils.getAsJsonObject(o);

                JsonObject msg = asJsonObject.getAsJsonObject("msg");
                txtWechat.setText(msg.get("wex").getAsString());
            }

            @Override
            public void onFail(Object o) {
                // Failures are only shown as a toast; the WeChat text is left unchanged.
                ToastUtil.showErrorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {
            }
        }, mContext, false, false, ""),params);
        HttpManager.getInstance().getKfMsg(subject);
    }

    public void refreshUser(){
        // The token defaults to an empty string when none is saved; requireNonNull throws only if
        // SPUtils.get itself returns null.
        String token = Objects.requireNonNull(SPUtils.get(mContext, "token", "")).toString();
        mPresenter.getUserMsg(token);
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean userInfoBean) {
    }
    @Override
    public void showUserMsg(UserInfoBean userInfoBean) {
        // The bean is stored globally before the checks below read it back through the getter.
        ResumeApplication.setUserInfoBean(userInfoBean);
        String nickname = SPUtils.getString(mContext, "nickname", "");
        String av = SPUtils.getString(mContext, "avatar", "");
        txtUsername.setText(nickname);

        // Draws the avatar from the saved URL clipped to a circle, passing the app icon drawable
        // along as well.
        GlideUtils.showImageViewToCircle(mContext,getResources().getDrawable(R.mipmap.app_icon),av,ivAvatar);

        if (ResumeApplication.getUserInfoBean() != null) {
            // A null endtime and the literal text "null" both count as having no membership.
            if (ResumeApplication.getUserInfoBean().endtime == null || "null".equals(ResumeApplication.getUserInfoBean().endtime)) {
                txtVipEnd.setText("您还不是会员");
            } else {
                // Keeps only the text before the first space, so an end time of the form "A B"
                // shows just "A".
                txtVipEnd.setText("您是会员 " + ResumeApplication.getUserInfoBean().endtime.split(" ")[0] + "到期");
            }
        } else {
            txtVipEnd.setText("您还不是会员");
        }
    }

    @Override
    public void upAvatarSuccess() {

    }

    @Override
    public void errorMsg(String msg) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.activity_mine, null);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        txtUsername = view.findViewById(R.id.txt_username);
        txtVipEnd = view.findViewById(R.id.txt_vip_end);
        txtWechat = view.findViewById(R.id.txt_wechat);

        // Called only after txtWechat has been assigned, because the success callback writes to
        // it.
        getServiceInfo();

        RelativeLayout rlOpenVip = view.findViewById(R.id.rl_open_vip);
        rlOpenVip.setOnClickListener(v -> {
            StartActivityUtil.startActivity(mContext, OpenVipActivity.class);
        });

        LinearLayout llSettings = view.findViewById(R.id.ll_settings);
        llSettings.setOnClickListener(v -> {
            StartActivityUtil.startActivity(mContext, SettingsActivity.class);
        });

        LinearLayout llQuestion = view.findViewById(R.id.ll_question);
        llQuestion.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // NewsDetailActivity reads this value back from the "id" extra to load the help
            // article.
            bundle.putString("id", Config.QUESTION_ARTICLE_ID);
            StartActivityUtil.startActivity(mContext, NewsDetailActivity.class, bundle);
        });

        return view;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MinePresenter(this, mContext);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
