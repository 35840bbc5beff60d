package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.QuestionBean;

import java.util.List;

/**
 * Declares the view, model and presenter interfaces for QuestionBean items: load the full list, or
 * one item by pid. Presenter methods mirror the model's without the HttpOnNextListener.
 */
public class QuestionContract {


    public interface QuestionView extends BaseView {

        /**
         * Receives getList's result, while showDetail receives getDetail's single item.
         */
        void showList(List<QuestionBean> list);

        void showDetail(QuestionBean questionBean);

        void errorMsg(String msg);
    }

    public interface QuestionMdl{

        void getDetail(String pid, HttpOnNextListener listener);

        void getList(HttpOnNextListener listener);
    }

    public interface QuestionPtr{

        void getDetail(String pid);

        void getList();
    }
}
