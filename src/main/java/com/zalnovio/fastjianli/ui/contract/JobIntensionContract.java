/*
 * Declares the roles for one expected-job record. JobIntensionMdl runs edit, fetch, delete and add
 * requests and reports through an HttpOnNextListener. JobIntensionPtr mirrors each call without
 * the listener. JobIntensionView receives the fetched JobIntension, a success signal per action,
 * or an error message.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.JobIntension;

public class JobIntensionContract {

    public interface  JobIntensionPtr{
        public void edit(JobIntension jobIntension);
        public void getExpectJobMsg(String token);
        public void delExpectJobMsg(String token);
        /**
         * All arguments are plain strings; JobIntensionMdl.addExpectedJob takes them in the same
         * order, with the listener added last.
         */
        public void addExpectedJob(String token, String jobName, String settled_province, String Status, String services_job_type1);
    }

    public interface JobIntensionMdl{
        public void edit(JobIntension jobIntension, HttpOnNextListener listener);
        public void getExpectJobMsg(String token, HttpOnNextListener listener);
        public void delExpectJobMsg(String token, HttpOnNextListener listener);
        public void addExpectedJob(String token, String jobName, String settled_province, String Status, String services_job_type1, HttpOnNextListener listener);
    }


    public interface JobIntensionView extends BaseView{
        public void getJobSuccess(JobIntension jobIntension);
        public void editSuccess();
        public void addJobSuccess();
        public void delSuccess();
        public void errorMsg(String msg);
    }
}
