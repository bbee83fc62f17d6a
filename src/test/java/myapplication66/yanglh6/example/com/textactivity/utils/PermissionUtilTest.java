/*
 * Runs PermissionUtil under Robolectric: one test checks the toast text, the other walks the
 * camera permission from denied, through the rationale case, to granted.
 */
package myapplication66.yanglh6.example.com.textactivity.utils;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private static final String PERMISSION = "android.permission.CAMERA";

    /**
     * Passes the same activity for both the first and second arguments, as the toast test also
     * does.
     */
    private static boolean check(Activity activity) {
        return PermissionUtil.checkAndGetExternalStoragePermission(activity, activity, PERMISSION);
    }

    @Test
    public void toastShowsMessage() {
        Activity activity = setupActivity(Activity.class);
        PermissionUtil.toast("hello", activity, activity);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionIsRememberedUntilGranted() {
        Activity activity = setupActivity(Activity.class);
        // While the permission is denied and no rationale is shown, the check returns false and
        // requests the permission with request code 0.
        assertFalse(check(activity));
        assertEquals(PERMISSION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity = setupActivity(Activity.class);
        assertFalse(check(activity));
        assertNotNull(shadowOf(activity).getLastRequestedPermission());

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, true);
        assertFalse(check(activity));
        // A fresh activity starts with no recorded request, so the null below shows that, once the
        // rationale flag is set, no new request is made.
        activity = setupActivity(Activity.class);
        assertFalse(check(activity));
        assertNull(shadowOf(activity).getLastRequestedPermission());

        shadowOf(activity.getApplication()).grantPermissions(PERMISSION);
        assertTrue(check(activity));
    }
}
