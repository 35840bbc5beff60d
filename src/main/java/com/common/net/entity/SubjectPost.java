package com.common.net.entity;

import com.common.net.subscribers.ProgressSubscriber;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * A plain form post: every value is sent as its text, and a null value as an empty string.
 */
public class SubjectPost extends BaseEntity<Object> {

    private final ProgressSubscriber subscriber;
    private final Map<String, Object> params;

    public SubjectPost(ProgressSubscriber subscriber, Map<String, Object> params) {
        this.subscriber = subscriber;
        this.params = params;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so the caller may change it without touching params.
        Map<String, String> map = new HashMap<>();
        // A null params map gives an empty form.
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // For example, 3 becomes "3" and true becomes "true". A null value becomes ""
                // rather than "null".
                map.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    @Override
    public Subscriber getSubscirber() {
        return subscriber;
    }
}
