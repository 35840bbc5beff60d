/*
 * Sends the user requests, each carrying the token. The two fetches put the token in a map, wrap
 * the caller's listener in a ProgressSubscriber tied to the stored context, and hand the pair to
 * the matching HttpManager call. The avatar upload instead posts a multipart form through
 * AsyncHttpClient and maps the reply onto the same listener.
 */
package com.zalnovio.fastjianli.fragment.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.mywidget.LoadingDialog;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.fragment.contract.MyFragmentContract;
import com.zalnovio.fastjianli.http.HttpManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragmentModel implements MyFragmentContract.MyFragmentMdl {
    /**
     * Shared by the ProgressSubscriber in both fetches and by the LoadingDialog in the upload.
     */
    private Context context;
    public MyFragmentModel(Context context){
        this.context=context;
    }
    @Override
    public void getResumeInfo(String token, HttpOnNextListener listener) {

        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        // Only the HttpManager method differs between this and getUserMsg; the map and subscriber
        // setup are the same.
        SubjectPost subjectPost=new SubjectPost(new ProgressSubscriber(listener,context,true,false,"获取信息..."),map);
        HttpManager.getInstance().getAllUserMsg(subjectPost);
    }

    @Override
    public void getUserMsg(String token, HttpOnNextListener listener) {
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        SubjectPost subjectPost=new SubjectPost(new ProgressSubscriber(listener,context,true,false,"获取信息..."),map);
        HttpManager.getInstance().getUserMsg(subjectPost);
    }

    @Override
    public void upAvatar(File file, String token, HttpOnNextListener listener) {
        // Created per call: onStart shows it and onFinish dismisses it, so it stays up for the
        // whole request, whether it succeeds or fails.
        final LoadingDialog loadingDialog=new LoadingDialog(context);
        loadingDialog.setTitle("上传中");
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("token",token);
        try {
          // Adding a File can throw FileNotFoundException, which jumps past the post below, so no
          // request is sent.
          params.put("resume_avatar",file);
            client.post("https://api.backend.example//app.php?c=User&a=editResumeAvatar", params,new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    loadingDialog.show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    try {
                        JSONObject json=new JSONObject(new String(bytes));
                        // A reply with code 0 counts as success, and the listener gets a fixed
                        // message. Any other code passes the server's msg to onFail; for example,
                        // {"code":1,"msg":"x"} calls onFail("x").
                        if(json.getInt("code")==0)listener.onNext("上传成功");
                        else listener.onFail(json.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    listener.onFail("上传失败");
                }
            });
        } catch (FileNotFoundException e) {
        }
    }
}
