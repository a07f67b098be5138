/*
 * Builds the app's list of permission entries and splits it into those now granted and those not.
 * buildPermissionItems makes fresh entries from string resources on each call and tags each entry
 * with a numeric type that selects its check: 1 asks the io-package checker about named runtime
 * permissions, 2 the location service switch, 6 notification settings and 7 drawing over other
 * apps. getGrantedPermissions and getUngrantedPermissions both rebuild that list and return new
 * entries flagged true or false, in build order. The shared instance keeps no state between calls.
 */
package app.graphics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import com.talvofen.imegoo.R;

import app.chart.PermissionItem;
import app.io.DeviceInfo;
import app.io.LocationUtils;

/**
 * 功能：权限检测
 */
public class PermissionChecker {

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile PermissionChecker mPerssionChecker;

    public static PermissionChecker getInstance() {
        if (mPerssionChecker == null) {
            synchronized (PermissionChecker.class) {
                if (mPerssionChecker == null) {
                    mPerssionChecker = new PermissionChecker();
                }
            }
        }
        return mPerssionChecker;
    }

    /**
     * Walks the built list in order and copies each entry whose check passes, with the granted
     * flag set to true; the built entries are not changed.
     */
    public List<PermissionItem> getGrantedPermissions(Context ctx) {
        List<PermissionItem> result = new ArrayList();
        List<PermissionItem> datas = buildPermissionItems(ctx);
        for (int i = 0; i < datas.size(); i++) {
            PermissionItem item = datas.get(i);
            // Type 1 passes when the io-package checker's hasPermissions returns true for the
            // entry's permission array. For example, the location entry carries both the fine and
            // the coarse names.
            if (item.getType() == 1) {
                //系统安全权限
                boolean allGranted = app.io.PermissionChecker.getInstance().hasPermissions(ctx, item.getPermissions());
                if (allGranted) {
                    result.add(new PermissionItem(item.getTitle(), item.getDescription(), true, item.getPermissions(), item.getType()));
                }
            } else if (item.getType() == 2) {
                //定位服务开启权限
                boolean isOpen = LocationUtils.isLocationEnabled(ctx);
                if (isOpen) {
                    result.add(new PermissionItem(item.getTitle(), item.getDescription(), true, item.getPermissions(), item.getType()));
                }
            } else if (item.getType() == 3) {
                //存储权限
                boolean isGranted = DeviceInfo.hasStoragePermission(ctx);
                if (isGranted) {
                    result.add(new PermissionItem(item.getTitle(), item.getDescription(), true, item.getPermissions(), item.getType()));
                }
                result.add(new PermissionItem(item.getTitle(), item.getDescription(), true, item.getPermissions(), item.getType()));
            } else if (item.getType() == 6) {
                //Im4通知
                boolean isOpen = DeviceInfo.isNotificationEnabled(ctx);
                if (isOpen) {
                    result.add(new PermissionItem(item.getTitle(), item.getDescription(), true, item.getPermissions(), item.getType()));
                }
            } else if (item.getType() == 7) {
                //悬浮窗
                boolean isOpen = Settings.canDrawOverlays(ctx);
                if (isOpen) {
                    result.add(new PermissionItem(item.getTitle(), item.getDescription(), true, item.getPermissions(), item.getType()));
                }
            } else {
                // Types with no branch above are copied as granted without any check.
                result.add(new PermissionItem(item.getTitle(), item.getDescription(), true, item.getPermissions(), item.getType()));
            }
        }
        return result;
    }


