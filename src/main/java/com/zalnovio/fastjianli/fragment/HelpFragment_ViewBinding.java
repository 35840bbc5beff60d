/*
 * Binds HelpFragment's fields and click handler to views in a given view tree and releases them on
 * unbind. The constructor looks up each required view by id and throws if a view is missing or of
 * the wrong type. unbind may run only once.
 */
package com.zalnovio.fastjianli.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;

public class HelpFragment_ViewBinding implements Unbinder {
    private HelpFragment target;

    private View txtQuesView;

    @UiThread
    public HelpFragment_ViewBinding(final HelpFragment target, View source) {
        this.target = target;

        target.txtQq = Utils.findRequiredViewAsType(source, R.id.txt_qq, "field 'txtQq'", TextView.class);
        target.txtWx = Utils.findRequiredViewAsType(source, R.id.txt_wx, "field 'txtWx'", TextView.class);
        target.zjz_tv = Utils.findRequiredViewAsType(source, R.id.zjz_tv, "field 'zjz_tv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.txt_ques, "method 'onViewClicked'");
        txtQuesView = view;
        // DebouncingOnClickListener ignores further clicks until the current frame has passed, so
        // rapid double taps open QuestionActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what lets HelpFragment's network callback detect a destroyed
        // view and return early.
        target.txtQq = null;
        target.txtWx = null;
        target.zjz_tv = null;

        txtQuesView.setOnClickListener(null);
        txtQuesView = null;
    }
}
