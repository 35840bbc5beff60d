// Stand-in for the Xiaomi game-centre SDK: the answer of a payment.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code, String message);
}
