package util;

import android.content.Context;
import android.content.res.Resources;

/**
 * description ：dp 与像素换算
 */
public class DensityUtil {

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        return (int) (dp * density() + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPxInt(int dp) {
        return dpToPx(dp);
    }

    public static float dpToPxFloat(float dp) {
        return dp * density();
    }

    public static float dp(float dp) {
        return dpToPxFloat(dp);
    }
}
