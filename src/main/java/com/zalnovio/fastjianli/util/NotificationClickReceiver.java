/*
 * Answers the broadcast by opening an image viewer on the shared image collection, in a new task
 * because a receiver has no activity to start from.
 */
package com.zalnovio.fastjianli.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Tapping the download notification of DownloadService opens the gallery, where the saved photos
 * are.
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent gallery = new Intent(Intent.ACTION_VIEW);
        gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        gallery.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without this check, a phone with no image viewer would make startActivity throw.
        if (gallery.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(gallery);
        }
    }
}
