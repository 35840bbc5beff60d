package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.CatBean;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;

import java.util.List;

/**
 * Declares the view, model and presenter interfaces for a WorkHistoryBean entry: fetch, add, edit
 * and delete it, plus browse categories and their questions. Presenter methods take the model's
 * arguments without the HttpOnNextListener. The view has one callback per result, and errorMsg for
 * failures.
 */
public class WorkHistoryContract {

    public interface WorkHistoryView extends BaseView {
        void errorMsg( String msg);
        void showDetail(WorkHistoryBean workHistoryBean);
        /**
         * showListCat receives getListCat's CatBean results, and showListArticle receives
         * getListQuestion's QuestionBean results.
         */
        void showListCat(List<CatBean> listCat);
        void showListArticle(List<QuestionBean> listArticle);
        void editSuccess();
        void addSuccess();
        void delSuccess();
    }

    public interface WorkHistoryMdl{
        /**
         * Detail lookup and deletion need both the record id and the userId.
         */
        void getDetail(String id,String userId,HttpOnNextListener listener);
        /**
         * Categories are requested by a sort string, and questions by a category pid.
         */
        void getListCat(String sort,HttpOnNextListener listener);
        void getListQuestion(String pid, HttpOnNextListener listener);
        /**
         * Adding is keyed by userId while editing is keyed by the record id, so callers pass
         * different identifiers.
         */
        void addExperience(String userId, WorkHistoryBean bean,HttpOnNextListener listener);
        void editExperience(String id, WorkHistoryBean bean,HttpOnNextListener listener);
        void delExperience(String id, String userId,HttpOnNextListener listener);
        /**
         * getList has no counterpart in WorkHistoryPtr, so code that sees only the presenter
         * interface cannot request it.
         */
        void getList(String id, HttpOnNextListener listener);
    }

    public interface WorkHistoryPtr{
        void getDetail(String id,String userId);
        void getListCat(String sort);
        void getListQuestion(String pid);
        void addExperience(String userId, WorkHistoryBean bean);
        void editExperience(String id, WorkHistoryBean bean);
        void delExperience(String id, String userId);
    }
}
