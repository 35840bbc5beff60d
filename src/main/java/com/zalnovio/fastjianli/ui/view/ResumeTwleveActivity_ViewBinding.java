/*
 * Connects a resume activity to the views in its window. The constructor looks up each required
 * view and stores it in the activity's fields. It then gives seven views click listeners that all
 * forward to the activity's onViewClicked. unbind reverses this by nulling those fields and
 * detaching every listener. A missing view or a view of the wrong type fails as soon as the
 * binding is built, not later when the field is first used.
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
 * The target field also serves as the bound/unbound flag. It is non-null from construction until
 * the first unbind call.
 */
public class ResumeTwleveActivity_ViewBinding implements Unbinder {
    private ResumeTwleveActivity target;
    /**
     * These seven fields keep the views that got a listener, so unbind can remove the listeners
     * later. One of them, the btn_down view, has no field on the activity, so this is the only
     * reference the binding has to it.
     */
    private View view2131231294;
    private View view2131230778;
    private View view2131231247;
    private View view2131231376;
    private View view2131231388;
    private View view2131231386;
    private View view2131231357;

    /**
     * Convenience entry for an activity: it searches the window's decor view, which covers the
     * whole window. It should run after the content view is set, or the required lookups below
     * will find nothing and throw.
     */
    @UiThread
    public ResumeTwleveActivity_ViewBinding(ResumeTwleveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeTwleveActivity_ViewBinding(final ResumeTwleveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent under source or
        // the view is not the given class. The quoted text names the field so that message points
        // at it.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // txt_right is looked up only once because it is both a field and a click source. castView
        // then checks its type, and the same view object gets the listener.
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        view2131231294 = view;
        // DebouncingOnClickListener lets one click through and drops further clicks until a reset
        // posted to the main thread runs. A fast double tap on any of these views reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler in this constructor calls the same method with the clicked view.
                // The activity must tell the views apart, for example by their ids.
                target.onViewClicked(p0);
            }
        });
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
        target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
        target.llTipOne = Utils.findRequiredViewAsType(source, R.id.ll_tip_one, "field 'llTipOne'", LinearLayout.class);
        target.llTipTwo = Utils.findRequiredViewAsType(source, R.id.ll_tip_two, "field 'llTipTwo'", LinearLayout.class);
        target.llTipThree = Utils.findRequiredViewAsType(source, R.id.ll_tip_three, "field 'llTipThree'", LinearLayout.class);
        target.llTipFour = Utils.findRequiredViewAsType(source, R.id.ll_tip_four, "field 'llTipFour'", LinearLayout.class);
        target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
        target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
        target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
        target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
        target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
        target.txtTipProject2 = Utils.findRequiredViewAsType(source, R.id.ll_tip_project, "field 'txtTipProject2'", LinearLayout.class);
        target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
        target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.ll_tip_school, "field 'txtTipSchool'", LinearLayout.class);
        target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
        target.txtTipSkill = Utils.findRequiredViewAsType(source, R.id.ll_tip_skill, "field 'txtTipSkill'", LinearLayout.class);
        target.llJobSkill = Utils.findRequiredViewAsType(source, R.id.ll_job_skill, "field 'llJobSkill'", LinearLayout.class);
        // viewC uses findRequiredView with no cast, so any View subclass at view_c is accepted.
        target.viewC = Utils.findRequiredView(source, R.id.view_c, "field 'viewC'");
        target.llTipHobby = Utils.findRequiredViewAsType(source, R.id.ll_tip_hobby, "field 'llTipHobby'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
        target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
        target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
        // The description mentions only a method because btn_down is bound for clicks only. No
        // activity field receives it.
        view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
        view2131230778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
        view2131231247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
        view2131231376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
        view2131231388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
        view2131231386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
        view2131231357 = view;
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
        ResumeTwleveActivity target = this.target;
        // A second call, or a call after a failed clear, throws instead of running on a null
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views are released. If a later step throws, the next call
        // still reports "already cleared".
        this.target = null;

        // Nulling each field stops the activity from holding its views after unbind. Code that
        // reads these fields afterwards gets null.
        target.txtTitle = null;
        target.txtRight = null;
        target.imgHead = null;
        target.txtName = null;
        target.txtCoverPhone = null;
        target.txtJob = null;
        target.llTipOne = null;
        target.llTipTwo = null;
        target.llTipThree = null;
        target.llTipFour = null;
        target.recyListEdu = null;
        target.llSkill = null;
        target.recyListWork = null;
        target.txtComment = null;
        target.llPdf = null;
        target.txtTipProject2 = null;
        target.recyListProject = null;
        target.txtTipSchool = null;
        target.recyListSchool = null;
        target.txtTipSkill = null;
        target.llJobSkill = null;
        target.viewC = null;
        target.llTipHobby = null;
        target.llInfo = null;
        target.txtHobby = null;
        target.img = null;
        target.scRoot = null;
        target.rlRoot = null;
        target.infoGrid = null;
        target.txtCoverName = null;
        target.txtCoverJob = null;

        // Each listener captured the activity. Removing them stops the views from keeping the
        // activity reachable or calling onViewClicked after unbind.
        view2131231294.setOnClickListener(null);
        view2131231294 = null;
        view2131230778.setOnClickListener(null);
        view2131230778 = null;
        view2131231247.setOnClickListener(null);
        view2131231247 = null;
        view2131231376.setOnClickListener(null);
        view2131231376 = null;
        view2131231388.setOnClickListener(null);
        view2131231388 = null;
        view2131231386.setOnClickListener(null);
        view2131231386 = null;
        view2131231357.setOnClickListener(null);
        view2131231357 = null;
    }
}
