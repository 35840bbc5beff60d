package com.common.net.entity;

import java.util.Map;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * One request for HttpManager: its form fields, the subscriber that gets the result, and the
 * mapping from the server's {code, msg, data} reply to data. Code 0 is success; any other code
 * fails the request with the server's msg and the code in the exception's message.
 */
public abstract class BaseEntity<T> implements Func1<HttpResult<T>, T> {

    public abstract Map<String, String> getParams();

    public abstract Subscriber getSubscirber();

    @Override
    public T call(HttpResult<T> httpResult) {
        // A throw here ends the request as an error instead of handing on data. For example, code
        // 3 with msg "a:b" gives "a：b(3)".
        if (httpResult.getResultCode() != 0) {
            // A null msg becomes empty, so the text is just the code in brackets.
            String msg = httpResult.getResultMsg() == null ? "" : httpResult.getResultMsg();
            // ProgressSubscriber hands on the text between the first and second ':' of the
            // exception, so the server text keeps no ':' of its own.
            throw new RuntimeException(msg.replace(':', '：') + "(" + httpResult.getResultCode() + ")");
        }
        return httpResult.getResultData();
    }
}
