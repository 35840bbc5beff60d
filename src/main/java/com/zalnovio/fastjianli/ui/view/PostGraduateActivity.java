package com.zalnovio.fastjianli.ui.view;

import android.widget.TextView;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.PostGraduateContract;
import com.zalnovio.fastjianli.ui.presenter.PostGraduatePresenter;

/**
 * The postgraduate-exam section opened from MyFragment. Its contract declares no requests yet, so
 * the screen is the title bar and back.
 */
public class PostGraduateActivity extends BaseActivity<PostGraduatePresenter> implements PostGraduateContract.PostGraduateView {

    @Override
    protected int getLayout() {
        return R.layout.activity_post_graduate;
    }

    @Override
    protected void createPresenter() {
        // The activity is passed as both constructor arguments.
        mPresenter = new PostGraduatePresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("考研信息");
        // Back only finishes; no result is returned to the caller.
        findViewById(R.id.txt_back).setOnClickListener(v -> finish());
    }

    /**
     * Presenter progress callbacks do nothing, so no loading state is shown.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
