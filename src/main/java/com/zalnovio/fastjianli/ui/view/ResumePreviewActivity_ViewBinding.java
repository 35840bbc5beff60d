/*
 * Binds a ResumePreviewActivity to its layout. The constructor looks up each required view by id
 * and stores six of them in the activity's fields. Clicks on six views all go to the activity's
 * single onViewClicked, which tells them apart by view id. Views that carry a listener are also
 * kept in this object so unbind can detach them. The binding lasts from construction until one
 * call to unbind, which nulls the activity's fields and the listeners; a second unbind throws.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

public class ResumePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private ResumePreviewActivity target;

  /**
   * Click-wired views are held here and not only on the activity, because five of them (download,
   * color, rename, cover, back) have no activity field, and unbind must still reach them.
   */
  private View txtRightView;

  private View llDownloadView;

  private View llColorView;

  private View llRenameView;

  private View llCoverView;

  private View txtBackView;

  public ResumePreviewActivity_ViewBinding(ResumePreviewActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResumePreviewActivity_ViewBinding(final ResumePreviewActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // findRequiredView throws an exception naming this description if the id is absent, so a
    // layout missing any of these ids fails at bind time instead of leaving a null field to fail
    // later.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap on any of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wvResume = Utils.findRequiredViewAsType(source, R.id.wv_resume, "field 'wvResume'", WebView.class);
    target.rvTemplates = Utils.findRequiredViewAsType(source, R.id.rv_templates, "field 'rvTemplates'", RecyclerView.class);
    target.txtCover = Utils.findRequiredViewAsType(source, R.id.txt_cover, "field 'txtCover'", TextView.class);
    target.llWebViewContainer = Utils.findRequiredViewAsType(source, R.id.ll_webview_container, "field 'llWebViewContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
    llDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'onViewClicked'");
    llColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rename, "method 'onViewClicked'");
    llRenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover, "method 'onViewClicked'");
    llCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  public void unbind() {
    ResumePreviewActivity target = this.target;
    // Stops a second unbind here, before it would reach the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.wvResume = null;
    target.rvTemplates = null;
    target.txtCover = null;
    target.llWebViewContainer = null;

    // Removing each listener means the view no longer holds the anonymous listener, which
    // references the activity.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;
    llColorView.setOnClickListener(null);
    llColorView = null;
    llRenameView.setOnClickListener(null);
    llRenameView = null;
    llCoverView.setOnClickListener(null);
    llCoverView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
