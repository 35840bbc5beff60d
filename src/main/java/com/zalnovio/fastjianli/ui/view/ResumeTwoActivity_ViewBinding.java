/*
 * Connects a second resume activity to its layout. It uses the same pattern: the constructor looks
 * up each required view and stores it on the activity. Seven views get click listeners that
 * forward to the activity's onViewClicked. unbind clears all of this again. Every lookup is
 * required, so the layout must contain every listed id with a compatible view class, or building
 * the binding throws.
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
 * The target field is non-null while bound. unbind uses it to detect a repeated call.
 */
public class ResumeTwoActivity_ViewBinding implements Unbinder {
    private ResumeTwoActivity target;
    /**
     * These fields hold the views that have a listener, so unbind can detach them. The btn_down
     * view is kept only in view2131230778.
     */
    private View view2131231294;
    private View view2131230778;
    private View view2131231247;
    private View view2131231376;
    private View view2131231388;
    private View view2131231386;
    private View view2131231357;

    /**
     * Binds against the activity window's decor view, so every id is searched across the full
     * window. It needs the content view already set.
     */
    @UiThread
    public ResumeTwoActivity_ViewBinding(ResumeTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeTwoActivity_ViewBinding(final ResumeTwoActivity target, View source) {
        this.target = target;

        View view;
        // The field name in quotes is placed in the IllegalStateException thrown when the id is
        // missing or has another view class.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // Fetched once because txt_right is both assigned to txtRight and given a click handler.
        // castView checks it is a TextView.
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        view2131231294 = view;
        // The debouncing listener drops clicks that arrive before its reset on the main thread.
        // Taps on two of these views in quick succession produce one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven handlers forward to onViewClicked with the clicked view. Which action
                // runs is decided inside the activity.
                target.onViewClicked(p0);
            }
        });
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
        target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // The field llss receives the view with id ll_infods.
        target.llss = Utils.findRequiredViewAsType(source, R.id.ll_infods, "field 'llss'", LinearLayout.class);
        target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
        target.llHonor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'llHonor'", LinearLayout.class);
        target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
        target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
        target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
        target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
        target.txtTipOne = Utils.findRequiredViewAsType(source, R.id.txt_tip_one, "field 'txtTipOne'", TextView.class);
        target.txtTipSix = Utils.findRequiredViewAsType(source, R.id.txt_tip_six, "field 'txtTipSix'", TextView.class);
        target.txtTipTwo = Utils.findRequiredViewAsType(source, R.id.txt_tip_two, "field 'txtTipTwo'", TextView.class);
        target.txtTipThree = Utils.findRequiredViewAsType(source, R.id.txt_tip_three, "field 'txtTipThree'", TextView.class);
        target.txtTipFour = Utils.findRequiredViewAsType(source, R.id.txt_tip_four, "field 'txtTipFour'", TextView.class);
        target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
        target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
        target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.txt_tip_school, "field 'txtTipSchool'", TextView.class);
        target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
        // The field txtTipProject receives the view with id txt_tip_project2.
        target.txtTipProject = Utils.findRequiredViewAsType(source, R.id.txt_tip_project2, "field 'txtTipProject'", TextView.class);
        target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
        target.txtTipHobby = Utils.findRequiredViewAsType(source, R.id.txt_tip_hobby, "field 'txtTipHobby'", TextView.class);
        target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
        // btn_down is bound only for clicks, so the activity has no field for it.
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

    /**
     * An override must call this method, or the views and listeners stay attached to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        ResumeTwoActivity target = this.target;
        // Calling unbind twice throws IllegalStateException with this message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as unbound even if a later step throws.
        this.target = null;

        // Every field set in the constructor is nulled. After this the activity cannot reach these
        // views.
        target.txtTitle = null;
        target.txtRight = null;
        target.imgHead = null;
        target.txtName = null;
        target.llPdf = null;
        target.txtCoverPhone = null;
        target.llTop = null;
        target.llss = null;
        target.llSkill = null;
        target.llHonor = null;
        target.txtJob = null;
        target.txtComment = null;
        target.txtCoverName = null;
        target.txtCoverJob = null;
        target.txtTipOne = null;
        target.txtTipSix = null;
        target.txtTipTwo = null;
        target.txtTipThree = null;
        target.txtTipFour = null;
        target.recyListEdu = null;
        target.recyListWork = null;
        target.txtTipSchool = null;
        target.recyListSchool = null;
        target.txtTipProject = null;
        target.recyListProject = null;
        target.txtTipHobby = null;
        target.txtHobby = null;
        target.img = null;
        target.scRoot = null;
        target.rlRoot = null;
        target.infoGrid = null;

        // Each listener holds the captured activity. Detaching them stops clicks on these views
        // from reaching onViewClicked after unbind.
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
