/*
 * Shows a fixed-title screen for editing a subject name. Its only action is the back view, which
 * closes the activity, and it creates no presenter.
 */
package com.zalnovio.fastjianli.ui.view;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ui.BaseActivity;

public class EditCourseActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("编辑科目名称");
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_postgraduate_course;
    }

    @OnClick(R.id.txt_back)
    public void onViewClicked() {
        finish();
    }
}
