/*
 * Binds EducationActivity's views for Butter Knife. The constructor looks up each annotated id in
 * the source view, casts it into the activity's fields, and wires every clickable one to
 * onViewClicked through a DebouncingOnClickListener. Each clickable view is also kept in its own
 * field so that unbind can remove its listener. unbind clears the activity's fields and all
 * listeners once, and throws if called a second time.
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

public class EducationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its marker that the bindings are
   * already cleared.
   */
  private EducationActivity target;

  /**
   * The clickable views are kept here so their listeners can be removed in unbind, including save,
   * back and today, which have no field in the activity.
   */
  private View viewRight;

  private View viewDateStart;

  private View viewDateEnd;

  private View viewEducational;

  private View viewSave;

  private View viewBack;

  private View viewToday;

  public EducationActivity_ViewBinding(EducationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public EducationActivity_ViewBinding(final EducationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    viewRight = view;
    // Rapid repeat clicks are filtered out before the view is passed on; onViewClicked then
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
    viewDateStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_date_end, "field 'txtDateEnd' and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txt_date_end, "field 'txtDateEnd'", TextView.class);
    viewDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields are only bound to fields and get no click listener.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
    target.etCourse = Utils.findRequiredViewAsType(source, R.id.et_course, "field 'etCourse'", EditText.class);
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_educational, "field 'txtEducational' and method 'onViewClicked'");
    target.txtEducational = Utils.castView(view, R.id.txt_educational, "field 'txtEducational'", TextView.class);
    viewEducational = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save, back and today are bound only as click targets, with no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_today, "method 'onViewClicked'");
    viewToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EducationActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.etName = null;
    target.etCourse = null;
    target.etMajor = null;
    target.txtEducational = null;

    // Listeners are removed and references dropped so these views no longer call into the activity
    // once it is unbound.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewDateStart.setOnClickListener(null);
    viewDateStart = null;
    viewDateEnd.setOnClickListener(null);
    viewDateEnd = null;
    viewEducational.setOnClickListener(null);
    viewEducational = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewToday.setOnClickListener(null);
    viewToday = null;
  }
}
