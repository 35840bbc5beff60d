/*
 * Sends GET and POST requests through one static AsyncHttpClient shared by every caller. The
 * static block configures it once with version and platform headers, a timeout and an SSL socket
 * factory. post and get set a Content-type header and send asynchronously, and results reach the
 * caller's handler.
 */
package com.common.wx;

import android.os.Build;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

/**
 * 网络请求
 */
public class HttpUtils {

    public static final String TAG = "HttpUtils";

    /**
     * Shared by all requests, so any header added to it applies to every later request from either
     * method.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        try {
            //添加请求头信息
            client.addHeader("version", Build.VERSION.RELEASE);
            client.addHeader("platform", "Android\u5b89\u5353");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // 41 * 1000 gives 41000 ms, which is 41 seconds.
        client.setTimeout(41 * 1000);   // 设置超时毫秒数
        //https 使用默认证书校验并校验主机名
        SSLSocketFactory sslFactory = SSLSocketFactory.getSocketFactory();
        sslFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        client.setSSLSocketFactory(sslFactory);
    }

    /**
     * 加了一个请求头
     * @param url 路径
     * @param params 参数（可为空）
     * @param res 返回
     */
    public static void post(String url, RequestParams params, AsyncHttpResponseHandler res) {
        // The header is set on the shared client, not on this request, so it stays in effect for
        // later calls until get sets its own value.
        client.addHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        client.post(url, params, res);
    }
    /**
     * 加了一个请求头
     * @param url 路径
     * @param params 参数（可为空）
     * @param res 返回
     */
    public static void get(String url, RequestParams params, AsyncHttpResponseHandler res) {
        // This value also persists on the shared client and replaces the form-encoded type set by
        // post.
        client.addHeader("Content-type","text/html;charset=UTF-8");
        client.get(url, params, res);
    }
}
