package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.CommentBean;

/**
 * Declares the view, model and presenter interfaces for a CommentBean record: fetch its detail,
 * add, edit and delete it. Presenter methods match the model's without the HttpOnNextListener. The
 * view has one success callback per operation, with showCommentMsg carrying the fetched record,
 * and errorMsg for failures.
 */
public class SelfCommentContract {

    public interface SelfCommentView extends BaseView {

        void editSuccess();
        void errorMsg(String msg);
        void addCommentSuccess();
        void showCommentMsg(CommentBean commentBean);
        void delSuccess();
    }

    public interface SelfCommentMdl{
        void getCommentDetail(String id, HttpOnNextListener listener);
        void addComment(CommentBean commentBean, HttpOnNextListener listener);
        /**
         * Editing takes a userId beside the bean; adding takes only the bean, and fetch and delete
         * take only the record id.
         */
        void editComment(String userId,CommentBean commentBean,HttpOnNextListener listener);
        void delComment(String id,HttpOnNextListener listener);
    }

    public interface SelfCommentPtr{
        void getCommentDetail(String id);
        void addComment(CommentBean commentBean);
        void editComment(String userId,CommentBean commentBean);
        void delComment(String id);
    }
}
