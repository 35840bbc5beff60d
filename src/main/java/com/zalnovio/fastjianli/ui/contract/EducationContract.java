/*
 * Declares the view, model and presenter interfaces for an EducationHistoryBean entry: fetch its
 * detail, add, edit and delete it. Presenter methods mirror the model's, without the
 * HttpOnNextListener that each model call takes to report its result. View callbacks pair with
 * each operation, and errorMsg covers failures.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;

public class EducationContract {

    public interface EducationView extends BaseView {

        void editSuccess();
        void errorMsg(String msg);
        void addEduSuccess();
        void showEduMsg(EducationHistoryBean educationHistoryBean);
        void delSuccess();
    }

    public interface EducationMdl{

        /**
         * Detail lookup and deletion need both the record id and the userId.
         */
        void getEduDetail(String id,String userId, HttpOnNextListener listener);
        void addEduExperience(EducationHistoryBean educationHistoryBean,HttpOnNextListener listener);
        void editEdu(String userId,EducationHistoryBean educationHistoryBean,HttpOnNextListener listener);
        void delEdu(String id,String userId,HttpOnNextListener listener);
        /**
         * getList has no matching method in EducationPtr, so code that sees only the presenter
         * interface cannot request the list.
         */
        void getList(String id,HttpOnNextListener listener);
    }

    public interface EducationPtr{
        void getEduDetail(String id,String userId);
        void addEduExperience(EducationHistoryBean educationHistoryBean);
        void editEdu(String userId,EducationHistoryBean educationHistoryBean);
        void delEdu(String id,String userId);
    }
}
