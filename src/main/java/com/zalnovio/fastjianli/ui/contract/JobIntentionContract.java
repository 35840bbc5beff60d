/*
 * Declares the view, model and presenter interfaces for a JobIntentionBean entry: read it by user,
 * add, edit and delete it. Presenter methods match the model's without the HttpOnNextListener. The
 * view receives the fetched bean through getJobSuccess and errorMsg on failure.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.JobIntentionBean;

public class JobIntentionContract {

    public interface JobIntentionView extends BaseView {

        void editSuccess();
        void errorMsg(String msg);
        void getJobSuccess(JobIntentionBean jobIntentionBean);
        void addJobSuccess();
        void delSuccess();

    }
    public interface JobIntentionMdl{
        /**
         * edit takes only the bean, with no separate id or userId parameter.
         */
        void edit(JobIntentionBean bean,HttpOnNextListener listener);
        void getExpectJobMsg(String userId,HttpOnNextListener listener);
        /**
         * Adding passes five separate strings rather than a JobIntentionBean, so a new field needs
         * a signature change here and in JobIntentionPtr.
         */
        void addExpectedJob(String userId,String position,String workPlace, String expectSalary, String industry,HttpOnNextListener listener);
        /**
         * Deletion is keyed by the record id, while the read is keyed by userId.
         */
        void delExpectJobMsg(String id,HttpOnNextListener listener);
    }

    public interface JobIntentionPtr{
        void edit(JobIntentionBean bean);
        void getExpectJobMsg(String userId);
        void addExpectedJob(String userId,String position,String workPlace, String expectSalary, String industry);
        void delExpectJobMsg(String id);
    }

}
