/*
 * Declares the view, model and presenter interfaces for a ProjectBean entry: fetch, add, edit and
 * delete it, plus browse categories and their questions. Presenter methods repeat the model's
 * signatures without the HttpOnNextListener. The view has one callback per result and errorMsg for
 * failures.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.CatBean;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.bean.QuestionBean;

import java.util.List;

public class ProjectContract {

    public interface ProjectView extends BaseView{
        void errorMsg( String msg);
        void showDetail(ProjectBean projectBean);
        /**
         * showListCat receives getListCat's CatBean results, and showListArticle receives
         * getListQuestion's QuestionBean results.
         */
        void showListCat(List<CatBean> listCat);
        void showListArticle(List<QuestionBean> listArticle);

        void editSuccess();
        void addProjectSuccess();
        void delSuccess();
    }

    public interface ProjectMdl{
        /**
         * detailEx and delEx need both the record id and the userId.
         */
        void detailEx(String id, String userId,HttpOnNextListener listener);

        /**
         * Categories are requested by a sort string, and questions by the pid of a category.
         */
        void getListCat(String sort, HttpOnNextListener listener);

        void getListQuestion(String pid, HttpOnNextListener listener);

        /**
         * addEx is keyed by userId while editEx is keyed by the record id, so the two calls take
         * different identifiers.
         */
        void addEx(String userId, ProjectBean projectBean,HttpOnNextListener listener);

        void editEx(String id, ProjectBean projectBean,HttpOnNextListener listener);

        void delEx(String id,String userId,HttpOnNextListener listener);
        /**
         * getList exists only on the model; ProjectPtr has no method that forwards to it.
         */
        void getList(String id, HttpOnNextListener listener);
    }

    public interface ProjectPtr{
        void detailEx(String id, String userId);

        void getListCat(String sort);

        void getListQuestion(String pid);

        void addEx(String userId, ProjectBean projectBean);

        void editEx(String id, ProjectBean projectBean);

        void delEx(String id,String userId);
    }
}
