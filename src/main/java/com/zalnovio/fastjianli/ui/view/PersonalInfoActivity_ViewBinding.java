/*
 * Connects PersonalInfoActivity's fields and clicks to its layout. The constructor looks up each
 * view by id in the given root, stores it into the activity's package-visible fields, and routes
 * clicks on eleven views to the single onViewClicked handler. Clickable views are also kept in
 * fields here so unbind can detach their listeners. unbind may run only once; it nulls the
 * activity's view fields and clears every listener it set.
 */
package com.zalnovio.fastjianli.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.fastjianli.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it doubles as the marker that the bindings were already cleared.
     */
    private PersonalInfoActivity target;

    /**
     * Each of these eleven fields holds one view that received a click listener and is kept only
     * so unbind can remove that listener.
     */
    private View view2131231542;
    private View view2131231547;
    private View view2131231524;
    private View view2131231535;
    private View view2131231504;
    private View view2131231108;
    private View view2131231502;
    private View view2131231543;
    private View view2131231109;
    private View view2131231110;
    private View view2131231112;

    /**
     * Searches the whole window through its decor view, so the activity's content must already be
     * set when this runs.
     */
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is missing from source, putting the quoted description of
     * the field or method in the message; castView likewise throws when the view has the wrong
     * type.
     */
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // One lookup serves both purposes: the same view is cast into txtRight and given a click
        // listener.
        View view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        view2131231542 = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a fast
        // double tap on save does not send two edit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the clicked view itself, and onViewClicked tells them
                // apart by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txtSex' and method 'onViewClicked'");
        target.txtSex = Utils.castView(view, R.id.txt_sex, "field 'txtSex'", TextView.class);
        view2131231547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_marriage, "field 'txtMarriage' and method 'onViewClicked'");
        target.txtMarriage = Utils.castView(view, R.id.txt_marriage, "field 'txtMarriage'", TextView.class);
        view2131231524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_political, "field 'txtPolitical' and method 'onViewClicked'");
        target.txtPolitical = Utils.castView(view, R.id.txt_political, "field 'txtPolitical'", TextView.class);
        view2131231535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Input fields are bound without listeners; their text is read only when save is pressed.
        target.etLivePlace = Utils
                .findRequiredViewAsType(source, R.id.et_live_place, "field 'etLivePlace'", MaterialEditText.class);
        target.etNativePlace = Utils
                .findRequiredViewAsType(source, R.id.et_native_place, "field 'etNativePlace'", MaterialEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
        target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", MaterialEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", MaterialEditText.class);
        target.etWechat = Utils
                .findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", MaterialEditText.class);
        target.etNation = Utils
                .findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", MaterialEditText.class);
        target.etHeight = Utils
                .findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", MaterialEditText.class);
        target.etWeight = Utils
                .findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", MaterialEditText.class);
        view = Utils.findRequiredView(source, R.id.txt_birthday, "field 'txtBirthday' and method 'onViewClicked'");
        target.txtBirthday = Utils.castView(view, R.id.txt_birthday, "field 'txtBirthday'", TextView.class);
        view2131231504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_birthday, "field 'ivDelBirthday' and method 'onViewClicked'");
        target.ivDelBirthday = Utils.castView(view, R.id.iv_del_birthday, "field 'ivDelBirthday'", ImageView.class);
        view2131231108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back and save are not stored in activity fields; only their listener views are kept
        // here.
        view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
        view2131231502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
        view2131231543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The delete icons for marriage, political status and sex likewise get only a listener,
        // while the birthday one above is also bound to ivDelBirthday.
        view = Utils.findRequiredView(source, R.id.iv_del_marriage, "method 'onViewClicked'");
        view2131231109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_political, "method 'onViewClicked'");
        view2131231110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_sex, "method 'onViewClicked'");
        view2131231112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // A second call fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that touches them once unbound
        // would throw NullPointerException.
        target.txtTitle = null;
        target.txtRight = null;
        target.txtSex = null;
        target.txtMarriage = null;
        target.txtPolitical = null;
        target.etLivePlace = null;
        target.etNativePlace = null;
        target.etName = null;
        target.etPhone = null;
        target.etAge = null;
        target.etEmail = null;
        target.etWechat = null;
        target.etNation = null;
        target.etHeight = null;
        target.etWeight = null;
        target.txtBirthday = null;
        target.ivDelBirthday = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the activity reachable.
        view2131231542.setOnClickListener(null);
        view2131231542 = null;
        view2131231547.setOnClickListener(null);
        view2131231547 = null;
        view2131231524.setOnClickListener(null);
        view2131231524 = null;
        view2131231535.setOnClickListener(null);
        view2131231535 = null;
        view2131231504.setOnClickListener(null);
        view2131231504 = null;
        view2131231108.setOnClickListener(null);
        view2131231108 = null;
        view2131231502.setOnClickListener(null);
        view2131231502 = null;
        view2131231543.setOnClickListener(null);
        view2131231543 = null;
        view2131231109.setOnClickListener(null);
        view2131231109 = null;
        view2131231110.setOnClickListener(null);
        view2131231110 = null;
        view2131231112.setOnClickListener(null);
        view2131231112 = null;
    }
}
