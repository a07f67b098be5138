package app.io;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.List;

/**
 * description ：点击防抖及界面状态判断
 */
public class ClickUtils {

    /** 两次点击的最短间隔（毫秒） */
    private static final long MIN_CLICK_INTERVAL = 500;
    /** 小于此高度（dp）的屏幕不显示首页间隔条 */
    private static final int COMPACT_SCREEN_HEIGHT_DP = 640;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static long lastClickTime;
    /** 正在处理的这次点击的控件，处理完（主线程下一条消息）即清空 */
    private static View currentClick;

    /**
     * 是否为快速重复点击；同一次点击被逐层再判断时（如适配器再交给页面）仍算这次点击
     */
    public static synchronized boolean isFastClick(View view) {
        if (view != null && view == currentClick) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        currentClick = view;
        handler.post(() -> currentClick = null);
        return false;
    }

    /**
     * 只做防抖的点击
     */
    public static void handleClick(View view) {
        isFastClick(view);
    }

    /**
     * 页面已关闭时不再加载背景图
     */
    public static boolean shouldSkipBackground(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 矮屏上隐藏首页的间隔条
     */
    public static boolean shouldHideSpacer(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.screenHeightDp < COMPACT_SCREEN_HEIGHT_DP;
    }

    /**
     * APP 在前台时才可弹出查找手机提示
     */
    public static boolean hasPermission(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * 系统是否处于深色模式
     */
    public static boolean isDarkMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
