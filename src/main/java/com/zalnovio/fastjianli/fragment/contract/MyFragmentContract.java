/*
 * Declares the three roles for a screen. MyFragmentMdl issues token-based requests and reports
 * back through an HttpOnNextListener. MyFragmentPtr exposes the same calls without a listener.
 * MyFragmenView receives the parsed beans, a success signal or an error string. MyFragmentModel
 * and MyFragmentPresenter in this document implement the first two.
 */
package com.zalnovio.fastjianli.fragment.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.UserInfoBean;

import java.io.File;

public class MyFragmentContract {

    public interface MyFragmentMdl{
        public void getResumeInfo(String token,HttpOnNextListener listener);
        public void upAvatar(File file,String token,HttpOnNextListener listener);
        public void getUserMsg(String token,HttpOnNextListener listener);
    }

    public interface MyFragmentPtr{
        public void getResumeInfo(String token);
        public void upAvatar(File file,String token);
        public void getUserMsg(String token);
    }

    public interface MyFragmenView extends BaseView{
        public void showAllUserInfo(AllUserInfoBean allUserInfoBean);
        public void showUserMsg(UserInfoBean userInfoBeans);
        public void eorrorMsg(String error);
        public void upAvatarSuccess();
    }
}
