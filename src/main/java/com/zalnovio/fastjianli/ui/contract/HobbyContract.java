/*
 * Declares the view, model and presenter interfaces for a HobbyBean record: fetch its detail, add,
 * edit and delete it. Presenter methods take the model's arguments without the HttpOnNextListener.
 * The view gets a success callback per operation, the record itself through showHobbyMsg, and
 * errorMsg on failure.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.HobbyBean;

public class HobbyContract {

    public interface HobbyView extends BaseView {

        void editSuccess();
        void errorMsg(String msg);
        void addHobbySuccess();
        void showHobbyMsg(HobbyBean skill);
        void delSuccess();
    }

    public interface HobbyMdl{

        void getHobbyDetail(String id, HttpOnNextListener listener);
        void addHobby(HobbyBean skill,HttpOnNextListener listener);
        /**
         * Editing needs a userId beside the bean; adding takes the bean alone.
         */
        void editHobby(String userId,HobbyBean skill,HttpOnNextListener listener);
        void delHobby(String id,HttpOnNextListener listener);
    }

    public interface HobbyPtr{
        void getHobbyDetail(String id);
        void addHobby(HobbyBean skill);
        void editHobby(String userId,HobbyBean skill);
        void delHobby(String id);
    }
}
