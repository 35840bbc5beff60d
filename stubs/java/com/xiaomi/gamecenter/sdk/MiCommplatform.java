// Stand-in for the Xiaomi game-centre SDK (a billing service, not rebuilt): every payment answers unpaid unless a test has called setPaidForTest(true).
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    /** The code the caller takes for a finished payment, and this stand-in's code for an unpaid one. */
    private static final int PAY_SUCCESS = -4006;
    private static final int PAY_UNPAID = -1;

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
            listener.finishPayProcess(PAY_UNPAID, "未支付");
        }
    }
}
