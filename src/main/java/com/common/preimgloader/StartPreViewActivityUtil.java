/*
 * Opens a full-screen preview of image URLs, starting at currentIndex and showing a numeric page
 * indicator. Each URL is wrapped in an ImageBean with an empty Rect before the list goes to the
 * preview builder.
 */
package com.common.preimgloader;

import android.app.Activity;
import android.graphics.Rect;

import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class StartPreViewActivityUtil {

    static ArrayList<ImageBean> mThumbViewInfoList = new ArrayList<>();

    public static void startPre(List<String> imgList, Activity context,int currentIndex){
        // The list is a shared static field, so it is cleared first; otherwise entries from an
        // earlier call would be shown again.
        mThumbViewInfoList.clear();
        for (int i = 0; i<imgList.size();i++){
            String picUrl = imgList.get(i);
            ImageBean imageBean = new ImageBean(picUrl,new Rect());
            mThumbViewInfoList.add(imageBean);
        }
        GPreviewBuilder.from(context)
                .to(ImageLookActivity.class)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(currentIndex)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)//显示数字类型
                .start();//启动
    }
}
