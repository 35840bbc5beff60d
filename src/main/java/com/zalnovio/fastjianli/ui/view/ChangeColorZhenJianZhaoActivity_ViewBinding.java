/*
 * Connects a ChangeColorZhenJianZhaoActivity to its layout. The constructor looks up each required
 * view by id under a root view and stores it in the activity's fields. It also wires five
 * clickable views to the activity's one onViewClicked(View) handler through debouncing listeners,
 * which drop rapid repeat clicks. The clickable views are kept in this binding's own fields so
 * that unbind can detach their listeners and clear every activity field that was set. Construct
 * the binding after the layout is in place, and call unbind once when the activity is done.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.util.MyImageView;

public class ChangeColorZhenJianZhaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * second unbind is detected.
   */
  private ChangeColorZhenJianZhaoActivity target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners. txtRight is
   * the one view that is also exposed as an activity field.
   */
  private View txtRightView;

  private View txtBackView;

  private View txtTuView;

  private View selPicView;

  private View txtSetView;

  @UiThread
  public ChangeColorZhenJianZhaoActivity_ViewBinding(ChangeColorZhenJianZhaoActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window. The
    // activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeColorZhenJianZhaoActivity_ViewBinding(final ChangeColorZhenJianZhaoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is missing or the view has
    // another type. A layout change that drops an id therefore fails here at bind time rather than
    // showing up later as a null field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txt_tip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txt_tip'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img'", MyImageView.class);
    target.llMeiYaa = Utils.findRequiredViewAsType(source, R.id.ll_meiyaa, "field 'llMeiYaa'", RelativeLayout.class);
    target.llMeiyan = Utils.findRequiredViewAsType(source, R.id.ll_meiyan, "field 'llMeiyan'", RecyclerView.class);
    target.recyColor = Utils.findRequiredViewAsType(source, R.id.recy_color, "field 'recyColor'", RecyclerView.class);
    target.llPaiban = Utils.findRequiredViewAsType(source, R.id.ll_paiban, "field 'llPaiban'", LinearLayout.class);
    target.llHuanzhuan = Utils.findRequiredViewAsType(source, R.id.ll_huanzhuan, "field 'llHuanzhuan'", RecyclerView.class);
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rgCheck'", RadioGroup.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_my, "field 'seekBar'", SeekBar.class);
    target.imgCloth = Utils.findRequiredViewAsType(source, R.id.img_cloth, "field 'imgCloth'", MyImageView.class);
    // txt_right is both a field and a click source. It is found untyped first and then cast for
    // the field, and the same view object receives the listener.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // Every click source shares one handler, so the activity tells them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbPic = Utils.findRequiredViewAsType(source, R.id.rb_pic, "field 'rbPic'", RadioButton.class);
    target.rbCloth = Utils.findRequiredViewAsType(source, R.id.rb_cloth, "field 'rbCloth'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // The back, tu, sel_pic and set views only handle clicks. No activity field holds them; only
    // this binding does.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tu, "method 'onViewClicked'");
    txtTuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_pic, "method 'onViewClicked'");
    selPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_set, "method 'onViewClicked'");
    txtSetView = view;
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
    // The target is copied to a local and the field is cleared before any other work. This makes a
    // second unbind throw instead of touching views that were already released.
    ChangeColorZhenJianZhaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.txtTitle = null;
    target.txt_tip = null;
    target.img = null;
    target.llMeiYaa = null;
    target.llMeiyan = null;
    target.recyColor = null;
    target.llPaiban = null;
    target.llHuanzhuan = null;
    target.rgCheck = null;
    target.seekBar = null;
    target.imgCloth = null;
    target.txtRight = null;
    target.rbPic = null;
    target.rbCloth = null;
    target.rg = null;

    // Removing the listeners stops these views from calling onViewClicked on an activity that has
    // been unbound.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtTuView.setOnClickListener(null);
    txtTuView = null;
    selPicView.setOnClickListener(null);
    selPicView = null;
    txtSetView.setOnClickListener(null);
    txtSetView = null;
  }
}
