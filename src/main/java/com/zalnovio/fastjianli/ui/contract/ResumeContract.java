package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;

/**
 * Declares the view, model and presenter interfaces for a resume screen: load the full resume
 * data, read a download count and add to it. Presenter methods mirror the model's without the
 * HttpOnNextListener.
 */
public class ResumeContract {
    public interface ResumeView extends BaseView {
        void addDownTimesSuccess();
        void errorMsg(String msg);
        void showAllUserInfo(AllUserInfoBean allUserInfoBean);
        /**
         * The count arrives as a String, not a number.
         */
        void getDownTimes(String t);
        /**
         * Takes no arguments and has no matching model or presenter method.
         */
        void showChargeVip();
    }

    public interface ResumeMdl{
        void addDownTimes(String userId,HttpOnNextListener listener);
        void getResumeInfo(String userId, HttpOnNextListener listener);
        void getDownTimes(String userId,HttpOnNextListener listener);

    }

    public interface ResumePtr{
        void addDownTimes(String userId);
        void getResumeInfo(String userId);
        void getDownTimes(String userId);
    }
}
