/*
 * Wires PractiseHistoryActivity's views to its fields and its click handler through the
 * butterknife Unbinder contract. The two-argument constructor looks up each view under a root view
 * and stores seven of them into the activity's fields. It also attaches a debounced listener to
 * six clickable views, and every listener forwards to target.onViewClicked, which tells them apart
 * by view id. The binding keeps its own references to those six views so unbind can detach their
 * listeners. unbind may run only once, and afterwards the activity's bound fields are null.
 */
package com.zalnovio.fastjianli.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class PractiseHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there, so it doubles as the marker that the bindings are still
   * live.
   */
  private PractiseHistoryActivity target;

  /**
   * These six views are held only so unbind can remove their click listeners; the first three also
   * back activity fields, while save, back and today do not.
   */
  private View txtRight;

  private View txtDateStart;

  private View txtDateEnd;

  private View txtSave;

  private View txtBack;

  private View txtToday;

  public PractiseHistoryActivity_ViewBinding(PractiseHistoryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PractiseHistoryActivity_ViewBinding(final PractiseHistoryActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // findRequiredView throws an IllegalStateException that quotes the description string when the
    // id is absent under source, so a layout missing any of these ids fails at bind time instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
    txtDateStart = view;
    // The debounced listener drops rapid repeat taps, and it passes the clicked view on so the
    // shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_date_end, "field 'txtDateEnd' and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txt_date_end, "field 'txtDateEnd'", TextView.class);
    txtDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", MaterialEditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Save, back and today are click targets only: the activity gets no field for them, just the
    // handler call.
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
    txtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_today, "method 'onViewClicked'");
    txtToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PractiseHistoryActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.txtRight = null;
    target.etName = null;
    target.etPosition = null;
    target.etContent = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // no longer reach it.
    txtDateStart.setOnClickListener(null);
    txtDateStart = null;
    txtDateEnd.setOnClickListener(null);
    txtDateEnd = null;
    txtRight.setOnClickListener(null);
    txtRight = null;
    txtSave.setOnClickListener(null);
    txtSave = null;
    txtBack.setOnClickListener(null);
    txtBack = null;
    txtToday.setOnClickListener(null);
    txtToday = null;
  }
}
