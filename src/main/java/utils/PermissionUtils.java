/*
 * Reports whether the drawing may be written: true on Android 10 (API 29) and later without
 * asking, otherwise only when the storage write permission has been granted.
 */
package utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    /** Whether the drawing may be written: from Android 10 on, the app's own files need no permission. */
    public static boolean isGranted(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
