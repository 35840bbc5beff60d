/*
 * Looks up the activity's title, list and refresh views by id under a root view and stores them in
 * its fields. It also sends taps on add and back to the one onViewClicked handler, which tells
 * them apart by the view it is given. The one-argument constructor uses the window's decor view as
 * the root. unbind clears all of this once; a second call throws.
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
 * Binds the list and refresh views of WorkHistoryListActivity and routes add and back to its
 * onViewClicked(View) handler.
 */
public class WorkHistoryListActivity_ViewBinding implements Unbinder {
  private WorkHistoryListActivity target;

  private View txtAddView;

  private View txtBackView;

  @UiThread
  public WorkHistoryListActivity_ViewBinding(WorkHistoryListActivity target) {
    // The decor view holds the whole content, so every id in the activity's layout is found there;
    // the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkHistoryListActivity_ViewBinding(final WorkHistoryListActivity target, View source) {
    this.target = target;

    View view;
    // The call throws when the id is missing or the view has another type, naming the field in the
    // message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onViewClicked'");
    // Kept so that unbind can take the listener off again.
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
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
    WorkHistoryListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rvList = null;
    target.refresh = null;

    // Removing the listeners drops the anonymous classes, which hold the activity.
    txtAddView.setOnClickListener(null);
    txtAddView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
