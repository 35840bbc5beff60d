/*
 * Declares the view, model and presenter interfaces for one CustomBean record: fetch its detail,
 * add, edit and delete it. Each presenter method takes the same arguments as the model method of
 * the same name, without the HttpOnNextListener. Each view callback matches one of these
 * operations, plus errorMsg for failures.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.CustomBean;

public class CustomContract {

    /**
     * showCustomMsg receives the fetched record; the other success callbacks carry no data.
     */
    public interface CustomView extends BaseView {
        void editSuccess();
        void errorMsg(String msg);
        void addCustomSuccess();
        void showCustomMsg(CustomBean customBean);
        void delSuccess();
    }

    public interface CustomMdl{

        void getCustomDetail(String id,HttpOnNextListener listener);
        void addCustom(CustomBean customBean,HttpOnNextListener listener);
        /**
         * Editing takes a userId next to the bean, while adding takes only the bean.
         */
        void editCustom(String userId,CustomBean customBean,HttpOnNextListener listener);
        void delCustom(String id,HttpOnNextListener listener);
    }

    public interface CustomPtr{
        void getCustomDetail(String id);
        void addCustom(CustomBean customBean);
        void editCustom(String userId,CustomBean customBean);
        void delCustom(String id);
    }
}
