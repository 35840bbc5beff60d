/*
 * Binds a SchoolHistoryActivity to its layout. Six views are stored in the activity's fields, and
 * six views get click listeners that all call the activity's onViewClicked, which branches on the
 * view id. The clickable views are also kept here so unbind can remove their listeners after
 * clearing the activity's fields. A binding is used from the constructor until one unbind call;
 * calling unbind again throws IllegalStateException.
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

public class SchoolHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already undone.
   */
  private SchoolHistoryActivity target;

  private View txtRightView;

  private View txtDateStartView;

  private View txtDateEndView;

  private View txtSaveView;

  private View txtBackView;

  private View txtTodayView;

  public SchoolHistoryActivity_ViewBinding(SchoolHistoryActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolHistoryActivity_ViewBinding(final SchoolHistoryActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // The right title-bar view is both a field, so the activity can set its text, and a click
    // target that triggers delete.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both date views are clickable fields: a click opens a picker, and the field then receives
    // the picked date text.
    view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
    txtDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_date_end, "field 'txtDateEnd' and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txt_date_end, "field 'txtDateEnd'", TextView.class);
    txtDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view must be a MaterialEditText in the layout; if the type differs, the cast fails with
    // an exception naming 'etName'.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Save, back and today have no activity field; they are reached only through the view ids
    // checked in onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
    txtSaveView = view;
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
    view = Utils.findRequiredView(source, R.id.txt_today, "method 'onViewClicked'");
    txtTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolHistoryActivity target = this.target;
    // Rejects a second unbind here, before any view field is touched, since those were nulled by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.etName = null;
    target.etContent = null;

    // Removing each listener drops the view's reference to the listener that points at the
    // activity.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtDateStartView.setOnClickListener(null);
    txtDateStartView = null;
    txtDateEndView.setOnClickListener(null);
    txtDateEndView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtTodayView.setOnClickListener(null);
    txtTodayView = null;
  }
}
