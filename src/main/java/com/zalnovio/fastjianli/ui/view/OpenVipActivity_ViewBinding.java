/*
 * Finds the title, the tier RecyclerView and the scroll view, and stores them in the activity's
 * fields. The back and open buttons are both wired to onViewClicked(View), which receives the
 * clicked view and switches on its id. Both button views are kept so unbind can remove their
 * listeners and clear the fields, and unbind works only once per binding.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  private View view2131231502;

  private View view2131231531;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rvKinds = Utils.findRequiredViewAsType(source, R.id.rv_kinds, "field 'rvKinds'", RecyclerView.class);
    target.svVipKinds = Utils.findRequiredViewAsType(source, R.id.sv_vip_kinds, "field 'svVipKinds'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can tell txt_back apart from txt_open_vip.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_open_vip, "method 'onViewClicked'");
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // Nulling the target first makes a repeated unbind fail at once instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rvKinds = null;
    target.svVipKinds = null;

    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
  }
}
