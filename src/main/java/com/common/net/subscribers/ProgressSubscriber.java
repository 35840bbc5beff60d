/*
 * Connects an RxJava subscription to a HttpOnNextListener and can show a LoadingDialog while the
 * request runs. The constructor builds the dialog at once from the weakly held context. onStart
 * shows the dialog, and onCompleted or onError hides it. When isShow is false, the listener's
 * onStart and onComplete are called instead, so the listener gets those two callbacks only when no
 * dialog is used. onNext forwards results, onError turns failures into messages for onFail, and
 * cancelling a cancelable dialog unsubscribes.
 */
package com.common.net.subscribers;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.mywidget.LoadingDialog;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * @Description 用于在Http请求开始时，自动显示一个ProgressDialog
 * 在Http请求结束是，关闭ProgressDialog
 * 调用者自己增加ProgressDialog的显示和影藏
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    //结果回调
    private HttpOnNextListener mSubscriberOnNextListener;
    //弱引用activity,防止内存泄漏
    private WeakReference<Context> mActivity;
    //是否显示进度
    private boolean isShow = false;
    //加载框
    private LoadingDialog pd;
    //是否能够取消加载
    private boolean cancel = false;

    //构造
    public ProgressSubscriber(HttpOnNextListener mSubscriberOnNextListener, Context context, boolean isShow, boolean cancel, String loadText) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        mActivity = new WeakReference<Context>(context);
        // cancel must be set before initProgressDialog runs, because that method reads it to
        // decide whether the dialog can be cancelled and whether to attach the cancel listener.
        this.cancel = cancel;
        this.isShow = isShow;
        initProgressDialog(loadText);
    }


    //初始化ProgressDialog加载
    private void initProgressDialog(String loadText) {
        Context context = mActivity.get();//取得activity
        // The dialog is built at most once. If the context has already been collected, pd stays
        // null and every later show or dismiss does nothing.
        if (pd == null && context != null) {
            pd = new LoadingDialog(context);
            pd.setTitle(loadText);
            pd.setCancelable(cancel);//设置是否能取消
            if (cancel) {//添加取消监听
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        onCancelProgress();
                    }
                });
            }
        }
    }

    /**
     * 显示加载框
     */
    private void showProgressDialog() {
        Context context = mActivity.get();
        // The context check keeps a dialog from being shown for a released activity, and the
        // isShowing check avoids a second show.
        if (pd != null && context != null && !pd.isShowing()) {
            pd.show();
        }
    }

    private void dismissProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    public void onStart() {
        if (isShow) {
            showProgressDialog();
        } else {
            // The listener is used here and in onCompleted without a null check, so it must be
            // non-null whenever isShow is false.
            mSubscriberOnNextListener.onStart();
        }
    }

    @Override
    public void onCompleted() {
        if (isShow) {
            dismissProgressDialog();
        } else {
            mSubscriberOnNextListener.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        Context context = mActivity.get();
        // When the context has been collected nothing happens: no toast, no onFail, and the dialog
        // is not dismissed.
        if (context == null) {
            return;
        }
        // Timeouts and connection failures show a toast, and the listener's onFail is also
        // called for them.
        if (e instanceof SocketTimeoutException) {//服务器超时了
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT)
                    .show();
            if (mSubscriberOnNextListener != null) {
                mSubscriberOnNextListener.onFail("网络中断，请检查您的网络状态");
            }
        } else if (e instanceof ConnectException) {
            Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT)
                    .show();
            if (mSubscriberOnNextListener != null) {
                mSubscriberOnNextListener.onFail("服务器连接失败");
            }
        } else {
            if (mSubscriberOnNextListener != null){
                // This takes the text between the first and second colon of toString. For example,
                // "java.io.IOException: Not Found" gives "Not Found". With no colon, the whole
                // string is passed on.
                String eString = e.toString();
                String[] parts = eString.split(":");
                mSubscriberOnNextListener.onFail(parts.length > 1 ? parts[1].trim() : eString);
            }
        }
        if (isShow) {
            dismissProgressDialog();
        }

    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    /**
     * 取消加载框时，如果请求没有结束取消订阅，防止内存泄漏
     */
    public void onCancelProgress() {
        // The guard makes a cancel after completion or after an earlier unsubscribe do nothing.
        // Unsubscribing stops further deliveries to this subscriber.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }
}
