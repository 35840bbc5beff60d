/*
 * Finds the title, right-hand action and text field of the self-comment screen. Clicks on the
 * right-hand action, back and save go to the activity's onViewClicked, which branches by view id.
 * Unbind clears those fields and detaches the three listeners, and it throws if run again.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

/**
 * Binds the title bar and the text field of SelfCommentActivity and routes back, delete and save
 * to its onViewClicked(View) handler.
 */
public class SelfCommentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a repeated unbind fails fast.
   */
  private SelfCommentActivity target;

  private View txtRightView;

  private View txtBackView;

  private View txtSaveView;

  @UiThread
  public SelfCommentActivity_ViewBinding(SelfCommentActivity target) {
    // Searches the whole window, so call it only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCommentActivity_ViewBinding(final SelfCommentActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The right-hand view is looked up once as a View, cast for the txtRight field, and reused for
    // the listener, so the field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etContent must be an EditText in the layout or the typed lookup throws.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save has no field. This reference exists only for unbind.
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
  @CallSuper
  public void unbind() {
    SelfCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.etContent = null;

    // Each listener is removed before its reference is dropped, because the view field is needed
    // to reach it.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
