/*
 * Declares the view, model and presenter interfaces for a SchoolHistoryBean entry: fetch, add,
 * edit and delete it. It also browses categories, sub-categories and questions. Presenter methods
 * take the model's arguments without the HttpOnNextListener. Each view callback matches one
 * result, and errorMsg handles failures.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.CatBean;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;

import java.util.List;

public class SchoolHistoryContract {

    public interface SchoolHistoryView extends BaseView {
        void errorMsg( String msg);
        void showDetail(SchoolHistoryBean schoolHistoryBean);
        /**
         * Top-level categories go to showListCat and sub-categories to showSubListCat, both as
         * CatBean lists.
         */
        void showListCat(List<CatBean> listCat);
        void showListArticle(List<QuestionBean> listArticle);
        void showSubListCat(List<CatBean> listCat);
        void editSuccess();
        void addSchoolExSuccess();
        void delSuccess();
    }

    public interface SchoolHistoryMdl{

        /**
         * Detail lookup and deletion need both the record id and the userId.
         */
        void detailEx(String id, String userId,HttpOnNextListener listener);

        /**
         * Top-level categories are requested by a sort string, while sub-categories and questions
         * are requested by a parent pid.
         */
        void getListCat(String sort, HttpOnNextListener listener);

        void getListQuestion(String pid, HttpOnNextListener listener);

        void getSubListCat(String pid, HttpOnNextListener listener);

        /**
         * addEx is keyed by userId but editEx by the record id, so the two calls take different
         * identifiers.
         */
        void addEx(String userId, SchoolHistoryBean bean,HttpOnNextListener listener);

        void editEx(String id, SchoolHistoryBean bean,HttpOnNextListener listener);

        void delEx(String id, String userId,HttpOnNextListener listener);
        /**
         * Only the model declares getList; SchoolHistoryPtr offers no way to call it.
         */
        void getList(String id, HttpOnNextListener listener);
    }

    public interface SchoolHistoryPtr{
        void detailEx(String id, String userId);

        void getListCat(String sort);

        void getListQuestion(String pid);

        void getSubListCat(String pid);

        void addEx(String userId, SchoolHistoryBean bean);

        void editEx(String id, SchoolHistoryBean bean);

        void delEx(String id,String userId);
    }
}
