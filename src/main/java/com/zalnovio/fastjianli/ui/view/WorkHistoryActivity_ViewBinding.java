/*
 * Connects a WorkHistoryActivity to its layout. The constructor looks up each view by id under a
 * root view and stores the text and edit fields on the activity. Seven clickable views get
 * debounced listeners, and every one of them calls the activity's single onViewClicked(View),
 * which tells them apart by id. unbind() reverses this: it clears the activity's fields, removes
 * the listeners and drops its own references, and it may run only once.
 */
package com.zalnovio.fastjianli.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

/**
 * The activity whose fields are filled in; unbind() sets it to null and uses that null to detect a
 * second call.
 */
public class WorkHistoryActivity_ViewBinding implements Unbinder {
    private WorkHistoryActivity target;

    /**
     * Each view that got a click listener is kept here so unbind() can remove that listener later,
     * including the three views that have no field on the activity.
     */
    private View txtDateStartView;
    private View txtDateEndView;
    private View txtWorkTypeView;
    private View txtRightView;
    private View txtSaveView;
    private View txtBackView;
    private View txtTodayView;

    public WorkHistoryActivity_ViewBinding(WorkHistoryActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public WorkHistoryActivity_ViewBinding(final WorkHistoryActivity target, View source) {
        this.target = target;

        // The quoted description only labels the error that Utils raises when this id is missing
        // from the layout or the view has the wrong type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
        target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
        txtDateStartView = view;
        // DebouncingOnClickListener suppresses a rapid second click, so a quick double tap does
        // not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_date_end, "field 'txtDateEnd' and method 'onViewClicked'");
        target.txtDateEnd = Utils.castView(view, R.id.txt_date_end, "field 'txtDateEnd'", TextView.class);
        txtDateEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_work_type, "field 'txtWorkType' and method 'onViewClicked'");
        target.txtWorkType = Utils.castView(view, R.id.txt_work_type, "field 'txtWorkType'", TextView.class);
        txtWorkTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        txtRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
        target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", MaterialEditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // Save, back and today are bound only for clicks; the activity has no field for them, so
        // nothing is assigned to target here.
        view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
        txtSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
        txtBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_today, "method 'onViewClicked'");
        txtTodayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and cleared first, so a repeated unbind() finds null and
        // throws IllegalStateException instead of clearing the fields again.
        WorkHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtDateStart = null;
        target.txtDateEnd = null;
        target.txtWorkType = null;
        target.txtRight = null;
        target.etName = null;
        target.etPosition = null;
        target.etContent = null;

        // Removing each listener drops the anonymous class's reference to the activity, so the
        // views no longer keep the activity reachable.
        txtDateStartView.setOnClickListener(null);
        txtDateStartView = null;
        txtDateEndView.setOnClickListener(null);
        txtDateEndView = null;
        txtWorkTypeView.setOnClickListener(null);
        txtWorkTypeView = null;
        txtRightView.setOnClickListener(null);
        txtRightView = null;
        txtSaveView.setOnClickListener(null);
        txtSaveView = null;
        txtBackView.setOnClickListener(null);
        txtBackView = null;
        txtTodayView.setOnClickListener(null);
        txtTodayView = null;
    }
}
