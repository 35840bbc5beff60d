/*
 * Compares dotted numeric version strings field by field and returns 1, -1 or 0. A null argument
 * or equal strings give 0.
 */
package com.common.util;

import android.util.Log;

/**
 * @description 版本比对工具类
 */
public class CheckVersionUtil {

    public static int compareVersion(String version1, String version2) {
        if (version1 == null || version2 == null) {
            return 0;
        }
        if (version1.equals(version2)){
            return 0;
        }

        // 注意此处为正则匹配，不能用"."；
        String[] verTag1 = version1.split("\\.");
        String[] verTag2 = version2.split("\\.");
        int a = 0;
        int len = Math.min(verTag1.length, verTag2.length);
        Log.d("HomePageActivity","verTag2=2222="+verTag1[0]);
        for (int i = 0; i < len; i++) {
            // 匹配一位版本号字段
            a = Integer.parseInt(verTag1[i]) - Integer.parseInt(verTag2[i]);
            if (a != 0) {
                break;
            }
        }
        if (a == 0) { // 若已比较的部分相等，则版本位数多的则版本数高
            // Extra trailing fields count only when one of them is above zero. So 1.2.0 against
            // 1.2 returns 0, while 1.2.1 against 1.2 returns 1. When both lengths are equal, the
            // second loop runs no times and 0 is returned.
            if (verTag1.length > verTag2.length) {
                for (int i = len; i < verTag1.length ; i++) {
                    if (Integer.parseInt(verTag1[i]) > 0){
                        return 1;
                    }
                }
                return 0;
            }else {
                for (int i = len; i < verTag2.length ; i++) {
                    if (Integer.parseInt(verTag2[i]) > 0){
                        return -1;
                    }
                }
                return 0 ;
            }
        }else {
            return  a >0 ? 1:-1;
        }
    }
}