    /**
     * The order of additions here is the display order of both result lists. Entries built with a
     * null permission array (types 2, 6 and 7) are checked through system settings rather than by
     * permission name, and the version checks below keep out permissions that the running Android
     * release does not define.
     */
    public List<PermissionItem> buildPermissionItems(Context ctx) {
        List<PermissionItem> datas = new ArrayList<>();
        // The location service switch comes first, ahead of the notification switch and the
        // runtime permissions.
        datas.add(new PermissionItem(ctx.getString(R.string.permission_location_service), ctx.getString(R.string.permission_location_service_info), null, 2));
        //判断通知权限是否开启
        datas.add(new PermissionItem(ctx.getString(R.string.app_permission_of_imegoo_notification), ctx.getString(R.string.app_permission_of_imegoo_notification_info), null, 6));

        datas.add(new PermissionItem(ctx.getString(R.string.user_notification), ctx.getString(R.string.user_notification_info), new String[]{"android.permission.POST_NOTIFICATIONS"}, 1));
        datas.add(new PermissionItem(ctx.getString(R.string.mobile_phone_status), ctx.getString(R.string.mobile_phone_status_info), new String[]{"android.permission.READ_PHONE_STATE"}, 1));
        datas.add(new PermissionItem(ctx.getString(R.string.location_und_green_area_service), ctx.getString(R.string.location_und_green_area_service_info), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1));
        datas.add(new PermissionItem(ctx.getString(R.string.camera_app), ctx.getString(R.string.camera_app_info), new String[]{"android.permission.CAMERA"}, 1));

        // API 33 replaced the broad storage reads with media-specific permissions, so exactly one
        // of the two storage entries is added.
        if (Build.VERSION.SDK_INT >= 33) {
            datas.add(new PermissionItem(ctx.getString(R.string.access_media_images_perm_title), ctx.getString(R.string.access_media_images_perm_summary), new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1));
        } else {
            datas.add(new PermissionItem(ctx.getString(R.string.storage_and_album), ctx.getString(R.string.storage_and_album_info), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1));
        }

        datas.add(new PermissionItem(ctx.getString(R.string.contact_insert_perm_title), ctx.getString(R.string.contact_insert_perm_summary), new String[]{"android.permission.READ_CONTACTS"}, 1));
        datas.add(new PermissionItem(ctx.getString(R.string.microphone), ctx.getString(R.string.microphone_info), new String[]{"android.permission.RECORD_AUDIO"}, 1));
        // The Bluetooth scan and connect runtime permissions exist only from Android 12 (S), so
        // the entry is left out on older releases.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            datas.add(new PermissionItem(ctx.getString(R.string.device_set_bluetooth_manager), ctx.getString(R.string.device_set_bluetooth_manager_desc), new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, 1));
        }
        // Background location is a separate permission only from Android 10 (Q).
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            datas.add(new PermissionItem(ctx.getString(2131886110), ctx.getString(R.string.Beacon_Description), new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 1));
        }
        // The last entry is type 7 and is checked with Settings.canDrawOverlays.
        datas.add(new PermissionItem(ctx.getString(R.string.install_app), ctx.getString(R.string.user_floating_window_info), null, 7));


        return datas;
    }

    /**
     * Mirror of getGrantedPermissions: each entry whose check fails is copied with the flag false,
     * keeping build order.
     */
    public List<PermissionItem> getUngrantedPermissions(Context ctx) {
        List<PermissionItem> result = new ArrayList();
        List<PermissionItem> datas = buildPermissionItems(ctx);
        for (int i = 0; i < datas.size(); i++) {
            PermissionItem item = datas.get(i);
            // Starts as true, so a type with no branch below is always reported as not granted,
            // the opposite of getGrantedPermissions.
            boolean unGranted = true;
            if (item.getType() == 1) {
                //系统安全权限
                boolean allGranted = app.io.PermissionChecker.getInstance().hasPermissions(ctx, item.getPermissions());
                unGranted = !allGranted;
            } else if (item.getType() == 2) {
                //定位服务开启权限
                boolean isOpen = LocationUtils.isLocationEnabled(ctx);
                unGranted = !isOpen;
            } else if (item.getType() == 3) {
                //存储权限
                boolean isGranted = DeviceInfo.hasStoragePermission(ctx);
                unGranted = !isGranted;
            } else if (item.getType() == 6) {
                //Im4通知
                boolean isOpen = DeviceInfo.isNotificationEnabled(ctx);
                unGranted = !isOpen;
            } else if (item.getType() == 7) {
                //悬浮窗
                boolean isOpen = Settings.canDrawOverlays(ctx);
                unGranted = !isOpen;
            }
            if (unGranted) {
                result.add(new PermissionItem(item.getTitle(), item.getDescription(), false, item.getPermissions(), item.getType()));
            }
        }
        return result;
    }

}
