/*
 * Binds the views of a resume layout into the fields of ResumeThreeActivity through ButterKnife's
 * runtime helpers. It also attaches debounced click listeners that send seven views to the
 * activity's onViewClicked. The constructor resolves each id under a root view and casts it to the
 * field's type. unbind must be called at most once: it clears the activity's fields first, then
 * strips the listeners from the clickable views this class retained.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * One instance belongs to one activity binding; after unbind it cannot be reused.
 */
public class ResumeThreeActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind clears it and refuses to run if it is already null.
   */
  private ResumeThreeActivity target;

  /**
   * Clickable views are held here, separately from the activity fields, so unbind can detach their
   * listeners. btn_down, txt_back and view_one to view_four are reachable only through these
   * references.
   */
  private View txtRightView;

  private View btnDownView;

  private View txtBackView;

  private View viewOneView;

  private View viewTwoView;

  private View viewThreeView;

  private View viewFourView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window content of
   * the activity.
   */
  @UiThread
  public ResumeThreeActivity_ViewBinding(ResumeThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeThreeActivity_ViewBinding(final ResumeThreeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes these calls throw IllegalStateException,
    // with the quoted field name in the message. Fields assigned before the failure stay set.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // Found once as an untyped View because the same view serves as the txtRight field and as a
    // listener target kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // The debouncing listener swallows a click that comes before it re-enables, so rapid taps
    // reach the handler once. Because it captures target, it keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
    target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
    target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
    target.infoss = Utils.findRequiredViewAsType(source, R.id.infoss, "field 'infoss'", LinearLayout.class);
    // Requested with findRequiredView and no cast, so any View type at view_left satisfies this
    // binding.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    // Although these fields are named like text views, txt_tip_one through txt_tip_four,
    // txt_tip_project2, txt_tip_school and txt_tip_skill are requested as ImageView. The layout
    // views at those ids must be ImageViews or binding throws.
    target.txtTipOne = Utils.findRequiredViewAsType(source, R.id.txt_tip_one, "field 'txtTipOne'", ImageView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.txtTipTwo = Utils.findRequiredViewAsType(source, R.id.txt_tip_two, "field 'txtTipTwo'", ImageView.class);
    target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
    target.txtTipThree = Utils.findRequiredViewAsType(source, R.id.txt_tip_three, "field 'txtTipThree'", ImageView.class);
    target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
    target.txtTipFour = Utils.findRequiredViewAsType(source, R.id.txt_tip_four, "field 'txtTipFour'", ImageView.class);
    target.llHonor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'llHonor'", LinearLayout.class);
    target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
    target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
    target.txtTipProject2 = Utils.findRequiredViewAsType(source, R.id.txt_tip_project2, "field 'txtTipProject2'", ImageView.class);
    target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
    target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.txt_tip_school, "field 'txtTipSchool'", ImageView.class);
    target.txtTipSkill = Utils.findRequiredViewAsType(source, R.id.txt_tip_skill, "field 'txtTipSkill'", ImageView.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
    target.oneL = Utils.findRequiredViewAsType(source, R.id.one_l, "field 'oneL'", LinearLayout.class);
    target.twoL = Utils.findRequiredViewAsType(source, R.id.two_l, "field 'twoL'", LinearLayout.class);
    target.threeL = Utils.findRequiredViewAsType(source, R.id.three_l, "field 'threeL'", LinearLayout.class);
    target.fourL = Utils.findRequiredViewAsType(source, R.id.four_l, "field 'fourL'", LinearLayout.class);
    target.fiveL = Utils.findRequiredViewAsType(source, R.id.five_l, "field 'fiveL'", LinearLayout.class);
    target.sixL = Utils.findRequiredViewAsType(source, R.id.six_l, "field 'sixL'", LinearLayout.class);
    target.eight1 = Utils.findRequiredViewAsType(source, R.id.eight_1, "field 'eight1'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // Click-only ids follow; they get no activity field, and their description strings mention
    // only the handler.
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
    btnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the seven listeners forwards the clicked view to one shared handler, which must
        // branch on that view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
    viewOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
    viewTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
    viewThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
    viewFourView = view;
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
    // this.target is cleared before any field is touched, so a repeated unbind call throws the
    // exception below rather than dereferencing cleared state.
    ResumeThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the views so they can be garbage-collected
    // independently of the activity; after this the activity sees null in every bound field.
    target.txtTitle = null;
    target.txtRight = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtJob = null;
    target.txtCoverPhone = null;
    target.llPdf = null;
    target.infoss = null;
    target.viewLeft = null;
    target.txtHobby = null;
    target.txtTipOne = null;
    target.txtComment = null;
    target.txtTipTwo = null;
    target.recyListWork = null;
    target.txtTipThree = null;
    target.recyListEdu = null;
    target.txtTipFour = null;
    target.llHonor = null;
    target.txtCoverName = null;
    target.txtCoverJob = null;
    target.txtTipProject2 = null;
    target.recyListProject = null;
    target.txtTipSchool = null;
    target.txtTipSkill = null;
    target.llSkill = null;
    target.recyListSchool = null;
    target.oneL = null;
    target.twoL = null;
    target.threeL = null;
    target.fourL = null;
    target.fiveL = null;
    target.sixL = null;
    target.eight1 = null;
    target.img = null;
    target.scRoot = null;
    target.rlRoot = null;

    // Clearing each listener removes the view's reference to the activity captured by the
    // anonymous class; the binding then drops its own view references.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    btnDownView.setOnClickListener(null);
    btnDownView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    viewOneView.setOnClickListener(null);
    viewOneView = null;
    viewTwoView.setOnClickListener(null);
    viewTwoView = null;
    viewThreeView.setOnClickListener(null);
    viewThreeView = null;
    viewFourView.setOnClickListener(null);
    viewFourView = null;
  }
}
