package app.io;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.talvofen.imegoo.ui.user.ApplyBackgroundProtectionActivity;

/**
 * description ：手机品牌，及按品牌的后台运行设置指引
 */
public class DeviceBrand {

    /** 有设置指引的品牌 */
    private static final String[] GUIDE_BRANDS = {"Xiaomi", "HUAWEI", "vivo", "OPPO", "samsung"};

    public static String getBrand() {
        return Build.MANUFACTURER;
    }

    public static boolean isBrandSettingsAvailable() {
        String brand = getBrand();
        for (String guideBrand : GUIDE_BRANDS) {
            if (brand.contains(guideBrand)) {
                return true;
            }
        }
        return false;
    }

    public static void openBrandSettings(Activity activity) {
        activity.startActivity(new Intent(activity, ApplyBackgroundProtectionActivity.class));
    }
}
