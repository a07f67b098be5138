/*
 * Checks and requests Android runtime permissions and passes the outcome to a PermissionCallback.
 * hasPermissions answers synchronously, and requestPermission wraps one permission array into a
 * list for requestPermissionsForList, which asks only for permissions not yet granted. When the
 * system reports back, onRequestPermissionsResult turns the grant results into a single onGranted
 * or onDenied call. A shared instance comes from getInstance.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.luck.lib.camerax.PictureCameraActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    public static PermissionHelper instance;

    /**
     * Creates the shared instance lazily, checking once before and once inside the class lock, so
     * only the first callers contend for the lock.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 权限判断
     *
     * @param context     上下文
     * @param permissions 权限组
     * @return boolean
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Checks run against the application context. The loop stops at the first permission that
        // is not granted, and an empty array yields true.
        Context ctx = context.getApplicationContext();
        for (final String permission : permissions) {
            if (ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void onRequestPermissionsResult(int[] grantResults, PermissionCallback permissionCallback) {
        // The grant results alone decide the branch, so exactly one callback method runs; the
        // callback must be non-null here.
        if (PermissionUtils.isAllGranted(grantResults)) {
            permissionCallback.onGranted();
        } else {
            permissionCallback.onDenied();
        }
    }

    /**
     * 提示用户提取权限
     */
    public final void requestPermissionsForList(Activity source, List<String[]> permissionGroups,
                                                int requestCode, PermissionCallback permissionCallbackCopy) {

        // Only a PictureCameraActivity source is handled. For any other activity the method
        // returns without requesting anything and without calling the callback.
        if (source instanceof PictureCameraActivity) {
            // Permissions that are already granted are dropped. A permission listed in several
            // groups is added once for each group it appears in.
            List<String> permissions = new ArrayList<>();
            for (String[] permissionGroup : permissionGroups) {
                for (String permission : permissionGroup) {
                    if (ContextCompat.checkSelfPermission(source,
                            permission) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(permission);
                    }
                }
            }
            // The callback is handed to the activity before the system dialog is requested, so it
            // is in place when the activity receives the result. If nothing is left to ask for,
            // onGranted is called immediately instead.
            if (permissions.size() > 0) {
                ((PictureCameraActivity) source).y(permissionCallbackCopy);
                String[] permission_all = new String[permissions.size()];
                permissions.toArray(permission_all);
                ActivityCompat.requestPermissions(source, permission_all, requestCode);
            } else {
                // A null callback is skipped on this path.
                if (permissionCallbackCopy != null) {
                    permissionCallbackCopy.onGranted();
                }
            }
        }

    }

    public void requestPermission(Activity source, String[] permission, PermissionCallback permissionCallback) {
        List<String[]> params = new ArrayList<>();
        params.add(permission);
        // Every single-array request uses the fixed request code 10086, so results from this path
        // cannot be told apart by their code.
        requestPermissionsForList(source, params, 10086, permissionCallback);
    }

}
