/*
 * Binds MyOrderOneActivity's title, list and refresh-layout fields and its back-arrow click, and
 * clears them again in unbind. The one-argument constructor searches the activity's decor view.
 * The findRequired helpers throw if an id is missing or its view has another type. unbind works
 * once only: target is set to null first, so a second call throws IllegalStateException.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderOneActivity_ViewBinding implements Unbinder {
  private MyOrderOneActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back arrow.
   */
  private View txtBackView;

  @UiThread
  public MyOrderOneActivity_ViewBinding(MyOrderOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderOneActivity_ViewBinding(final MyOrderOneActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerview = null;
    target.refresh = null;

    // Removing the listener drops its reference to the activity through the captured target.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
