/*
 * Checks a runtime permission and requests it when it is missing. A previous denial is remembered
 * in shared preferences, so later calls return false without prompting again. Also shows short
 * toasts from any thread by posting them to the activity's UI thread.
 */
package myapplication66.yanglh6.example.com.textactivity.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.widget.Toast;

import myapplication66.yanglh6.example.com.textactivity.sharedpreferences.SPUtils;

public class PermissionUtil {
    /**
     * Stored with the permission's own name as the key, to mark that the user denied it.
     */
    private static final String HAS_DENIED = "has_denied";

    /**
     * 检查权限并获取权限
     *
     * @param activity 父Activity
     * @param context 上下文参数
     * @param permission 权限
     */
    public static boolean checkAndGetExternalStoragePermission(final Context context, Activity activity, String permission) {
        //检查权限
        if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // The empty default means no denial has been recorded for this permission yet.
            String has_denied = SPUtils.getString(context, permission,"");
            if (!TextUtils.isEmpty(has_denied) && HAS_DENIED.equals(has_denied)) {
                return false;
            }
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);

            // Checks again right after the request; if the permission is still not granted, the
            // rationale check below decides whether to record a denial.
            if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            //若是用户选择拒绝了申请
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // Once this is stored, the early return above skips every later request for this
                // permission.
                SPUtils.putString(activity, permission, HAS_DENIED);
            }
            return false;
        }
        return true;
    }

    public static void toast(final String msg, Activity activity, final Context context) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
