/*
 * Wires btn_ok and ll_return to OtherLoginActivity.onViewClicked, passing in the clicked view. No
 * fields are bound. Both views are kept only so that unbind can remove their listeners, and unbind
 * works once per binding.
 */
package com.zalnovio.fastjianli.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

public class OtherLoginActivity_ViewBinding implements Unbinder {
  private OtherLoginActivity target;

  private View view2131230854;

  private View view2131231160;

  public OtherLoginActivity_ViewBinding(OtherLoginActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OtherLoginActivity_ViewBinding(final OtherLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view along because the activity picks its action by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onViewClicked'");
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherLoginActivity target = this.target;
    // Nulling the target first makes a second unbind throw rather than reach views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
  }
}
