/*
 * Configures an activity window's system bars by choosing one of three SystemBarStyle setups from
 * isCompatMode and immersive. Each setup clears the translucent-bar flags and enables system bar
 * background drawing, and the status and navigation colors are then set. All steps share one try
 * block, so a failure is printed and the remaining steps, including the colors, are skipped.
 */
package app.ui;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 状态栏 / 导航栏颜色设置。
 */
public abstract class StatusBarHelper {

    /**
     * 以 isCompatMode、immersive 均为 false 调用
     * {@link #setStatusBarColorsWithStyle(AppCompatActivity, boolean, boolean, int, int, boolean)}。
     */
    public static void setStatusBarColors(AppCompatActivity activity,
                                          @ColorInt int statusBarColor, @ColorInt int navigationBarColor, boolean isLightDesign){
        // Both flags false selects the second branch. For example, statusBarColor 0 requests no
        // title and calls apply(activity, false, false, true, isLightDesign).
        setStatusBarColorsWithStyle(activity, false, false, statusBarColor, navigationBarColor, isLightDesign);
    }

    /**
     * @param isCompatMode  为 true 时不请求 FEATURE_NO_TITLE；若 immersive 为 false 则不做任何处理
     * @param immersive     与 isCompatMode 一起决定系统栏样式
     * @param isLightDesign 传给系统栏样式设置
     */
    public static void setStatusBarColorsWithStyle(AppCompatActivity activity, 
                                                   final boolean isCompatMode,
                                                   final boolean immersive, 
                                                   final @ColorInt int statusBarColor, 
                                                   final @ColorInt int navigationBarColor, 
                                                   boolean isLightDesign) {
        try {
            Window window = activity.getWindow();
            // In every branch, the second and third apply arguments equal isCompatMode and
            // immersive, and the fourth is true only when statusBarColor is 0.
            if (isCompatMode && immersive) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                                      WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                SystemBarStyle.apply(activity,
                        true, true, statusBarColor == 0, isLightDesign);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!isCompatMode && !immersive) {
                // Android throws if requestFeature comes after window content is added; that
                // exception is caught below, which skips the color setup.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                                      WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                SystemBarStyle.apply(activity,
                        false, false, statusBarColor == 0, isLightDesign);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                // 仅 immersive 为 true 时继续
                if (isCompatMode) { return; }
                
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                                      WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                SystemBarStyle.apply(activity,
                        false, true, statusBarColor == 0, isLightDesign);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // 设置状态栏与导航栏颜色
            window.setStatusBarColor(statusBarColor);
            // Reached after any of the three branches; the early return for compat mode without
            // immersive skips both color calls.
            window.setNavigationBarColor(navigationBarColor);
            
        } catch (Exception e) {
            // Any failure in the steps above lands here, is only printed, and the method returns
            // normally.
            e.printStackTrace();
        }
    }

}
