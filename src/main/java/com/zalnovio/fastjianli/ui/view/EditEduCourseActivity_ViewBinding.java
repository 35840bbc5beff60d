/*
 * Binds EditEduCourseActivity's title, course input and tag layout. It sends clicks on the back,
 * add and confirm views through debouncing listeners to the activity's onViewClicked(View), which
 * switches on the view id. unbind clears the three fields, detaches the three listeners, and
 * throws if called a second time.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.fastjianli.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditEduCourseActivity_ViewBinding implements Unbinder {
  private EditEduCourseActivity target;

  /**
   * These click-only views are held here so unbind can remove their listeners.
   */
  private View txtBackView;

  private View imgAddView;

  private View btnOkView;

  @UiThread
  public EditEduCourseActivity_ViewBinding(EditEduCourseActivity target) {
    // Looks up views from the window's decor view, so binding must follow setting the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEduCourseActivity_ViewBinding(final EditEduCourseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with an exception that names the quoted field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etHobbyName = Utils.findRequiredViewAsType(source, R.id.et_hobby_name, "field 'etHobbyName'", ClearEditText.class);
    target.flHobby = Utils.findRequiredViewAsType(source, R.id.fl_hobby, "field 'flHobby'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    // A debouncing listener drops a rapid second tap, so one quick double tap on add or confirm is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEduCourseActivity target = this.target;
    // Clearing the target first marks the binding as spent, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.etHobbyName = null;
    target.flHobby = null;

    // Detaching the listeners keeps late clicks from reaching the activity after its view fields
    // have been nulled.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
