/*
 * Declares the roles for fetching an order's payment info. The model call takes token, order id,
 * pay type, an extra id and a listener, and the presenter call takes the same without the
 * listener. The view gets a String through payAliayInfo, a JSONObject through payWxInfo, or an
 * error.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;

import org.json.JSONObject;

public class PayOrderContract {

    public interface PayOrderMdl{
        public void getOrderPayInfo(String token, String orderId, String payType, String id, HttpOnNextListener listener);
    }

    public interface PayOrderPtr{
        public void getOrderPayInfo(String token, String orderId, String payType, String id);
    }

    public interface PayOrderView extends BaseView {
        public void payAliayInfo(String data);
        public void payWxInfo(JSONObject wxData);
        public void showErrorMsg(String msg);
    }
}
