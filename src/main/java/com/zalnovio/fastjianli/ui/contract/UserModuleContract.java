package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.ModuleBean;

/**
 * Declares the view, model and presenter interfaces for a user's ModuleBean settings: load them,
 * save them, and save a file name for the user. Presenter methods mirror the model's without the
 * HttpOnNextListener.
 */
public class UserModuleContract {

    /**
     * No callback here takes a ModuleBean, so the view has no typed way to get getUserModule's
     * result.
     */
    public interface UserModuleView extends BaseView {
        void editSuccess();
        void errorMsg( String msg);
        void delSuccess();
    }

    public interface UserModuleMdl{

        void getUserModule(String userId, HttpOnNextListener listener);

        void saveUserModule(String userId, ModuleBean module, HttpOnNextListener listener);

        void saveFileName(String userId, String fileName, HttpOnNextListener listener);
    }

    public interface UserModulePtr{

        void getUserModule(String userId);

        void saveUserModule(String userId, ModuleBean module);

        void saveFileName(String userId, String fileName);
    }
}
