/*
 * Binds OrderPayMoneyActivity2's five view fields and routes clicks on the back arrow and the
 * confirm button to onViewClicked. Each click hands over its own view, so the activity switches on
 * its id. The one-argument constructor searches the activity's decor view. findRequiredView and
 * findRequiredViewAsType throw if an id is missing or the view has another type. unbind clears
 * target first, so it can run once; a second call throws IllegalStateException.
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

public class OrderPayMoneyActivity2_ViewBinding implements Unbinder {
  private OrderPayMoneyActivity2 target;

  /**
   * Kept so unbind can detach the back-arrow listener.
   */
  private View txtBackView;

  /**
   * Kept so unbind can detach the confirm-button listener.
   */
  private View btnOkView;

  @UiThread
  public OrderPayMoneyActivity2_ViewBinding(OrderPayMoneyActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayMoneyActivity2_ViewBinding(final OrderPayMoneyActivity2 target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rbPayZfb = Utils.findRequiredViewAsType(source, R.id.rb_pay_zfb, "field 'rbPayZfb'", RadioButton.class);
    target.rbPayWx = Utils.findRequiredViewAsType(source, R.id.rb_pay_wx, "field 'rbPayWx'", RadioButton.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    // The txtPrice field is bound to the view with id txt_money.
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap on back shows the exit dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    // Debouncing here also keeps a double tap on confirm from requesting payment parameters twice.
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
    OrderPayMoneyActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rbPayZfb = null;
    target.rbPayWx = null;
    target.txtRight = null;
    target.txtPrice = null;

    // Removing both listeners drops their captured reference to the activity.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
