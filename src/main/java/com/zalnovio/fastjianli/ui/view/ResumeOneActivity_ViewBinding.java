/*
 * Looks up the resume preview screen's views in a root view, stores them in the activity's fields,
 * and wires eight clickable views to the activity's single click handler. The constructor does all
 * lookups in one pass, so every id it names must be in the layout or construction stops with an
 * exception from the lookup helper. The View fields here hold the click targets only so that
 * unbind can detach their listeners. Unbind then clears the activity's fields and this object's
 * references in one call, and that call may run only once.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

/**
 * Binds the views of ResumeOneActivity to its fields and routes back, download and the five colour
 * swatches to its onViewClicked(View) handler. Construct this only after the content view is set.
 */
public class ResumeOneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null here is how a second unbind is
   * detected.
   */
  private ResumeOneActivity target;

  /**
   * Kept only so unbind can remove the listener. The same view is also stored in the activity as
   * txtRight.
   */
  private View txtRightView;

  private View txtBackView;

  private View btnDownView;

  private View viewOneView;

  private View viewTwoView;

  private View viewThreeView;

  private View viewFourView;

  private View viewFiveView;

  /**
   * Searches the whole window from its decor view, so views anywhere in the activity's hierarchy
   * are found.
   */
  @UiThread
  public ResumeOneActivity_ViewBinding(ResumeOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root explicitly, so the same lookups can run against an inflated view that holds
   * these ids.
   */
  @UiThread
  public ResumeOneActivity_ViewBinding(final ResumeOneActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts. A missing id or a view of another class
    // throws, and the message names the field given here.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.viewPdf = Utils.findRequiredViewAsType(source, R.id.view_pdf, "field 'viewPdf'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // txtRight is both a field and a click target. It is found once as a plain View and then cast
    // for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // The debouncing listener forwards to onViewClicked, where the activity tells the sources
    // apart by view id. A click that arrives before the previous click's re-enable has run on the
    // main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webviews = Utils.findRequiredViewAsType(source, R.id.webviews, "field 'webviews'", WebView.class);
    target.web_scrollview = Utils.findRequiredViewAsType(source, R.id.web_scrollview, "field 'web_scrollview'", ScrollView.class);
    target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info2, "field 'llInfo2'", LinearLayout.class);
    target.txtHonor = Utils.findRequiredViewAsType(source, R.id.txt_honor, "field 'txtHonor'", TextView.class);
    target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
    target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
    target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
    // Back has a listener but no field, so it is held here only for unbind.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
    btnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five colour views share the same handler, and the activity tells view_one through
    // view_five apart by id.
    view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
    viewOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
    viewTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
    viewThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
    viewFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_five, "method 'onViewClicked'");
    viewFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs at most once. Afterwards the activity's view fields are all null, and none of the eight
   * views still reaches the activity through a listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a second call hits the exception above.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after they go away. Code that
    // reads these fields after unbind gets null.
    target.root = null;
    target.llLeft = null;
    target.llRight = null;
    target.img = null;
    target.txtName = null;
    target.txtJob = null;
    target.imgHead = null;
    target.viewPdf = null;
    target.rlRoot = null;
    target.scrollView = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.webviews = null;
    target.web_scrollview = null;
    target.scRoot = null;
    target.llInfo = null;
    target.llInfo2 = null;
    target.txtHonor = null;
    target.txtCoverName = null;
    target.txtCoverPhone = null;
    target.txtCoverJob = null;

    // Each anonymous listener captured the activity, so removing it cuts the path from view to
    // activity before the reference is dropped.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    btnDownView.setOnClickListener(null);
    btnDownView = null;
    viewOneView.setOnClickListener(null);
    viewOneView = null;
    viewTwoView.setOnClickListener(null);
    viewTwoView = null;
    viewThreeView.setOnClickListener(null);
    viewThreeView = null;
    viewFourView.setOnClickListener(null);
    viewFourView = null;
    viewFiveView.setOnClickListener(null);
    viewFiveView = null;
  }
}
