package com.common.mvpbase;

/**
 * A presenter talks to its view through mView, which each presenter's constructor sets with
 * attachView.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    /**
     * Until this is called mView is null, and any call on it would fail.
     */
    public void attachView(V view) {
        this.mView = view;
    }
}
