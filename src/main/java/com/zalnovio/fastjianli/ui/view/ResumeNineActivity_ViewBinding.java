/*
 * Binds the views of a resume screen's layout into the fields of ResumeNineActivity, and routes
 * clicks on seven views to its onViewClicked method; unbind undoes both. The constructor looks up
 * each id under a root view and casts it to the field's declared widget type. It also keeps its
 * own references to the clickable views, which unbind uses to detach their listeners before it
 * nulls every field the constructor set. Binding must happen after the activity's layout is in
 * place, and unbind may run only once, because a second call throws.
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

public class ResumeNineActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity so unbind can reach its fields. Unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private ResumeNineActivity target;

    /**
     * References to every view that is given a click listener. They are kept here because only
     * txtRight also has a field on the activity, and unbind needs all seven to remove the
     * listeners.
     */
    private View viewTxtRight;
    private View viewBtnDown;
    private View viewTxtBack;
    private View viewViewOne;
    private View viewViewTwo;
    private View viewViewThree;
    private View viewViewFour;

    @UiThread
    public ResumeNineActivity_ViewBinding(ResumeNineActivity target) {
        // Searches from the window's decor view, so the whole window hierarchy is covered.
        // setContentView must already have run, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. Butter Knife's Utils throws IllegalStateException when an id is
     * missing or its view is the wrong class, and the quoted description names the field or method
     * in that message. Fields are filled in source order, so a failure partway leaves the earlier
     * fields set and returns no binding that could unbind them.
     */
    @UiThread
    public ResumeNineActivity_ViewBinding(final ResumeNineActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // txt_right is both a field and a click target. It is found once with findRequiredView and
        // then cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        viewTxtRight = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. The
        // anonymous class captures the final target parameter, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through, so one onViewClicked method serves all seven
                // click targets.
                target.onViewClicked(clicked);
            }
        });
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
        target.txtTipOne = Utils.findRequiredViewAsType(source, R.id.txt_tip_one, "field 'txtTipOne'", TextView.class);
        target.txtTipTwo = Utils.findRequiredViewAsType(source, R.id.txt_tip_two, "field 'txtTipTwo'", TextView.class);
        target.txtTipThree = Utils.findRequiredViewAsType(source, R.id.txt_tip_three, "field 'txtTipThree'", TextView.class);
        target.txtTipFour = Utils.findRequiredViewAsType(source, R.id.txt_tip_four, "field 'txtTipFour'", TextView.class);
        target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
        target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
        target.txtTipHobby = Utils.findRequiredViewAsType(source, R.id.txt_tip_hobby, "field 'txtTipHobby'", TextView.class);
        target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
        target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
        target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
        target.llHonor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'llHonor'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
        target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
        target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.txt_tip_school, "field 'txtTipSchool'", TextView.class);
        target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
        target.txtTipProject2 = Utils.findRequiredViewAsType(source, R.id.txt_tip_project2, "field 'txtTipProject2'", TextView.class);
        target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
        target.txtTipSkill = Utils.findRequiredViewAsType(source, R.id.txt_tip_skill, "field 'txtTipSkill'", TextView.class);
        target.llJobSkill = Utils.findRequiredViewAsType(source, R.id.ll_job_skill, "field 'llJobSkill'", LinearLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        // btn_down, txt_back and view_one through view_four have no activity field. Only their
        // listener is bound, so the binding's own fields are the only references used to clear
        // them.
        view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
        viewBtnDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
        viewTxtBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
        viewViewOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
        viewViewTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
        viewViewThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
        viewViewFour = view;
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
        ResumeNineActivity target = this.target;
        // A null target marks the binding as spent, so a second call throws here rather than
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references. Activity code that reads
        // them after unbind sees null.
        target.txtTitle = null;
        target.txtRight = null;
        target.imgHead = null;
        target.txtName = null;
        target.txtCoverPhone = null;
        target.llLeft = null;
        target.llInfo = null;
        target.txtJob = null;
        target.txtTipOne = null;
        target.txtTipTwo = null;
        target.txtTipThree = null;
        target.txtTipFour = null;
        target.txtCoverName = null;
        target.txtCoverJob = null;
        target.txtTipHobby = null;
        target.txtHobby = null;
        target.recyListEdu = null;
        target.recyListWork = null;
        target.llHonor = null;
        target.llTop = null;
        target.txtComment = null;
        target.llPdf = null;
        target.txtTipSchool = null;
        target.recyListSchool = null;
        target.txtTipProject2 = null;
        target.recyListProject = null;
        target.txtTipSkill = null;
        target.llJobSkill = null;
        target.img = null;
        target.scRoot = null;
        target.rlRoot = null;

        // Removing each listener breaks the link from view to listener to activity that the
        // anonymous classes created. Only then is the view reference itself dropped.
        viewTxtRight.setOnClickListener(null);
        viewTxtRight = null;
        viewBtnDown.setOnClickListener(null);
        viewBtnDown = null;
        viewTxtBack.setOnClickListener(null);
        viewTxtBack = null;
        viewViewOne.setOnClickListener(null);
        viewViewOne = null;
        viewViewTwo.setOnClickListener(null);
        viewViewTwo = null;
        viewViewThree.setOnClickListener(null);
        viewViewThree = null;
        viewViewFour.setOnClickListener(null);
        viewViewFour = null;
    }
}
