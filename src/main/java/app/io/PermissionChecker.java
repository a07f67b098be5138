package app.io;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description ：运行时权限的判断与申请（申请结果在页面的 onRequestPermissionsResult 中按请求码处理）
 */
public class PermissionChecker {

    /** 相机（远程拍照） */
    public static final int REQUEST_CAMERA = 1003;
    /** 存储 / 相册 */
    public static final int REQUEST_STORAGE = 1004;
    /** 录音 */
    public static final int REQUEST_RECORD = 1005;
    /** 通讯录 */
    public static final int REQUEST_CONTACTS = 1006;
    /** 通知 */
    public static final int REQUEST_NOTIFICATION = 1007;
    /** 蓝牙扫描连接 */
    public static final int REQUEST_BLE = 1008;
    /** 定位 */
    public static final int REQUEST_LOCATION = 10021;
    /** 相机（扫码） */
    public static final int REQUEST_SCAN = 10031;

    private static final PermissionChecker INSTANCE = new PermissionChecker();

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    public boolean isAllGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean isGranted(int[] grantResults) {
        return isAllGranted(grantResults);
    }

    public boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 已有权限返回 true，否则申请并返回 false
     */
    public boolean requestPermissions(Activity activity, String[] permissions) {
        return checkOrRequest(activity, permissions, REQUEST_BLE);
    }

    private boolean checkOrRequest(Activity activity, String[] permissions, int requestCode) {
        if (hasPermissions(activity, permissions)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return false;
    }

    /**
     * 扫描、连接手表所需权限
     */
    public String[] getRequiredPermissions() {
        return getRequiredPermissions(true);
    }

    public String[] getRequiredPermissions(boolean withLocation) {
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add(Manifest.permission.BLUETOOTH_SCAN);
            list.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        if (withLocation || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return list.toArray(new String[0]);
    }

    /**
     * 扫码添加手表所需权限：相机，需要时加上连接手表的权限
     */
    public String[] getScanPermissions(boolean withBle) {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        if (withBle) {
            Collections.addAll(list, getRequiredPermissions());
        }
        return list.toArray(new String[0]);
    }

    public boolean hasScanPermissions(Activity activity) {
        return checkOrRequest(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_SCAN);
    }

    public boolean hasCameraPermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.CAMERA});
    }

    /**
     * 远程拍照前检查相机权限
     */
    public boolean checkPermissions(Activity activity) {
        return checkOrRequest(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    private String[] getStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 能否读取相册（Android 14 起部分授权也算）
     */
    public boolean hasStoragePermission(Context context) {
        if (hasPermissions(context, getStoragePermissions())) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED});
    }

    /**
     * 相册完整权限，没有则申请
     */
    public boolean hasFullMediaAccess(Activity activity) {
        return checkOrRequest(activity, getStoragePermissions(), REQUEST_STORAGE);
    }

    /**
     * 读取相册的权限还没有
     */
    public boolean needsPermission(Activity activity) {
        return !hasStoragePermission(activity);
    }

    public boolean shouldShowRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, getStoragePermissions()[0]);
    }

    public boolean hasLocationPermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                || hasPermissions(context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    public void requestLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
    }

    public static boolean hasRecordPermission(Context context) {
        return INSTANCE.hasPermissions(context, new String[]{Manifest.permission.RECORD_AUDIO});
    }

    public void requestRecordPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD);
    }

    public boolean hasContactsPermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.READ_CONTACTS});
    }

    public boolean checkContactsPermission(Activity activity) {
        return checkOrRequest(activity, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
    }

    public static boolean hasNotificationPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || INSTANCE.hasPermissions(context, new String[]{Manifest.permission.POST_NOTIFICATIONS});
    }

    public static void requestNotificationPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    REQUEST_NOTIFICATION);
        }
    }

    /**
     * 应用详情设置页
     */
    public void startPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 悬浮窗设置页（权限列表第 7 项）
     */
    public static void openAutoStartSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
