/*
 * Reads and writes strings in a single private shared-preferences file, so every caller of these
 * helpers shares one key space.
 */
package myapplication66.yanglh6.example.com.textactivity.sharedpreferences;

import android.content.Context;

public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() saves to disk in the background, but a following getString already sees the new
        // value.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
