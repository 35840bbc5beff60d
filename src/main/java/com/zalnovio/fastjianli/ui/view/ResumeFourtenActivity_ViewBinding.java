/*
 * Binds a ResumeFourtenActivity to its view hierarchy in one constructor pass. Each id is looked
 * up under a single root and written into the activity field of the same role. Seven ids
 * additionally get debounced listeners that call the activity's onViewClicked with the clicked
 * view. The binding holds those seven views itself so that unbind can later detach their
 * listeners, after first nulling every field it assigned on the activity. Construction must happen
 * once the layout is attached, and unbind may be called only once.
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
 * One instance per bound activity; after unbind it holds no references and cannot be reused.
 */
public class ResumeFourtenActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind reads and clears it, and that null is its
     * guard against running twice.
     */
    private ResumeFourtenActivity target;

    /**
     * Listener holders for unbind. Apart from txt_right, none of these ids has a field on the
     * activity, so without these references their listeners could not be removed.
     */
    private View txtRightView;
    private View btnDownView;
    private View txtBackView;
    private View viewOneView;
    private View viewTwoView;
    private View viewThreeView;
    private View viewFourView;

    /**
     * Uses the decor view as the search root, so the content view must already be set or every
     * required lookup throws.
     */
    @UiThread
    public ResumeFourtenActivity_ViewBinding(ResumeFourtenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts an explicit root, so the same bindings can be resolved from a subtree. Lookups are
     * not transactional: if one id is missing, IllegalStateException stops the pass and leaves
     * earlier fields assigned.
     */
    @UiThread
    public ResumeFourtenActivity_ViewBinding(final ResumeFourtenActivity target, View source) {
        this.target = target;

        // Temporary slot for views that get listeners; each value is copied into its binding field
        // before the slot is reused.
        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // Found untyped because the same view also gets a listener, then cast to TextView for the
        // field; a type mismatch surfaces in castView.
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        txtRightView = view;
        // The anonymous class closes over the final target parameter, so detaching it in unbind,
        // not nulling this.target, is what stops calls into the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each lookup is independent, so their order only decides which missing id is reported
        // first, since the first failure aborts the rest.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
        target.llHonor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'llHonor'", LinearLayout.class);
        target.txtTipOne = Utils.findRequiredViewAsType(source, R.id.txt_tip_one, "field 'txtTipOne'", TextView.class);
        // The view_line_* ids, view_bottom and view_top are found without a type check, so any
        // View class in the layout is accepted, and the receiving fields must be typed View.
        target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
        target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
        target.txtTipTwo = Utils.findRequiredViewAsType(source, R.id.txt_tip_two, "field 'txtTipTwo'", TextView.class);
        // The field is spelled viewbottom while the id is view_bottom; failure messages use the
        // field spelling from the description string.
        target.viewbottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewbottom'");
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
        target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        // Typed lookup: a view at info_grid that is not a RecyclerView throws here instead of
        // failing later in the activity.
        target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
        target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
        target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
        target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
        // The description names only the method, because no field receives this view; a missing
        // btn_down is reported as a failure to bind onViewClicked.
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
        // view_one through view_four follow the same pattern. Adding another clickable id needs a
        // binding field, a listener block like this one and a matching clear in unbind, or that
        // listener stays attached after unbind.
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
        ResumeFourtenActivity target = this.target;
        // A second call would otherwise reach setOnClickListener on already-nulled fields;
        // throwing here gives a clear message instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The guard field is cleared before any other work, so any later call sees null and
        // throws.
        this.target = null;

        // This mirrors the constructor's field list in the same order; a field set there but
        // missed here would keep its view reachable from the activity after unbind.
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

        // Removing each listener releases the captured activity; the field is nulled right after,
        // so the binding keeps no view either.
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
