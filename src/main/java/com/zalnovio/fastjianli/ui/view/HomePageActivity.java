package com.zalnovio.fastjianli.ui.view;

import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * The launcher: the home, ID photo and mine fragments as three tabs. It also takes the picture
 * that the ID photo tab asked SelectPicUtil for and opens IdPhotoPreviewActivity with it.
 */
public class HomePageActivity extends BaseActivity {
    private IndexActivity indexFragment = new IndexActivity();
    private IdPhotoIndexActivity idPhotoFragment = new IdPhotoIndexActivity();
    private MineActivity mineFragment = new MineActivity();
    /**
     * Starts with fresh instances; restored fragments replace entries below, so the fields must be
     * reread from this array afterwards.
     */
    private final Fragment[] fragments = {indexFragment, idPhotoFragment, mineFragment};
    private TextView[] tabs;
    private int current = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_page;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // After re-creation the fragment manager has restored the tabs; those are used in place of
        // new ones.
        for (int i = 0; i < fragments.length; i++) {
            // These tags must match the ones used when adding, or a re-created activity would add
            // a second copy of each tab.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
                // The single visible restored fragment decides current; if none is visible,
                // current stays 0.
                if (!restored.isHidden()) {
                    current = i;
                }
            }
        }
        // Reassigned so the identity check against mineFragment and the size read from
        // idPhotoFragment hit the live instances, not the discarded new ones.
        indexFragment = (IndexActivity) fragments[0];
        idPhotoFragment = (IdPhotoIndexActivity) fragments[1];
        mineFragment = (MineActivity) fragments[2];
        Config.mineActivity = mineFragment;
        tabs = new TextView[]{findViewById(R.id.tab_index), findViewById(R.id.tab_id_photo), findViewById(R.id.tab_mine)};
        // All three are added at once so each has its view and presenter from the start (a paid
        // VIP order refreshes Mine through Config.mineActivity); only the current one is shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (!fragments[i].isAdded()) {
                transaction.add(R.id.fl_container, fragments[i], "tab" + i);
                // Only newly added fragments are hidden here; restored ones keep the hidden state
                // the manager restored.
                if (i != current) {
                    transaction.hide(fragments[i]);
                }
            }
            // Copied into an effectively final local for the lambda.
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        transaction.commit();
        markTabs();
    }

    private void showTab(int index) {
        if (index != current) {
            getSupportFragmentManager().beginTransaction()
                    .hide(fragments[current])
                    .show(fragments[index])
                    .commit();
            current = index;
            markTabs();
        }
        // Runs even when the tab is already showing, so tapping Mine again reloads the user.
        if (fragments[current] == mineFragment) {
            mineFragment.refreshUser();
        }
    }

    private void markTabs() {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == current);
            tabs[i].setTextColor(ContextCompat.getColor(this, i == current ? R.color.colorPrimary : R.color.color_33));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Login, logout and payments happen in other screens; Mine shows their result on return.
        if (fragments[current] == mineFragment) {
            mineFragment.refreshUser();
        }
    }

    /**
     * Request 1 is the gallery (Matisse) and 2 the camera, which wrote icon.jpg in external
     * storage; the size is the one chosen in the ID photo tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick opens nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path;
        if (requestCode == 1) {
            // Throws NullPointerException if the gallery returns no data; only the first selected
            // item is used.
            Uri selectedUri = Matisse.obtainResult(Objects.requireNonNull(data)).get(0);
            path = getRealPathFromURI(mContext, selectedUri);
        } else if (requestCode == 2) {
            // Assumes the camera wrote exactly this file; the path is not checked for existence.
            path = new File(Environment.getExternalStorageDirectory(), "icon.jpg").getAbsolutePath();
        } else {
            return;
        }
        Intent intent = new Intent(this, IdPhotoPreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("width", idPhotoFragment.selectSizeWidth);
        intent.putExtra("height", idPhotoFragment.selectSizeHeight);
        intent.putExtra("imgNeedRotate", needsRotate(path));
        startActivity(intent);
    }

    /**
     * The preview can only turn the picture by 270 degrees, which is what a photo saved with that
     * EXIF orientation needs.
     */
    private boolean needsRotate(String path) {
        try {
            // Only ORIENTATION_ROTATE_270 gives true; 90, 180 or a missing tag give false, as does
            // a file that cannot be read.
            return new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL) == ExifInterface.ORIENTATION_ROTATE_270;
        } catch (IOException e) {
            return false;
        }
    }
}
