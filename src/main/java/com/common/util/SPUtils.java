package com.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store on SharedPreferences. put stores an Integer as an int and anything else
 * as its text; get reads a key as the type of its default.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Integer) {
            // Only Integer keeps its type. For example, true is stored as "true" and 1.5f as
            // "1.5".
            editor.putInt(key, (Integer) object);
        } else {
            // Putting null removes the key, so a later get returns the default.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates memory at once and writes the file in the background, so a get right after
        // sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // getAll reads the value whatever its stored type, which avoids a ClassCastException from
        // getString on an int.
        Object value = sp.getAll().get(key);
        if (value == null) {
            return defaultObject;
        }
        // A value stored under another type than the default's is handed back as text or number
        // of the default's type where it converts, so callers comparing strings keep working.
        if (defaultObject instanceof String) {
            // For example, an int 5 stored under a String default comes back as "5".
            return value.toString();
        }
        if (defaultObject instanceof Integer && !(value instanceof Integer)) {
            try {
                // For example, "42" stored as text with an Integer default returns 42; "abc"
                // returns the default.
                return Integer.parseInt(value.toString());
            } catch (NumberFormatException e) {
                return defaultObject;
            }
        }
        // Other defaults get the stored value as it is, so a Boolean default may get a String
        // back.
        return value;
    }

    public static String getString(Context context, String key, String defaultValue) {
        // defaultValue must not be null when the key may be missing, or toString throws.
        return get(context, key, defaultValue).toString();
    }
}
