/*
 * Declares the view, model and presenter interfaces for buying a VIP card: list the card kinds,
 * then request a payment form for one kind and a pay type. Presenter methods mirror the model's
 * without the HttpOnNextListener.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.VipKindBean;

import java.util.List;

public class OpenVipContract {


    public interface OpenVipView extends BaseView {


        void showErrorMsg(String msg);

        void showList(List<VipKindBean> list);

        /**
         * Receives the form as a JSON string, with the payType that was requested.
         */
        void getFormPaySuccess(String formJson, String payType);

    }

    public interface OpenVipMdl{

        void getList(HttpOnNextListener listener);

        void getFormPay(String vip_card_kind_id, String payType,HttpOnNextListener listener);

    }

    public interface OpenVipPtr{

        void getList();

        void getFormPay(String vip_card_kind_id, String payType);

    }
}
