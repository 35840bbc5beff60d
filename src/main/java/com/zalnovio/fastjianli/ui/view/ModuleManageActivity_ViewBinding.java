/*
 * Binds ModuleManageActivity's title, right-hand text, two RecyclerViews and two layouts from a
 * root view, and sends clicks on the right-hand text, back and save views to onViewClicked. unbind
 * may run once, clearing the fields and listeners.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

public class ModuleManageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind call throw.
   */
  private ModuleManageActivity target;

  private View txtRightView;

  private View txtBackView;

  private View txtSaveView;

  public ModuleManageActivity_ViewBinding(ModuleManageActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ModuleManageActivity_ViewBinding(final ModuleManageActivity target, View source) {
    this.target = target;

    View view;
    // The title field is bound to the txt_title id, which throws if missing or not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.txt_right, "field 'tvRight'", TextView.class);
    txtRightView = view;
    // Clicks on txt_right also reach onViewClicked, whose switch has no case for that id, so they
    // do nothing there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvModules = Utils.findRequiredViewAsType(source, R.id.rv_modules, "field 'rvModules'", RecyclerView.class);
    target.llModules = Utils.findRequiredViewAsType(source, R.id.ll_modules, "field 'llModules'", LinearLayout.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    target.rvSelectedModules = Utils.findRequiredViewAsType(source, R.id.rv_selected_modules, "field 'rvSelectedModules'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the screen's save button; the rename dialog's own txt_save is looked up separately
    // inside the dialog's view.
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModuleManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rvModules = null;
    target.llModules = null;
    target.llSave = null;
    target.rvSelectedModules = null;

    // Clearing each listener drops its captured reference to the activity.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
