/*
 * Binds BuyVipActivity's title and plan radio group to its fields and sends clicks on the back and
 * buy views to onViewClicked. The clickable views are kept privately so that unbind can remove
 * their listeners. unbind clears everything once and throws if it is called again.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  private BuyVipActivity target;

  private View txtBackView;

  private View txtBuyView;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // Searches from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rgVip = Utils.findRequiredViewAsType(source, R.id.rg_vip, "field 'rgVip'", RadioGroup.class);
    // Back and buy have no field on the activity; these references exist only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_buy, "method 'onViewClicked'");
    txtBuyView = view;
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
    BuyVipActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails here instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rgVip = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtBuyView.setOnClickListener(null);
    txtBuyView = null;
  }
}
