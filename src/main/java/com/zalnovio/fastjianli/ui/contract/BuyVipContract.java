/*
 * Declares the roles for a purchase flow. BuyVipMdl fetches a list and a payment form through a
 * listener. BuyVipPtr exposes the same two calls without one. BuyVipView shows the list, the
 * returned form data with its message, or an error.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.VipKindBean;

import java.util.List;

public class BuyVipContract {

    public interface BuyVipMdl{
        public void getList(HttpOnNextListener listener);
        public void getFormPay(String vipid, String token, HttpOnNextListener listener);
    }

    public interface BuyVipPtr{
        public void getList();
        public void getFormPay(String orderId,String token);
    }

    public  interface BuyVipView extends BaseView{
        public void showList(List<VipKindBean> vipKindBeans);
        public void getFormPaySuccess(String data, String msg);
        public void showErrorMsg(String msg);
    }
}
