/*
 * Binds the views of one resume screen's layout into fields of ResumeThirdteenActivity, using
 * ButterKnife's runtime helpers. It also routes clicks on seven views to the activity's single
 * onViewClicked handler. The constructor looks up every required view under a source root, casts
 * each one to its field's declared type, and keeps its own references to the clickable views.
 * unbind reverses this: it nulls every injected field on the activity, then detaches and drops
 * each click listener. unbind may run only once per binding instance.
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
 * Implements Unbinder so the activity can hold this object and call unbind when its views go away;
 * one instance covers exactly one bind and unbind cycle.
 */
public class ResumeThirdteenActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and non-null until unbind; unbind treats a null value here as its
   * already-cleared marker.
   */
  private ResumeThirdteenActivity target;

  /**
   * The seven clickable views are kept here because unbind must reach them to remove their
   * listeners. Some of them (btn_down, txt_back, view_one to view_four) have no activity field
   * through which they could be reached.
   */
  private View txtRightView;

  private View btnDownView;

  private View txtBackView;

  private View viewOneView;

  private View viewTwoView;

  private View viewThreeView;

  private View viewFourView;

  /**
   * Convenience form for binding from an activity: the window's decor view is the search root, so
   * every id below must exist somewhere in the activity's window.
   */
  @UiThread
  public ResumeThirdteenActivity_ViewBinding(ResumeThirdteenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeThirdteenActivity_ViewBinding(final ResumeThirdteenActivity target, View source) {
    // Stored first so that unbind can later find the activity whose fields it must clear.
    this.target = target;

    // Each findRequired call throws IllegalStateException if the id is absent under source or its
    // view is not of the requested class; the quoted string names the field in that message.
    // Binding therefore stops at the first missing view: earlier fields are already set, and
    // listeners for later ids are never attached.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // txt_right is both a field and a click target. It is looked up once as a plain View, cast for
    // the field, and the same reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // fast double tap calls onViewClicked only once. The anonymous class captures target, which is
    // why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same handler and pass in the clicked view, so the handler
        // has to tell the sources apart by that view.
        target.onViewClicked(clicked);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTipOne = Utils.findRequiredViewAsType(source, R.id.txt_tip_one, "field 'txtTipOne'", TextView.class);
    target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
    target.txtTipTwo = Utils.findRequiredViewAsType(source, R.id.txt_tip_two, "field 'txtTipTwo'", TextView.class);
    target.txtTipThree = Utils.findRequiredViewAsType(source, R.id.txt_tip_three, "field 'txtTipThree'", TextView.class);
    target.txtTipFour = Utils.findRequiredViewAsType(source, R.id.txt_tip_four, "field 'txtTipFour'", TextView.class);
    target.txtTipFive = Utils.findRequiredViewAsType(source, R.id.txt_tip_five, "field 'txtTipFive'", TextView.class);
    target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
    target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    target.llHonor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'llHonor'", LinearLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.txt_tip_school, "field 'txtTipSchool'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.txtTipProject2 = Utils.findRequiredViewAsType(source, R.id.txt_tip_project2, "field 'txtTipProject2'", TextView.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    target.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", LinearLayout.class);
    target.llSeven = Utils.findRequiredViewAsType(source, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.txtTipHobby = Utils.findRequiredViewAsType(source, R.id.txt_tip_hobby, "field 'txtTipHobby'", TextView.class);
    target.llHobby = Utils.findRequiredViewAsType(source, R.id.ll_hobby, "field 'llHobby'", LinearLayout.class);
    target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
    target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
    target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
    // From here on the ids are only click targets with no activity field, so the description
    // string names only the method.
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
    btnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    // The target is read into a local and this.target is cleared before anything else. A second
    // call to unbind then fails with the exception below instead of touching fields that are
    // already null.
    ResumeThirdteenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields lets the detached views be garbage-collected while the activity
    // object lives on. Any activity code that reads these fields after unbind gets null.
    target.txtTitle = null;
    target.txtRight = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtTipOne = null;
    target.txtCoverPhone = null;
    target.txtTipTwo = null;
    target.txtTipThree = null;
    target.txtTipFour = null;
    target.txtTipFive = null;
    target.recyListEdu = null;
    target.recyListWork = null;
    target.llSkill = null;
    target.llHonor = null;
    target.txtComment = null;
    target.llPdf = null;
    target.txtJob = null;
    target.llOne = null;
    target.txtTipSchool = null;
    target.llTwo = null;
    target.llInfo = null;
    target.recyListSchool = null;
    target.llThree = null;
    target.txtTipProject2 = null;
    target.llFour = null;
    target.recyListProject = null;
    target.llFive = null;
    target.llSix = null;
    target.llSeven = null;
    target.llTop = null;
    target.txtTipHobby = null;
    target.llHobby = null;
    target.txtHobby = null;
    target.img = null;
    target.scRoot = null;
    target.rlRoot = null;
    target.infoGrid = null;
    target.txtCoverName = null;
    target.txtCoverJob = null;

    // Each anonymous listener holds the activity, so removing it breaks the reference from view to
    // activity. The views are then released by this binding too.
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
