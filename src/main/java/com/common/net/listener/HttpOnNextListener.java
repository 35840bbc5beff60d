package com.common.net.listener;

/**
 * Callbacks of one request: onNext gets the reply's data, onFail the error text.
 */
public interface HttpOnNextListener {

    /**
     * Both take Object, so each caller casts to the type it expects.
     */
    void onNext(Object o);

    void onFail(Object o);

    void onComplete();

    void onStart();
}
