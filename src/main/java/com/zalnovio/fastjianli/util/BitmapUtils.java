package com.zalnovio.fastjianli.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws views into bitmaps, scales them, and saves them as files or into the phone's gallery.
 */
public class BitmapUtils {

    /**
     * Draws a view as it is laid out now; null when it has no size yet.
     */
    public static Bitmap createViewBitmap(View view) {
        // A view with zero width or height cannot back a bitmap, because createBitmap throws on a
        // zero size. Callers get null instead and must check for it.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the whole of a view, also the parts scrolled out of sight, on white. A view not laid
     * out yet is measured at the screen's width first.
     */
    public static Bitmap createViewBitmap(View view, Context context) {
        // A view that is not laid out yet is measured at exactly the screen's width with no limit
        // on height. Its whole content height then becomes its height.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Math.max keeps createBitmap from throwing when the view still measures zero after the
        // layout above.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white first, because the bitmap starts fully transparent and the
        // view may leave parts of it undrawn.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG under external storage and returns its path, or null when it
     * could not be written.
     */
    public static String saveImage(Bitmap bitmap) {
        File appDir = Environment.getExternalStorageDirectory();
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The file is named by the current millisecond. Two saves within the same millisecond
        // write to the same file.
        File file = new File(appDir, System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the bitmap stretched to exactly newWidth x newHeight pixels.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Each axis is scaled separately, so the aspect ratio is not kept. For example, 200x100
        // scaled to 100x100 gives factors of 0.5 and 1.0.
        matrix.postScale((float) newWidth / origin.getWidth(), (float) newHeight / origin.getHeight());
        // Passing true filters the pixels, which gives a smoother result when shrinking.
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }

    /**
     * Saves the bitmap as a JPEG in the Pictures folder and adds it to the gallery.
     */
    public static void savePhotoToGallery(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = "idphoto_" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The scan request is sent only after a successful write, so a failed save never appears
        // in the gallery.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
