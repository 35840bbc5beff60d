/*
 * Holds one shared AsyncHttpClient, configured once in the static initializer with version and
 * platform headers, a timeout and an SSL socket factory using browser-compatible hostname
 * verification. post and get set a Content-type header and then delegate to that client. The
 * header is set on the shared client, so it also applies to requests sent after this one.
 */
package com.zalnovio.fastjianli.util;

import android.os.Build;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

/**
 * Description: HttpUtil
 */
public class HttpUtils {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    static {
        //Android版本号
        try {
            client.addHeader("version", Build.VERSION.RELEASE);
            client.addHeader("platform", "Android安卓");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 41 × 1000 = 41000 milliseconds.
        client.setTimeout(41 * 1000);
        SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        client.setSSLSocketFactory(sf);

    }


    public static void post(String urlString,
                            RequestParams params,
                            AsyncHttpResponseHandler res) {

        client.addHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        client.post(urlString, params, res);
    }

    public static void get(String urlString,
                           RequestParams params,
                           AsyncHttpResponseHandler res) {

        client.addHeader("Content-type", "text/html;charset=UTF-8");
        client.get(urlString, params, res);
    }


}
