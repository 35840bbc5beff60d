package com.zalnovio.fastjianli.ui.view;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.event.MessageEvent;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.fragment.MyFragment;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

/**
 * Title bar over fragment_container, which hosts MyFragment (the profile page opened from the
 * template list).
 */
public class MyActivity extends BaseActivity {
    TextView tvLeft;
    TextView tvTitle;
    FrameLayout fragmentContainer;

    @Override
    protected int getLayout() {
        return R.layout.activity_my;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("我的资料");
        // replace leaves exactly one fragment in the container even if a restored one is already
        // there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MyFragment())
                .commit();
    }

    @Override
    protected void createPresenter() {

    }

    public void onViewClicked() {
        finish();
    }

    /**
     * MyFragment starts UCrop on this activity, so the cropped photo comes back here: it is stored
     * under "urlpic" and handed to the fragment with the "4" message, which uploads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The URI is stored before the event is posted because the "4" handler reads "urlpic";
            // a crop result without output throws.
            SPUtils.put(this, "urlpic", Objects.requireNonNull(UCrop.getOutput(data)).toString());
            EventBus.getDefault().post(new MessageEvent("4"));
        }
    }
}
