package myapplication66.yanglh6.example.com.textactivity.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private static final String PERMISSION = "android.permission.CAMERA";

    @Test
    public void toastShowsMessage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PermissionUtil.toast("hello", activity, activity);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionIsRememberedUntilGranted() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        assertFalse(PermissionUtil.checkAndGetExternalStoragePermission(activity, activity, PERMISSION));
        assertEquals(PERMISSION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);

        Activity again = Robolectric.setupActivity(Activity.class);
        assertFalse(PermissionUtil.checkAndGetExternalStoragePermission(again, again, PERMISSION));
        assertNull(shadowOf(again).getLastRequestedPermission());

        shadowOf(again.getApplication()).grantPermissions(PERMISSION);
        assertTrue(PermissionUtil.checkAndGetExternalStoragePermission(again, again, PERMISSION));
    }
}
