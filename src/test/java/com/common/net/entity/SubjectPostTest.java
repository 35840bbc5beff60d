/*
 * Checks SubjectPost under Robolectric. Every parameter value becomes text, and a null value
 * becomes empty. A reply mapped through the post and passed to its subscriber reaches onNext when
 * its code is zero and onFail otherwise. A connection error also reaches onFail.
 */
package com.common.net.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class SubjectPostTest {
    /**
     * Record what the listener received, so that each test can assert on them.
     */
    private Object next;
    private Object fail;

    /**
     * The listener only writes its arguments into next and fail.
     */
    private SubjectPost post(Map<String, Object> params) {
        return new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                next = o;
            }

            @Override
            public void onFail(Object error) {
                fail = error;
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
            }
        }, RuntimeEnvironment.getApplication(), false, false, ""), params);
    }

    /**
     * A server reply with the given code, message and data.
     */
    private static HttpResult<Object> reply(int code, String msg, Object data) {
        HttpResult<Object> result = new HttpResult<>();
        result.setResultCode(code);
        result.setResultMsg(msg);
        result.setResultData(data);
        return result;
    }

    @Test
    public void sendsEveryValueAsTextAndHandsDataOfASuccessToOnNext() {
        Map<String, Object> params = new HashMap<>();
        params.put("is_xiaomi", 0);
        params.put("phone", null);
        SubjectPost post = post(params);
        assertEquals("0", post.getParams().get("is_xiaomi"));
        assertEquals("", post.getParams().get("phone"));

        // Mapping the reply through the post gives its data, "data", to onNext.
        Observable.just(reply(0, "", "data")).map(post).subscribe(post.getSubscirber());
        assertEquals("data", next);
        assertNull(fail);
    }

    @Test
    public void aFailingReplyReachesOnFailWithTheServersMessageAndCode() {
        SubjectPost post = post(new HashMap<>());
        Observable.just(reply(12, "免费次数已用完: 请开通会员", null)).map(post).subscribe(post.getSubscirber());
        assertNull(next);
        // The message's ASCII colon becomes a full-width one and the code is added in parentheses:
        // code 12 gives "…(12)".
        assertEquals("免费次数已用完： 请开通会员(12)", fail);
    }

    @Test
    public void aServerThatCannotBeReachedAlsoReachesOnFail() {
        SubjectPost post = post(new HashMap<>());
        Observable.<HttpResult<Object>>error(new ConnectException()).map(post).subscribe(post.getSubscirber());
        // A connection failure becomes one fixed message, not the exception's own text.
        assertEquals("服务器连接失败", fail);
    }
}
