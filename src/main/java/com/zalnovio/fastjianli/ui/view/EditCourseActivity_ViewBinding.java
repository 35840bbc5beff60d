/*
 * Binds EditCourseActivity's title view and sends clicks on the back view, through a debouncing
 * listener, to the activity's no-argument onViewClicked. unbind clears the field, detaches the
 * listener, and throws if it is run twice.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

public class EditCourseActivity_ViewBinding implements Unbinder {
  private EditCourseActivity target;

  private View txtBackView;

  @UiThread
  public EditCourseActivity_ViewBinding(EditCourseActivity target) {
    // Lookups start at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCourseActivity_ViewBinding(final EditCourseActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCourseActivity target = this.target;
    // A null target means unbind already ran. The check runs before this.target is cleared, so
    // only the first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
