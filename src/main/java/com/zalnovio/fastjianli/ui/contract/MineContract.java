/*
 * Declares the view, model and presenter interfaces for a user's own page: upload an avatar, load
 * the user's details and load the full resume data. Presenter methods mirror the model's without
 * the HttpOnNextListener. The view gets UserInfoBean, AllUserInfoBean or an error message back.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.UserInfoBean;

import java.io.File;

public class MineContract {
    public interface MineView extends BaseView {
        void upAvatarSuccess();
        void errorMsg(String msg);
        void showUserMsg(UserInfoBean bean);
        void showAllUserInfo(AllUserInfoBean allUserInfoBean);

    }

    public interface MineMdl{
        /**
         * The avatar arrives as a java.io.File together with the userId it belongs to.
         */
        void upAvatar(File file,String userId,HttpOnNextListener listener);
        void getUserMsg(String userId,HttpOnNextListener listener);
        /**
         * Its result goes to showAllUserInfo, and getUserMsg's result goes to showUserMsg.
         */
        void getResumeInfo(String userId, HttpOnNextListener listener);
    }

    public interface MinePtr{
        void upAvatar(File file,String userId);
        void getUserMsg(String userId);
        void getResumeInfo(String userId);
    }
}
