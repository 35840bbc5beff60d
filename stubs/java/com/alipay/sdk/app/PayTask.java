// Stand-in for the Alipay SDK (a billing service, not rebuilt): every payment answers unpaid (status 0) unless a test has called setPaidForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: makes later payments answer paid (9000). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * No payment page opens, unlike the SDK.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("memo", "支付成功");
        } else {
            result.put("resultStatus", "0");
            result.put("memo", "未支付");
        }
        result.put("result", "");
        return result;
    }
}
