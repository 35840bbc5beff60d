/*
 * Fills OrderPayMoneyActivity's title, amount, order number and two payment radio-button fields,
 * and routes clicks on btn_ok and back to its onViewClicked(View). Only the two clickable views
 * are kept here. The five field views live on the activity and are nulled by unbind(), which must
 * be called just once.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

/**
 * Binds the order summary and the two payment choices of OrderPayMoneyActivity and routes pay and
 * back to its onViewClicked(View) handler.
 */
public class OrderPayMoneyActivity_ViewBinding implements Unbinder {
  private OrderPayMoneyActivity target;

  private View btnOkView;

  private View txtBackView;

  @UiThread
  public OrderPayMoneyActivity_ViewBinding(OrderPayMoneyActivity target) {
    // Looks up from the decor view, so any id in the window resolves once the activity's content
    // view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayMoneyActivity_ViewBinding(final OrderPayMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    // The two radio buttons are bound only as fields and get no listener here.
    target.rbPayZfb = Utils.findRequiredViewAsType(source, R.id.rb_pay_zfb, "field 'rbPayZfb'", RadioButton.class);
    target.rbPayWx = Utils.findRequiredViewAsType(source, R.id.rb_pay_wx, "field 'rbPayWx'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    // This listener is debounced: a second click reaching it, or any other such listener, before
    // the main thread runs again is ignored. One tap on btn_ok therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind() throws at the check above.
    this.target = null;

    target.txtTitle = null;
    target.txtMoney = null;
    target.txtOrderNum = null;
    target.rbPayZfb = null;
    target.rbPayWx = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
