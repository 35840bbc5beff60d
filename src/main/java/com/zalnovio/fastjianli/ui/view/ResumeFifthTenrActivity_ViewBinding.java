/*
 * Wires a resume screen's layout to its activity: the two-argument constructor finds each view by
 * id under a source view, stores it in the matching activity field, and gives seven views
 * debounced click listeners that all call the activity's single onViewClicked method. Each
 * clickable view is also kept in a private field so that unbind can remove its listener later. The
 * expected order is construct once on the UI thread, then call unbind at most once. unbind clears
 * every activity field and listener, and a second call throws.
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

public class ResumeFifthTenrActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null and then uses that null to
   * detect a repeated call.
   */
  private ResumeFifthTenrActivity target;

  /**
   * This field and the six below each hold one clickable view found in the constructor. They are
   * kept only so unbind can detach that view's listener and drop the reference.
   */
  private View view7f090140;

  private View view7f0900d9;

  private View view7f090132;

  private View view7f0902d3;

  private View view7f0902d4;

  private View view7f0902d5;

  private View view7f0902d6;

  @UiThread
  public ResumeFifthTenrActivity_ViewBinding(ResumeFifthTenrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeFifthTenrActivity_ViewBinding(final ResumeFifthTenrActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // txt_right is both a field and a click source. It is looked up once as a plain View and cast
    // for the field, and that same instance gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view7f090140 = view;
    // The debouncing listener ignores a click that arrives before the previously accepted click
    // has finished being handled. It passes the clicked view on, which is how onViewClicked tells
    // its seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the captured final parameter, so this listener holds a reference to the
        // activity through the view it is attached to.
        target.onViewClicked(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
    target.txtTopMesThree = Utils.findRequiredViewAsType(source, R.id.txt_top_mes_three, "field 'txtTopMesThree'", LinearLayout.class);
    target.txtTipOne = Utils.findRequiredViewAsType(source, R.id.txt_tip_one, "field 'txtTipOne'", TextView.class);
    target.txtTipTwo = Utils.findRequiredViewAsType(source, R.id.txt_tip_two, "field 'txtTipTwo'", TextView.class);
    target.txtTipThree = Utils.findRequiredViewAsType(source, R.id.txt_tip_three, "field 'txtTipThree'", TextView.class);
    target.txtTipFour = Utils.findRequiredViewAsType(source, R.id.txt_tip_four, "field 'txtTipFour'", TextView.class);
    target.txtTipFive = Utils.findRequiredViewAsType(source, R.id.txt_tip_five, "field 'txtTipFive'", TextView.class);
    target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
    target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
    target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.txtTipProject2 = Utils.findRequiredViewAsType(source, R.id.txt_tip_project2, "field 'txtTipProject2'", TextView.class);
    target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
    target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.txt_tip_school, "field 'txtTipSchool'", TextView.class);
    target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
    target.txtTipSkill = Utils.findRequiredViewAsType(source, R.id.txt_tip_skill, "field 'txtTipSkill'", TextView.class);
    target.llJobSkill = Utils.findRequiredViewAsType(source, R.id.ll_job_skill, "field 'llJobSkill'", LinearLayout.class);
    target.txtTipHobby = Utils.findRequiredViewAsType(source, R.id.txt_tip_hobby, "field 'txtTipHobby'", TextView.class);
    target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
    // The nine line views are bound as plain View with no cast, so their layout elements may be of
    // any view class.
    target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.viewLineThree = Utils.findRequiredView(source, R.id.view_line_three, "field 'viewLineThree'");
    target.viewLineFour = Utils.findRequiredView(source, R.id.view_line_four, "field 'viewLineFour'");
    target.viewLineFive = Utils.findRequiredView(source, R.id.view_line_five, "field 'viewLineFive'");
    target.viewLineSix = Utils.findRequiredView(source, R.id.view_line_six, "field 'viewLineSix'");
    target.viewLineSeven = Utils.findRequiredView(source, R.id.view_line_seven, "field 'viewLineSeven'");
    target.viewLineEight = Utils.findRequiredView(source, R.id.view_line_eight, "field 'viewLineEight'");
    target.viewLineNine = Utils.findRequiredView(source, R.id.view_line_nine, "field 'viewLineNine'");
    target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
    target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // Here the field name differs from the id (bar versus ll_top_bar), so renaming either one
    // means updating this lookup.
    target.bar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'bar'", LinearLayout.class);
    target.topInfo = Utils.findRequiredViewAsType(source, R.id.top_info, "field 'topInfo'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // btn_down and the views after it have no activity field. They are looked up only to attach
    // the shared click handler, and the description string names just the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    view7f090132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeFifthTenrActivity target = this.target;
    // The first call nulls target, so a second call stops here with a clear error instead of
    // failing later on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // lives on. Any activity code that reads these fields after unbind gets null.
    target.txtTitle = null;
    target.txtRight = null;
    target.imgHead = null;
    target.txtCoverPhone = null;
    target.txtTopMesThree = null;
    target.txtTipOne = null;
    target.txtTipTwo = null;
    target.txtTipThree = null;
    target.txtTipFour = null;
    target.txtTipFive = null;
    target.llPdf = null;
    target.recyListEdu = null;
    target.recyListWork = null;
    target.llSkill = null;
    target.txtComment = null;
    target.txtTipProject2 = null;
    target.recyListProject = null;
    target.txtTipSchool = null;
    target.recyListSchool = null;
    target.txtTipSkill = null;
    target.llJobSkill = null;
    target.txtTipHobby = null;
    target.txtHobby = null;
    target.infoGrid = null;
    target.viewLineOne = null;
    target.viewLineTwo = null;
    target.viewLineThree = null;
    target.viewLineFour = null;
    target.viewLineFive = null;
    target.viewLineSix = null;
    target.viewLineSeven = null;
    target.viewLineEight = null;
    target.viewLineNine = null;
    target.txtCoverName = null;
    target.txtCoverJob = null;
    target.img = null;
    target.scRoot = null;
    target.rlRoot = null;
    target.bar = null;
    target.topInfo = null;
    target.llInfo = null;

    // Each listener is removed before its reference is dropped. This breaks the chain from view to
    // listener to activity; a listener left attached would keep the activity reachable from that
    // view.
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f090132.setOnClickListener(null);
    view7f090132 = null;
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
  }
}
