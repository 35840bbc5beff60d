/*
 * The constructor looks up every view MyFragment uses in the inflated source view, writes each
 * into the fragment's fields, and on each clickable one installs a debouncing listener that hands
 * the clicked view to onViewClicked, where the fragment tells the targets apart by the view passed
 * in. The clickable views are also kept in this object's own fields, because unbind has to detach
 * their listeners after the fragment's fields are cleared. Each instance serves one bind and one
 * unbind; a second unbind throws.
 */
package com.zalnovio.fastjianli.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

/**
 * Binds the views of MyFragment inside the view it inflated and routes its sixteen click targets to
 * onViewClicked(View). A fragment binding has no decor-view constructor: ButterKnife.bind(this, view)
 * passes the fragment's own view.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private MyFragment target;

  /**
   * Each ...View field holds a clickable view only so unbind can remove its listener; delInfoView
   * and the later ones are not bound to any fragment field at all.
   */
  private View imgHeadView;

  private View llInfoView;

  private View txtJobView;

  private View txtHonorView;

  private View txtHobbyView;

  private View txtSkillView;

  private View txtSelfView;

  private View delInfoView;

  private View txtWorkView;

  private View txtEducationView;

  private View txtSchoolView;

  private View txtTestView;

  private View txtProjectView;

  private View txtVipCenterView;

  private View llInfo5View;

  private View txtInfoView;

  /**
   * Marked for the main thread, because every lookup and listener setup touches views.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable target: the view is found once as a plain View, kept for unbind,
    // and then cast for the fragment field.
    View view;
    // findRequiredView throws if the id is not in the layout, with this text naming the field and
    // method, so a layout change fails when the view is bound rather than at first use.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    // castView checks the found view is an ImageView and throws with the field name if it is some
    // other class.
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts to the main thread
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the fragment through target, which is why unbind must clear it from
        // the view.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and live only in the
    // fragment's field, so unbind just nulls them.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView fields keep the fragment's underscore names, and the error text reports
    // them as they are.
    target.skill_view = Utils.findRequiredViewAsType(source, R.id.recy_list_skill, "field 'skill_view'", RecyclerView.class);
    target.project_view = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'project_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_job, "field 'txtJob' and method 'onViewClicked'");
    target.txtJob = Utils.castView(view, R.id.txt_job, "field 'txtJob'", TextView.class);
    txtJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'txtPosition'", TextView.class);
    target.txtSalary = Utils.findRequiredViewAsType(source, R.id.txt_salary, "field 'txtSalary'", TextView.class);
    target.llJob = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_honor, "field 'txtHonor' and method 'onViewClicked'");
    target.txtHonor = Utils.castView(view, R.id.txt_honor, "field 'txtHonor'", TextView.class);
    txtHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_hobby, "field 'txtHobby' and method 'onViewClicked'");
    target.txtHobby = Utils.castView(view, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    txtHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_skill, "field 'txtSkill' and method 'onViewClicked'");
    target.txtSkill = Utils.castView(view, R.id.txt_skill, "field 'txtSkill'", TextView.class);
    txtSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_self, "field 'txtSelf' and method 'onViewClicked'");
    target.txtSelf = Utils.castView(view, R.id.txt_self, "field 'txtSelf'", TextView.class);
    txtSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.work_view = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'work_view'", RecyclerView.class);
    target.school_view = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'school_view'", RecyclerView.class);
    target.edu_view = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'edu_view'", RecyclerView.class);
    target.txtHonor2 = Utils.findRequiredViewAsType(source, R.id.txt_honor2, "field 'txtHonor2'", TextView.class);
    target.txtHobby2 = Utils.findRequiredViewAsType(source, R.id.txt_hobby2, "field 'txtHobby2'", TextView.class);
    target.txtSelf2 = Utils.findRequiredViewAsType(source, R.id.txt_self2, "field 'txtSelf2'", TextView.class);
    target.txt_tip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txt_tip'", TextView.class);
    // Found as Switch; a layout that used another widget class for these ids would fail the type
    // check here.
    target.sbShowPic = Utils.findRequiredViewAsType(source, R.id.sb_show_pic, "field 'sbShowPic'", Switch.class);
    target.sbShowCover = Utils.findRequiredViewAsType(source, R.id.sb_show_cover, "field 'sbShowCover'", Switch.class);
    // From here on the click targets have no fragment field: the view is kept only here so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.del_info, "method 'onViewClicked'");
    delInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_work, "method 'onViewClicked'");
    txtWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_education, "method 'onViewClicked'");
    txtEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_school, "method 'onViewClicked'");
    txtSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_test, "method 'onViewClicked'");
    txtTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_project, "method 'onViewClicked'");
    txtProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_vip_center, "method 'onViewClicked'");
    txtVipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info5, "method 'onViewClicked'");
    llInfo5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_info, "method 'onViewClicked'");
    txtInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A subclass binding that overrides unbind must call this one, so the fragment's fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws instead of silently clearing again, which would also fail on the
    // already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Nulling the fragment's fields drops its hold on the destroyed view hierarchy; the fragment
    // must not touch these fields after unbind.
    target.imgHead = null;
    target.txtName = null;
    target.txtSex = null;
    target.txtPhone = null;
    target.llInfo = null;
    target.skill_view = null;
    target.project_view = null;
    target.txtJob = null;
    target.txtLocation = null;
    target.txtPosition = null;
    target.txtSalary = null;
    target.llJob = null;
    target.txtHonor = null;
    target.txtHobby = null;
    target.txtSkill = null;
    target.txtSelf = null;
    target.work_view = null;
    target.school_view = null;
    target.edu_view = null;
    target.txtHonor2 = null;
    target.txtHobby2 = null;
    target.txtSelf2 = null;
    target.txt_tip = null;
    target.sbShowPic = null;
    target.sbShowCover = null;

    // Listeners are removed through the views this object kept, since several targets have no
    // fragment field by which to reach them; this also frees each view from the listener that
    // holds the fragment.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    txtJobView.setOnClickListener(null);
    txtJobView = null;
    txtHonorView.setOnClickListener(null);
    txtHonorView = null;
    txtHobbyView.setOnClickListener(null);
    txtHobbyView = null;
    txtSkillView.setOnClickListener(null);
    txtSkillView = null;
    txtSelfView.setOnClickListener(null);
    txtSelfView = null;
    delInfoView.setOnClickListener(null);
    delInfoView = null;
    txtWorkView.setOnClickListener(null);
    txtWorkView = null;
    txtEducationView.setOnClickListener(null);
    txtEducationView = null;
    txtSchoolView.setOnClickListener(null);
    txtSchoolView = null;
    txtTestView.setOnClickListener(null);
    txtTestView = null;
    txtProjectView.setOnClickListener(null);
    txtProjectView = null;
    txtVipCenterView.setOnClickListener(null);
    txtVipCenterView = null;
    llInfo5View.setOnClickListener(null);
    llInfo5View = null;
    txtInfoView.setOnClickListener(null);
    txtInfoView = null;
  }
}
