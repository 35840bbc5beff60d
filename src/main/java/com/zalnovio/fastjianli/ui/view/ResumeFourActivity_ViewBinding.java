/*
 * Connects a ResumeFourActivity to its layout. The constructor resolves each required id under one
 * root view and stores the view in the matching activity field. It also attaches debounced click
 * listeners that all forward to the activity's onViewClicked. The binding keeps its own references
 * to the seven clickable views, because most of them have no activity field. unbind uses those
 * references to detach the listeners after nulling every activity field the constructor set, so
 * the instance binds once and unbinds at most once.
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
 * Single-use: one constructor pass binds the views, and one unbind call releases them.
 */
public class ResumeFourActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value afterwards is what makes a
     * second unbind call fail.
     */
    private ResumeFourActivity target;

    /**
     * Kept only so unbind can remove click listeners. btn_down, txt_back and the four view_* ids
     * are never stored on the activity, so these fields are the only references to them here.
     */
    private View txtRightView;
    private View btnDownView;
    private View txtBackView;
    private View viewOneView;
    private View viewTwoView;
    private View viewThreeView;
    private View viewFourView;

    /**
     * Searches the window's decor view, so call this only after the content view is set; otherwise
     * the first lookup finds nothing and throws.
     */
    @UiThread
    public ResumeFourActivity_ViewBinding(ResumeFourActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller bind against any root instead of the whole window. A missing id or a wrong
     * view type throws IllegalStateException with a message built from the quoted description, and
     * fields assigned before the failure stay assigned.
     */
    @UiThread
    public ResumeFourActivity_ViewBinding(final ResumeFourActivity target, View source) {
        this.target = target;

        // Scratch slot reused for each view that needs a listener; it is copied into its binding
        // field before the next lookup overwrites it.
        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // txt_right is both a field and a click target, so it is found once untyped and then cast;
        // a non-TextView at this id fails in castView, not at lookup.
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        txtRightView = view;
        // The listener captures the final target parameter, not this.target, so it would keep
        // calling the activity after unbind nulls the field; removing the listener in unbind is
        // what stops that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
        target.txtTopMesOne = Utils.findRequiredViewAsType(source, R.id.txt_top_mes_one, "field 'txtTopMesOne'", TextView.class);
        // Found without a type check, so any View at this id is accepted; the activity field has
        // to be typed View for this assignment to compile.
        target.txtTopMesTwo = Utils.findRequiredView(source, R.id.txt_top_mes_two, "field 'txtTopMesTwo'");
        target.txtTopMesThree = Utils.findRequiredViewAsType(source, R.id.txt_top_mes_three, "field 'txtTopMesThree'", TextView.class);
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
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
        target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
        target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        // The field name and the id differ here: the lookup uses ll_top_bar, but a failure message
        // names the field 'bar'.
        target.bar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'bar'", LinearLayout.class);
        target.topInfo = Utils.findRequiredViewAsType(source, R.id.top_info, "field 'topInfo'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        // From here on, each view only gets a click handler, so no activity field is set and the
        // binding field is its sole holder.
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
        ResumeFourActivity target = this.target;
        // Fails fast on a repeat call instead of dereferencing listener views that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtRight = null;
        target.imgHead = null;
        target.txtCoverPhone = null;
        target.txtTopMesOne = null;
        target.txtTopMesTwo = null;
        target.txtTopMesThree = null;
        target.imgTop = null;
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
        target.txtCoverName = null;
        target.txtCoverJob = null;
        target.img = null;
        target.scRoot = null;
        target.rlRoot = null;
        target.bar = null;
        target.topInfo = null;
        target.llInfo = null;

        // Clearing the listener drops the anonymous class and the activity it captured, so these
        // views no longer keep the activity reachable.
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
