/*
 * Binds eight views of a ResumeIndexActivity layout into its fields: avatar, username, base info,
 * widget container, scroll view, date, module list and title. Six views get a click path, each
 * ending in the activity's onViewClicked(View) with the clicked view as argument. Only ivAvatar is
 * both a field and a click target; the other five clickable views are held here solely so unbind()
 * can detach their listeners. Create this on the UI thread after the content view is set, and call
 * unbind() exactly once.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

/**
 * Binds the header, module grid and widget container of ResumeIndexActivity and routes its six
 * click targets to onViewClicked(View).
 */
public class ResumeIndexActivity_ViewBinding implements Unbinder {
  private ResumeIndexActivity target;

  /**
   * This is the same view object as target.ivAvatar, kept separately because unbind() nulls that
   * field before removing this listener.
   */
  private View ivAvatarView;

  private View txtBackView;

  private View llPersonalInfoView;

  private View btnOkView;

  private View llModuleView;

  private View llDateView;

  @UiThread
  public ResumeIndexActivity_ViewBinding(ResumeIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeIndexActivity_ViewBinding(final ResumeIndexActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it feeds both the listener and the field. castView then
    // throws IllegalStateException if iv_avatar is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtBaseInfo = Utils.findRequiredViewAsType(source, R.id.txt_base_info, "field 'txtBaseInfo'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // sv_container must be the support NestedScrollView; a view of another type under that id
    // fails the type check.
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.rvModules = Utils.findRequiredViewAsType(source, R.id.rv_modules, "field 'rvModules'", RecyclerView.class);
    // The title field here is tvTitle on R.id.tv_title, while back uses R.id.txt_back; both ids
    // must exist in this layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view and the four after it each get their own debounced listener, so a second tap
    // before the main thread runs again is dropped.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_info, "method 'onViewClicked'");
    llPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_module, "method 'onViewClicked'");
    llModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateView = view;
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
    ResumeIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a later unbind() throws above instead of calling setOnClickListener on
    // cleared references.
    this.target = null;

    target.ivAvatar = null;
    target.txtUsername = null;
    target.txtBaseInfo = null;
    target.llContainer = null;
    target.svContainer = null;
    target.txtDate = null;
    target.rvModules = null;
    target.tvTitle = null;

    // Listeners are detached after the fields are cleared. Each anonymous listener holds the
    // activity, so any listener left attached keeps the activity reachable from its view.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    llPersonalInfoView.setOnClickListener(null);
    llPersonalInfoView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llModuleView.setOnClickListener(null);
    llModuleView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
  }
}
