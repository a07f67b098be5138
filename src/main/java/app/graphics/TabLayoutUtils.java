/*
 * Static helpers for Material TabLayout. One stops the current tabs from reacting to long presses
 * and clears their tooltips. The other colours the indicator and the selected text from one colour
 * resource and the unselected text from a fixed one.
 */
package app.graphics;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.talvofen.imegoo.R;

public abstract class TabLayoutUtils {
    public static void disableTabTooltips(TabLayout tabLayout) {
        // Only tabs that exist now are changed; tabs added later keep the default long-press
        // behaviour.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The long-press listener returns true, which consumes the event so the default
                // tooltip popup does not appear.
                View tabView = tab.view;
                // 拦截长按事件
                tabView.setOnLongClickListener(v -> true);

                // 针对Android O及以上版本，禁用Tooltip
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // setTooltipText exists only from API 26, so that is where the tooltip text is
                    // cleared.
                    tabView.setTooltipText(null);
                }
            }
        }
    }

    /**
     * colorId is a colour resource id, not a colour value; it is resolved through ContextCompat.
     */
    public static void setTabColors(Context ctx, TabLayout tabLayout, int colorId) {
        // 设置选中的标签指示器颜色
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(ctx, colorId));

        tabLayout.setTabTextColors(
                ContextCompat.getColor(ctx, R.color.tab_unselect_text_color), // 未选中颜色
                ContextCompat.getColor(ctx, colorId) // 选中颜色
        );
    }

}
