package app.io;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * description ：已打开页面的记录，供判断页面是否存在及切换语言后刷新
 */
public class ActivityUtils {

    private static final Map<Class<?>, Activity> ACTIVITIES = new LinkedHashMap<>();

    public static synchronized void addActivity(Class<?> cls, Activity activity) {
        ACTIVITIES.put(cls, activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        ACTIVITIES.values().remove(activity);
    }

    public static synchronized boolean isActivityExist(Class<?> cls) {
        Activity activity = ACTIVITIES.get(cls);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 重建所有页面，使新的语言生效
     */
    public static void refresh() {
        ArrayList<Activity> list;
        synchronized (ActivityUtils.class) {
            list = new ArrayList<>(ACTIVITIES.values());
        }
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.recreate();
            }
        }
    }
}
