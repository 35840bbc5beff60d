/*
 * Declares the view, model and presenter interfaces for a PractiseHistoryBean entry: fetch, add,
 * edit and delete it, plus browse categories and the questions under a category. Presenter methods
 * take the model's arguments without the HttpOnNextListener. Each view callback matches one
 * operation, and errorMsg handles failures.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.CatBean;
import com.zalnovio.fastjianli.bean.PractiseHistoryBean;
import com.zalnovio.fastjianli.bean.QuestionBean;

import java.util.List;

public class PractiseHistoryContract {

    public interface PractiseHistoryView extends BaseView {
        void errorMsg( String msg);
        void showDetail(PractiseHistoryBean practiseHistoryBean);
        /**
         * showListCat receives CatBean lists from getListCat, and showListArticle receives
         * QuestionBean lists from getListQuestion.
         */
        void showListCat(List<CatBean> listCat);
        void showListArticle(List<QuestionBean> listArticle);
        void editSuccess();
        void addSuccess();
        void delSuccess();
    }

    public interface PractiseHistoryMdl{
        /**
         * Detail lookup and deletion need both the record id and the userId.
         */
        void getDetail(String id,String userId,HttpOnNextListener listener);
        /**
         * Categories are requested by a sort string, and questions by a pid string.
         */
        void getListCat(String sort,HttpOnNextListener listener);
        void getListQuestion(String pid, HttpOnNextListener listener);
        /**
         * Adding is keyed by userId, but editing is keyed by the record id, so callers must pass
         * different identifiers for the two.
         */
        void addExperience(String userId, PractiseHistoryBean bean,HttpOnNextListener listener);
        void editExperience(String id, PractiseHistoryBean bean,HttpOnNextListener listener);
        void delExperience(String id, String userId,HttpOnNextListener listener);
        /**
         * getList has no counterpart in PractiseHistoryPtr, so code that sees only the presenter
         * interface cannot reach it.
         */
        void getList(String id, HttpOnNextListener listener);
    }

    public interface PractiseHistoryPtr{
        void getDetail(String id,String userId);
        void getListCat(String sort);
        void getListQuestion(String pid);
        void addExperience(String userId, PractiseHistoryBean bean);
        void editExperience(String id, PractiseHistoryBean bean);
        void delExperience(String id, String userId);
    }
}
