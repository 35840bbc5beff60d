/*
 * A fragment that inflates the home layout and wires the make-resume entry. A user with no stored
 * openId is told to log in and sent to LoginActivity, while anyone else goes to
 * ResumeIndexActivity.
 */
package com.zalnovio.fastjianli.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.common.mvpbase.BaseFragment;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ui.LoginActivity;
import com.zalnovio.fastjianli.util.ToastUtil;

public class IndexActivity extends BaseFragment {


    @Override
    public void initPresenter() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout parameters are not applied to the
        // root at this point.
        View view = View.inflate(mContext, R.layout.activity_index, null);

        LinearLayout llMakeResume = view.findViewById(R.id.ll_make_resume);

        llMakeResume.setOnClickListener(v -> {
            // Login state is judged only by the stored openId; an absent value falls back to the
            // empty default and counts as logged out.
            if ("".equals(SPUtils.getString(mContext, "openId", ""))) {
                ToastUtil.showSuccessMsg("请您先登录");
                StartActivityUtil.startActivity(mContext, LoginActivity.class);
            } else {
                StartActivityUtil.startActivity(mContext, ResumeIndexActivity.class);
            }
        });
        return view;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

}
