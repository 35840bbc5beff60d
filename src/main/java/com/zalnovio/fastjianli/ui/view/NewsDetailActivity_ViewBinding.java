/*
 * Finds the news detail screen's views inside a root view and stores them in the activity's
 * fields. It also wires the back button to the activity's no-argument onViewClicked. The back
 * button view is kept in a field so that unbind can detach its listener later. unbind clears the
 * fields and the listener, and it works only once per binding object.
 */
package com.zalnovio.fastjianli.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View view2131231502;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the error text
    // names the field that failed.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtNewTitle = Utils.findRequiredViewAsType(source, R.id.txt_news_title, "field 'txtNewTitle'", TextView.class);
    target.readDataV = Utils.findRequiredViewAsType(source, R.id.txt_read_info, "field 'readDataV'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.txtNewsContent = Utils.findRequiredViewAsType(source, R.id.txt_news_content, "field 'txtNewsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    view2131231502 = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // Taking the target and then nulling it first makes a second unbind throw at once instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtNewTitle = null;
    target.readDataV = null;
    target.ivNews = null;
    target.txtNewsContent = null;

    view2131231502.setOnClickListener(null);
    view2131231502 = null;
  }
}
