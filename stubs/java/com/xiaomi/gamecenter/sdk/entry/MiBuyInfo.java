// Stand-in for the Xiaomi game-centre SDK: what is bought; the payment stand-in reads none of it, so nothing is kept.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
    public void setCpOrderId(String cpOrderId) {
    }

    public void setCpUserInfo(String cpUserInfo) {
    }

    public void setFeeValue(int feeValue) {
    }
}
