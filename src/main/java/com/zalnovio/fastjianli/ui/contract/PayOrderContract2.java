/*
 * Same roles as PayOrderContract, except that getOrderPayInfo takes only token, order id and pay
 * type, without the extra id. The view still receives a String, a JSONObject or an error message.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;

import org.json.JSONObject;

public class PayOrderContract2 {

    public interface PayOrderMdl{
        public void getOrderPayInfo(String token, String orderId, String payType, HttpOnNextListener listener);
    }

    public interface PayOrderPtr{
        public void getOrderPayInfo(String token, String orderId, String payType);
    }

    public interface PayOrderView extends BaseView {
        public void payAliayInfo(String data);
        public void payWxInfo(JSONObject wxData);
        public void showErrorMsg(String msg);
    }
}
