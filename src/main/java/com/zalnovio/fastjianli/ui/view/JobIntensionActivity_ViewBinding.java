/*
 * Connects JobIntensionActivity's annotated fields to views in its layout and routes clicks on
 * seven views to onViewClicked. The constructor finds each id under the source view, casts it to
 * the field's type, and keeps a reference to each clickable view so unbind can later detach its
 * listener. The description strings name the field or method involved and are used in the error
 * Butterknife raises when a view cannot be found or cast. unbind nulls the activity's fields and
 * clears every listener, and may be called once only.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JobIntensionActivity_ViewBinding implements Unbinder {
  private JobIntensionActivity target;

  private View txtMoneyView;
  private View txtRightView;
  private View delmoneyView;
  private View txtBackView;
  private View txtAddJobView;
  private View txtAddCityView;
  private View btnSaveView;

  @UiThread
  public JobIntensionActivity_ViewBinding(JobIntensionActivity target) {
    // With no root given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobIntensionActivity_ViewBinding(final JobIntensionActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tabPosition = Utils.findRequiredViewAsType(source, R.id.tab_position, "field 'tabPosition'", TagFlowLayout.class);
    target.tabAddress = Utils.findRequiredViewAsType(source, R.id.tab_address, "field 'tabAddress'", TagFlowLayout.class);
    // txt_money is both a bound field and a click target, so the view is looked up once, cast into
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_money, "field 'txtMoney' and method 'onViewClicked'");
    target.txtMoney = Utils.castView(view, R.id.txt_money, "field 'txtMoney'", TextView.class);
    txtMoneyView = view;
    // Butterknife's debouncing listener drops a repeat click that arrives before its previous
    // click has been re-enabled; every handler forwards the clicked view so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delmoney, "field 'delmoney' and method 'onViewClicked'");
    target.delmoney = Utils.castView(view, R.id.delmoney, "field 'delmoney'", TextView.class);
    delmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views get no field in the activity; they are stored here just so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_job, "method 'onViewClicked'");
    txtAddJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_city, "method 'onViewClicked'");
    txtAddCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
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
    JobIntensionActivity target = this.target;
    // A second unbind throws; target is nulled first so repeated calls are detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tabPosition = null;
    target.tabAddress = null;
    target.txtMoney = null;
    target.txtRight = null;
    target.delmoney = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous handlers.
    txtMoneyView.setOnClickListener(null);
    txtMoneyView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    delmoneyView.setOnClickListener(null);
    delmoneyView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtAddJobView.setOnClickListener(null);
    txtAddJobView = null;
    txtAddCityView.setOnClickListener(null);
    txtAddCityView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
