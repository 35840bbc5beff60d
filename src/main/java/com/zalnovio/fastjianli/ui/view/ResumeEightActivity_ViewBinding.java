/*
 * Ties the views of the activity's layout to fields on ResumeEightActivity and sends clicks from
 * seven views to its single onViewClicked method. The constructor looks up each view by resource
 * id, stores it on the activity, and keeps the clickable views in its own fields so their
 * listeners can be removed later. Call unbind exactly once after construction: it nulls the
 * activity's view fields, detaches every listener, and throws if called again.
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
 * Keeps a reference to the activity so that unbind can clear the same fields that the constructor
 * filled; a null target means the bindings are already released.
 */
public class ResumeEightActivity_ViewBinding implements Unbinder {
  private ResumeEightActivity target;

  /**
   * Holds the clickable views separately from the activity's fields, because btnDown, txtBack and
   * view_one to view_four have no matching field on the target but still need their listeners
   * removed in unbind.
   */
  private View txtRightView;

  private View btnDownView;

  private View txtBackView;

  private View viewOneView;

  private View viewTwoView;

  private View viewThreeView;

  private View viewFourView;

  @UiThread
  public ResumeEightActivity_ViewBinding(ResumeEightActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view can be any root that contains all the listed ids, not only the activity's own
   * window.
   */
  @UiThread
  public ResumeEightActivity_ViewBinding(final ResumeEightActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with IllegalStateException if the id is missing from source, and
    // uses the quoted description in the message; the typed form also fails if the view is not a
    // TextView.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // txt_right is both a field and a click target, so the view is found once untyped, then cast
    // for the field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so onViewClicked is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target calls the same method with its own view, so the activity must tell
        // the views apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    target.llHonor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'llHonor'", LinearLayout.class);
    target.txtTipOne = Utils.findRequiredViewAsType(source, R.id.txt_tip_one, "field 'txtTipOne'", TextView.class);
    // Lines such as view_line_one are bound as plain View with no cast, so any view type at that
    // id is accepted.
    target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
    target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
    target.txtTipTwo = Utils.findRequiredViewAsType(source, R.id.txt_tip_two, "field 'txtTipTwo'", TextView.class);
    target.viewbottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewbottom'");
    target.viewLineZero = Utils.findRequiredView(source, R.id.view_line_zero, "field 'viewLineZero'");
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
    target.txtTipThree = Utils.findRequiredViewAsType(source, R.id.txt_tip_three, "field 'txtTipThree'", TextView.class);
    target.viewLineThree = Utils.findRequiredView(source, R.id.view_line_three, "field 'viewLineThree'");
    target.txtTipFour = Utils.findRequiredViewAsType(source, R.id.txt_tip_four, "field 'txtTipFour'", TextView.class);
    target.viewLineFour = Utils.findRequiredView(source, R.id.view_line_four, "field 'viewLineFour'");
    target.txtTipFive = Utils.findRequiredViewAsType(source, R.id.txt_tip_five, "field 'txtTipFive'", TextView.class);
    target.viewLineFive = Utils.findRequiredView(source, R.id.view_line_five, "field 'viewLineFive'");
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.txt_tip_school, "field 'txtTipSchool'", TextView.class);
    target.viewLineSchool = Utils.findRequiredView(source, R.id.view_line_school, "field 'viewLineSchool'");
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.txtTipProject2 = Utils.findRequiredViewAsType(source, R.id.txt_tip_project2, "field 'txtTipProject2'", TextView.class);
    target.viewLineProject = Utils.findRequiredView(source, R.id.view_line_project, "field 'viewLineProject'");
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    target.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llSeven = Utils.findRequiredViewAsType(source, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
    target.txtTipHobby = Utils.findRequiredViewAsType(source, R.id.txt_tip_hobby, "field 'txtTipHobby'", TextView.class);
    target.viewLineHobby = Utils.findRequiredView(source, R.id.view_line_hobby, "field 'viewLineHobby'");
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.llHobby = Utils.findRequiredViewAsType(source, R.id.ll_hobby, "field 'llHobby'", LinearLayout.class);
    target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The root scroll and relative layouts are bound like any other view, so a change of their
    // type in the layout makes this cast fail.
    target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
    target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
    target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
    target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
    // btn_down is only a click target and gets no field on the activity; btnDownView is its only
    // stored reference.
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
    btnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining blocks repeat the txt_right pattern without the cast: find the view, keep it,
    // and attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
    viewOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
    viewTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
    viewThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
    viewFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, as the CallSuper annotation requires,
   * or the fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeEightActivity target = this.target;
    // A second call finds target already null and throws, so unbind is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means that a later call takes the failing branch above, even
    // though the fields below are cleared through the local copy.
    this.target = null;

    // After this point the activity's view fields are null, so any code in the activity that
    // touches them after unbind would get a NullPointerException.
    target.txtTitle = null;
    target.txtRight = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtJob = null;
    target.llTop = null;
    target.llSkill = null;
    target.llHonor = null;
    target.txtTipOne = null;
    target.viewLineOne = null;
    target.recyListEdu = null;
    target.txtTipTwo = null;
    target.viewbottom = null;
    target.viewLineZero = null;
    target.viewLineTwo = null;
    target.recyListWork = null;
    target.txtTipThree = null;
    target.viewLineThree = null;
    target.txtTipFour = null;
    target.viewLineFour = null;
    target.txtTipFive = null;
    target.viewLineFive = null;
    target.txtComment = null;
    target.llPdf = null;
    target.llOne = null;
    target.txtTipSchool = null;
    target.viewLineSchool = null;
    target.llTwo = null;
    target.recyListSchool = null;
    target.llThree = null;
    target.txtTipProject2 = null;
    target.viewLineProject = null;
    target.llFour = null;
    target.recyListProject = null;
    target.llFive = null;
    target.llSix = null;
    target.llInfo = null;
    target.llSeven = null;
    target.txtTipHobby = null;
    target.viewLineHobby = null;
    target.viewTop = null;
    target.llHobby = null;
    target.txtHobby = null;
    target.img = null;
    target.scRoot = null;
    target.rlRoot = null;
    target.infoGrid = null;
    target.txtCoverName = null;
    target.txtCoverJob = null;
    target.txtCoverPhone = null;

    // Each anonymous listener captures the final target, so removing it from the view drops that
    // reference to the activity along with the stored view.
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
    // The order of the listener removals does not matter, but each stored view must still be
    // non-null here, which holds because only this method clears them.
    viewFourView.setOnClickListener(null);
    viewFourView = null;
  }
}
