// Stand-in for the Xiaomi game-centre SDK (a billing service, not rebuilt): every payment answers unpaid (cancelled) unless a test has called setPaidForTest(true).
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    /** The SDK's codes for a finished and a cancelled payment. */
    private static final int PAY_SUCCESS = -4006;
    private static final int PAY_CANCEL = -18004;

    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static volatile boolean paidForTest;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** For tests only: makes later payments answer paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        if (paidForTest) {
            listener.finishPayProcess(PAY_SUCCESS, "");
        } else {
            listener.finishPayProcess(PAY_CANCEL, "取消支付");
        }
    }
}
