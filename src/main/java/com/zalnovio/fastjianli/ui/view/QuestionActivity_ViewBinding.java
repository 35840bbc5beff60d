/*
 * Binds QuestionActivity's title, the list_question RecyclerView and the refresh layout, and
 * routes clicks on back, txt_private and txt_service to its onViewClicked(View). The three
 * clickable views are held here only for unbind(). unbind() detaches their listeners and nulls
 * every reference, and a second call throws.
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

/**
 * Binds the question list of QuestionActivity and routes back and the two article links to its
 * onViewClicked(View) handler.
 */
public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View txtBackView;

  private View txtPrivateView;

  private View txtServiceView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // The decor view covers the whole window, so lookups succeed only after the activity's layout
    // has been inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // On this screen the list field is listQuestion, not rvList. The quoted name appears in the
    // exception if list_question is absent or is not a RecyclerView.
    target.listQuestion = Utils.findRequiredViewAsType(source, R.id.list_question, "field 'listQuestion'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_private, "method 'onViewClicked'");
    txtPrivateView = view;
    // Each debounced listener ignores a click that follows another before the main thread loops
    // again, so rapid taps on the links trigger onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_service, "method 'onViewClicked'");
    txtServiceView = view;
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
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the field to null before the work below is what lets the check above catch a
    // repeated call.
    this.target = null;

    target.txtTitle = null;
    target.listQuestion = null;
    target.refresh = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtPrivateView.setOnClickListener(null);
    txtPrivateView = null;
    txtServiceView.setOnClickListener(null);
    txtServiceView = null;
  }
}
