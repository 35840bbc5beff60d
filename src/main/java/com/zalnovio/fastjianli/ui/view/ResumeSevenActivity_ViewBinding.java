/*
 * Wires ResumeSevenActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's matching field with that field's declared type. It also attaches a
 * debounced click listener to seven views, all of which call onViewClicked. The binding keeps its
 * own handles to those seven so unbind can take the listeners off again, and unbind clears every
 * activity field it filled. The activity's content must be set before binding, and unbind may be
 * called only once.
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

public class ResumeSevenActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. Unbind reads it, clears it, and throws if it was already cleared.
     */
    private ResumeSevenActivity target;

    /**
     * Handles to the seven views that carry listeners. btn_down, txt_back and view_one to
     * view_four exist only here, since the activity has no fields for them.
     */
    private View viewTxtRight;
    private View viewBtnDown;
    private View viewTxtBack;
    private View viewViewOne;
    private View viewViewTwo;
    private View viewViewThree;
    private View viewViewFour;

    @UiThread
    public ResumeSevenActivity_ViewBinding(ResumeSevenActivity target) {
        // Searches from the decor view, which covers the whole window, so the content view has to
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and each one is required. Utils throws IllegalStateException, naming
     * the quoted field or method, when an id is missing or its view is not the expected class. In
     * that case the constructor never returns a binding to unbind.
     */
    @UiThread
    public ResumeSevenActivity_ViewBinding(final ResumeSevenActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // One lookup serves both roles of txt_right: the field through castView, and the click
        // target stored in viewTxtRight.
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        viewTxtRight = view;
        // Debouncing drops quick repeat taps. Because this anonymous listener captures target, it
        // keeps the activity reachable from the view until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
        // llTop is found under the id top, unlike the ll_-prefixed ids around it, so the layout
        // must define that exact id.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'llTop'", LinearLayout.class);
        target.llTipOne = Utils.findRequiredViewAsType(source, R.id.ll_tip_one, "field 'llTipOne'", LinearLayout.class);
        target.llTipTwo = Utils.findRequiredViewAsType(source, R.id.ll_tip_two, "field 'llTipTwo'", LinearLayout.class);
        target.llTipThree = Utils.findRequiredViewAsType(source, R.id.ll_tip_three, "field 'llTipThree'", LinearLayout.class);
        target.llTipHobby = Utils.findRequiredViewAsType(source, R.id.ll_tip_hobby, "field 'llTipHobby'", LinearLayout.class);
        target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
        target.llTipFour = Utils.findRequiredViewAsType(source, R.id.ll_tip_four, "field 'llTipFour'", LinearLayout.class);
        target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
        target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
        target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
        target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
        target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
        target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
        // txtTipProject2, txtTipSchool and txtTipSkill are bound as LinearLayout from ll_tip_ ids.
        // The activity's fields must be declared as LinearLayout or a supertype for the assignment
        // to compile.
        target.txtTipProject2 = Utils.findRequiredViewAsType(source, R.id.ll_tip_project, "field 'txtTipProject2'", LinearLayout.class);
        target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
        target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.ll_tip_school, "field 'txtTipSchool'", LinearLayout.class);
        target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        target.txtTipSkill = Utils.findRequiredViewAsType(source, R.id.ll_tip_skill, "field 'txtTipSkill'", LinearLayout.class);
        target.llJobSkill = Utils.findRequiredViewAsType(source, R.id.ll_job_skill, "field 'llJobSkill'", LinearLayout.class);
        // viewT1 to viewT7 take no cast and keep the plain View type, so any widget class in the
        // layout satisfies them.
        target.viewT1 = Utils.findRequiredView(source, R.id.view_t1, "field 'viewT1'");
        target.viewT2 = Utils.findRequiredView(source, R.id.view_t2, "field 'viewT2'");
        target.viewT3 = Utils.findRequiredView(source, R.id.view_t3, "field 'viewT3'");
        target.viewT4 = Utils.findRequiredView(source, R.id.view_t4, "field 'viewT4'");
        target.viewT5 = Utils.findRequiredView(source, R.id.view_t5, "field 'viewT5'");
        target.viewT6 = Utils.findRequiredView(source, R.id.view_t6, "field 'viewT6'");
        target.viewT7 = Utils.findRequiredView(source, R.id.view_t7, "field 'viewT7'");
        target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
        target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        // infoGrid must be a RecyclerView. It is the last field bound before the views that only
        // get click listeners.
        target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
        // From here on only listeners are attached, and each found view is kept in this binding's
        // field, not in the activity.
        view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
        viewBtnDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Each listener forwards the view that was clicked, so a single onViewClicked
                // receives every click along with the view it came from.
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
        ResumeSevenActivity target = this.target;
        // Guards against a double unbind. Target is cleared right after this check, so the check
        // fails on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases all 38 view references that the constructor gave the activity, which lets those
        // views be collected with their hierarchy.
        target.txtTitle = null;
        target.txtRight = null;
        target.imgHead = null;
        target.txtName = null;
        target.txtCoverPhone = null;
        target.llTop = null;
        target.llTipOne = null;
        target.llTipTwo = null;
        target.llTipThree = null;
        target.llTipHobby = null;
        target.txtHobby = null;
        target.llTipFour = null;
        target.txtJob = null;
        target.recyListEdu = null;
        target.recyListWork = null;
        target.llSkill = null;
        target.txtComment = null;
        target.llPdf = null;
        target.txtTipProject2 = null;
        target.recyListProject = null;
        target.txtTipSchool = null;
        target.recyListSchool = null;
        target.rlInfo = null;
        target.txtTipSkill = null;
        target.llJobSkill = null;
        target.viewT1 = null;
        target.viewT2 = null;
        target.viewT3 = null;
        target.viewT4 = null;
        target.viewT5 = null;
        target.viewT6 = null;
        target.viewT7 = null;
        target.txtCoverName = null;
        target.txtCoverJob = null;
        target.img = null;
        target.scRoot = null;
        target.rlRoot = null;
        target.infoGrid = null;

        // Each listener is removed before its handle is dropped. Once all seven are done, none of
        // these views holds a listener that references the activity.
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
