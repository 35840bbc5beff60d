/*
 * Butter Knife binding for IdPhotoPreviewActivity. The constructor finds six views by id, assigns
 * them to the activity's fields, and routes clicks on the back and save views to onViewClicked
 * through debouncing listeners. unbind undoes this by clearing those fields and removing both
 * listeners.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

public class IdPhotoPreviewActivity_ViewBinding implements Unbinder {
  private IdPhotoPreviewActivity target;

  private View txtBackView;

  private View txtSavePhotoView;

  @UiThread
  public IdPhotoPreviewActivity_ViewBinding(IdPhotoPreviewActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdPhotoPreviewActivity_ViewBinding(final IdPhotoPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.rlBeautyContainer = Utils.findRequiredViewAsType(source, R.id.rl_beauty_container, "field 'rlBeautyContainer'", RelativeLayout.class);
    target.rvColors = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'rvColors'", RecyclerView.class);
    target.llPhotoContainer = Utils.findRequiredViewAsType(source, R.id.ll_photo_container, "field 'llPhotoContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save_photo, "method 'onViewClicked'");
    txtSavePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdPhotoPreviewActivity target = this.target;
    // Bindings can be cleared once; because target is nulled here, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.ivPhoto = null;
    target.rlBeautyContainer = null;
    target.rvColors = null;
    target.llPhotoContainer = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // click handlers.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtSavePhotoView.setOnClickListener(null);
    txtSavePhotoView = null;
  }
}
