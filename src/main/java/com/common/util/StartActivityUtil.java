package com.common.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity by its class, with an optional Bundle of extras.
 */
public class StartActivityUtil {

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Pass an Activity: Android requires FLAG_ACTIVITY_NEW_TASK from other contexts, and this
        // intent does not set it.
        context.startActivity(intent);
    }
}
