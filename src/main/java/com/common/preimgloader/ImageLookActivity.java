/*
 * Reads the URL list, start index, tap-to-close flag and indicator type from the launching intent,
 * then builds a black full-screen ViewPager in code with a text indicator near the bottom. Each
 * page is an ImageView filled through the loader registered with ZoomMediaLoader, and the
 * indicator is rewritten on every page change.
 */
package com.common.preimgloader;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of the images handed over by GPreviewBuilder: one page per image, opened on
 * the index asked, with a "2/5" indicator when the Number type is set.
 */
public class ImageLookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> handed = getIntent().getStringArrayListExtra(GPreviewBuilder.KEY_URLS);
        // A missing list becomes an empty one, so the pager shows no page and the indicator reads
        // "1/0".
        final List<String> urls = handed != null ? handed : new ArrayList<String>();
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        // The type extra is compared by reference to the enum constant; any other type, or no
        // extra, hides the indicator.
        boolean showNumber = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE) == GPreviewBuilder.IndicatorType.Number;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setVisibility(showNumber ? View.VISIBLE : View.GONE);
        root.addView(pager);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 24 dp above the bottom edge, converted by hand: at density 3 this is 72 px.
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are keyed by their own view, because instantiateItem returns the ImageView
                // itself as the page object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built on demand and removed again in destroyItem, so ViewPager keeps
                // only the current page and its neighbours attached.
                ImageView image = new ImageView(ImageLookActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (singleFling) {
                    // With the single-fling extra set, a tap on any image closes the preview.
                    image.setOnClickListener(v -> finish());
                }
                container.addView(image);
                // Loading goes through the loader registered with ZoomMediaLoader rather than
                // through Glide directly.
                ZoomMediaLoader.getInstance().getLoader().displayImage(ImageLookActivity.this, urls.get(position), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows the page 1-based: position 1 of 5 images reads "2/5".
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        // The jump is made without animation, so the preview opens straight on the chosen image.
        pager.setCurrentItem(position, false);
        // The indicator is set once by hand, since starting on index 0 changes no page and reports
        // no selection; reading getCurrentItem uses the index ViewPager clamped, so a start
        // position past the end of 5 images still reads "5/5".
        indicator.setText((pager.getCurrentItem() + 1) + "/" + urls.size());
    }
}
