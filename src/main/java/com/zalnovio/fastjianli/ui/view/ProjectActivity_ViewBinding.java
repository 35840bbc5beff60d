/*
 * Connects ProjectActivity's views to its fields and its click handler, and implements
 * butterknife's Unbinder so they can be released later. The constructor resolves each id under the
 * root view, assigns six activity fields, and attaches a debounced listener to six views that all
 * call target.onViewClicked, which switches on the view id. The binding keeps those six clickable
 * views itself so unbind can detach their listeners. unbind must be called at most once.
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

public class ProjectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProjectActivity target;

  /**
   * Held only so unbind can clear their listeners; right, start and end also back activity fields,
   * while save, back and today do not.
   */
  private View txtRight;

  private View txtDateStart;

  private View txtDateEnd;

  private View txtSave;

  private View txtBack;

  private View txtToday;

  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // findRequiredView throws an IllegalStateException quoting the description string if the id is
    // missing, and castView throws if the view is not a TextView, so layout mismatches fail at
    // bind time.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRight = view;
    // Debounced so rapid repeat taps are dropped, and the view is passed on so the shared handler
    // can tell which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
    txtDateStart = view;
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
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Save, back and today get only a click handler and no field on the activity.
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
    ProjectActivity target = this.target;
    // Throws on a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.etName = null;
    target.etContent = null;

    // Removing the listeners drops the anonymous objects that captured the activity.
    txtRight.setOnClickListener(null);
    txtRight = null;
    txtDateStart.setOnClickListener(null);
    txtDateStart = null;
    txtDateEnd.setOnClickListener(null);
    txtDateEnd = null;
    txtSave.setOnClickListener(null);
    txtSave = null;
    txtBack.setOnClickListener(null);
    txtBack = null;
    txtToday.setOnClickListener(null);
    txtToday = null;
  }
}
