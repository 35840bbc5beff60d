/*
 * Attaches the post-graduate view and creates its PostGraduateModel from the given Context. No
 * request methods are declared, so the model is only held.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.zalnovio.fastjianli.ui.contract.PostGraduateContract;
import com.zalnovio.fastjianli.ui.model.PostGraduateModel;

public class PostGraduatePresenter extends BasePresenter<PostGraduateContract.PostGraduateView> implements PostGraduateContract.PostGraduatePtr {
    private PostGraduateModel model;

    public PostGraduatePresenter(PostGraduateContract.PostGraduateView mView, Context context) {
        attachView(mView);
        model = new PostGraduateModel(context);
    }
}
