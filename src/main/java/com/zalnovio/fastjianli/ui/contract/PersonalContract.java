/*
 * Declares the view, model and presenter interfaces for editing, loading and clearing a user's
 * personal details. Presenter methods match the model's without the HttpOnNextListener. The view
 * gets the loaded UserInfoBean, success callbacks for edit and clear, and showErrorMsg on failure.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.UserInfoBean;

public class PersonalContract {


    public interface PersonalView extends BaseView {

        void showErrorMsg(String msg);

        void editSuccess();

        void showUserMsg(UserInfoBean userInfoBean);

        void cleanSuccess();
    }

    public interface PersonalMdl{

        /**
         * The edit carries the whole UserInfoBean and no separate userId.
         */
        void editUserMsg(UserInfoBean userInfoBean, HttpOnNextListener listener);

        void getUserMsg(String userId,HttpOnNextListener listener);

        /**
         * Clearing is keyed by userId alone and reports back through cleanSuccess.
         */
        void cleanUserMsg(String userId,HttpOnNextListener listener);
    }

    public interface PersonalPtr{

        void editUserMsg(UserInfoBean userInfoBean);

        void getUserMsg(String userId);

        void cleanUserMsg(String userId);

    }
}
