/*
 * Opens either the Matisse gallery picker or the system camera from an Activity, and results
 * arrive in that activity's onActivityResult. The gallery uses the Action value as its request
 * code, and the camera uses 2. The camera writes to icon.jpg at the external storage root through
 * a FileProvider URI kept in tempUri, so the caller can read the photo when the result comes back.
 */
package com.zalnovio.fastjianli.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zalnovio.fastjianli.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;

/**
 * Description:打开系统相册或拍照
 */
public class SelectPicUtil {
    /**
     * Static and overwritten on each camera launch; a gallery pick leaves the previous value in
     * place.
     */
    public static Uri tempUri;

    /**
     * Action 1 opens the gallery with picNum as the selection limit; any other value opens the
     * camera, and picNum is then ignored.
     */
    public static void selectPic(Activity context, int picNum, int Action) {
        //跳转到图库选择图片
        if (Action == 1) {

            Matisse.from(context)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                    .countable(false)
                    .theme(R.style.MyPicSelectTheme)
                    .maxSelectable(picNum)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(Action);
        } else {//跳转到调用系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /*设置Uri flag的读权限*/
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // The authority must match a provider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException; the same file is reused, so each capture replaces
            // the last.
            tempUri = FileProvider.getUriForFile(context, "com.zalnovio.fastjianli.fileprovider", new File(Environment.getExternalStorageDirectory(), "icon.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
            context.startActivityForResult(intent, 2);
        }


    }

}
