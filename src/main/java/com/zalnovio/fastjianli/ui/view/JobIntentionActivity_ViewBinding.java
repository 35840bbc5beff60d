/*
 * Binds JobIntentionActivity's views to its fields and sends clicks on five views to the
 * activity's single onViewClicked method, then undoes all of it in unbind. The constructor looks
 * up every view by id under a root view, which is the window's decor view by default. It assigns
 * six fields on the activity and keeps its own references to the five clickable views. unbind may
 * run only once; it clears the activity's fields and the click listeners so the views no longer
 * point back at the activity.
 */
package com.zalnovio.fastjianli.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class JobIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null value means the bindings are already cleared, and that is what
   * makes a second unbind call throw.
   */
  private JobIntentionActivity target;

  private View txtExceptedSalaryView;

  private View txtRightView;

  private View ivDelSalaryView;

  /**
   * Back and save have no field on the activity, so this reference and txtSaveView are the only
   * handles unbind has for removing their listeners.
   */
  private View txtBackView;

  private View txtSaveView;

  public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
    // The decor view is used as the root, so ids are searched across the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_excepted_salary, "field 'txtExceptedSalary' and method 'onViewClicked'");
    target.txtExceptedSalary = Utils.castView(view, R.id.txt_excepted_salary, "field 'txtExceptedSalary'", TextView.class);
    txtExceptedSalaryView = view;
    // The debouncing listener filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.etExceptedPosition = Utils.findRequiredViewAsType(source, R.id.et_excepted_position, "field 'etExceptedPosition'", MaterialEditText.class);
    target.etExceptedLocation = Utils.findRequiredViewAsType(source, R.id.et_excepted_location, "field 'etExceptedLocation'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_salary, "field 'ivDelSalary' and method 'onViewClicked'");
    target.ivDelSalary = Utils.castView(view, R.id.iv_del_salary, "field 'ivDelSalary'", ImageView.class);
    ivDelSalaryView = view;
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
  public void unbind() {
    JobIntentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views it no longer owns after unbind.
    target.txtTitle = null;
    target.txtExceptedSalary = null;
    target.etExceptedPosition = null;
    target.etExceptedLocation = null;
    target.txtRight = null;
    target.ivDelSalary = null;

    // Each anonymous listener captures the activity, so clearing the listener also removes the
    // view's path back to it.
    txtExceptedSalaryView.setOnClickListener(null);
    txtExceptedSalaryView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    ivDelSalaryView.setOnClickListener(null);
    ivDelSalaryView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
