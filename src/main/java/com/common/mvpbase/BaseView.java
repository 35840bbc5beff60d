package com.common.mvpbase;

/**
 * The part every view of the MVP screens shares: showing and hiding its progress.
 */
public interface BaseView {

    /**
     * Each view decides how progress is shown; the BaseFragment defaults do nothing.
     */
    void showProgress();

    void hideProgress();
}
