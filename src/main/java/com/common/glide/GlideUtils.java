package com.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Loads an image URL (or file path) into an ImageView with Glide, showing the given drawable
 * (may be null) while loading and when the load fails: as it is, as a circle, or with rounded
 * corners.
 */
public class GlideUtils {

    public static void showImageView(Context context, Drawable placeholder, String url, ImageView imageView) {
        // The same drawable serves as placeholder and error image, so a failed load keeps showing
        // the loading picture.
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static void showImageViewToCircle(Context context, Drawable placeholder, String url, ImageView imageView) {
        showImageViewToRound(context, placeholder, url, imageView, -1);
    }

    /**
     * @param radius corner radius in pixels; a negative radius makes a circle
     */
    public static void showImageViewToRound(Context context, Drawable placeholder, String url, ImageView imageView, int radius) {
        // asBitmap makes setResource below receive a Bitmap that can be wrapped in a
        // RoundedBitmapDrawable. centerCrop fills the view before the corners are cut.
        Glide.with(context).load(url).asBitmap()
                .placeholder(placeholder)
                .error(placeholder)
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    // Overrides the target's own setResource so that the rounded drawable, not the
                    // raw bitmap, ends up in the view.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // A negative radius (showImageViewToCircle passes -1) gives a circle. A
                        // radius of 0 gives square corners.
                        if (radius < 0) {
                            rounded.setCircular(true);
                        } else {
                            rounded.setCornerRadius(radius);
                        }
                        imageView.setImageDrawable(rounded);
                    }
                });
    }
}
