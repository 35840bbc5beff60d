/*
 * Declares the view, model and presenter interfaces for a HonorBean record: fetch its detail, add,
 * edit and delete it. Presenter methods repeat the model's signatures without the
 * HttpOnNextListener. The view has one success callback per operation, with showHonorMsg carrying
 * the fetched record, and errorMsg for failures.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.HonorBean;

public class HonorContract {

    public interface HonorView extends BaseView {

        void editSuccess();
        void errorMsg(String msg);
        void addHonorSuccess();
        void showHonorMsg(HonorBean honor);
        void delSuccess();
    }

    public interface HonorMdl{

        void getHonorDetail(String id,HttpOnNextListener listener);
        void addHonor(HonorBean honor,HttpOnNextListener listener);
        /**
         * Editing takes a userId beside the bean; adding takes only the bean.
         */
        void editHonor(String userId,HonorBean honor,HttpOnNextListener listener);
        void delHonor(String id,HttpOnNextListener listener);
    }

    public interface HonorPtr{
        void getHonorDetail(String id);
        void addHonor(HonorBean honor);
        void editHonor(String userId,HonorBean honor);
        void delHonor(String id);
    }
}
