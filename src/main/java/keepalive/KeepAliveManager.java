package keepalive;

import androidx.core.app.NotificationCompat;

import com.talvofen.kernel.KernelApplication;

import app.graphics.NotificationHelper;

/**
 * description ：保活配置：前台通知沿用连接状态通知（同一 id），以及保活服务拉起的业务服务
 */
public class KeepAliveManager {

    private static volatile KeepAliveManager instance;

    public static KeepAliveManager getInstance() {
        if (instance == null) {
            synchronized (KeepAliveManager.class) {
                if (instance == null) {
                    instance = new KeepAliveManager();
                }
            }
        }
        return instance;
    }

    public int getNotificationId() {
        return NotificationHelper.getInstance().getNotificationId();
    }

    public NotificationCompat.Builder getNotificationBuilder() {
        NotificationHelper helper = NotificationHelper.getInstance();
        if (helper.getBuilder() == null) {
            helper.setContext(KernelApplication.getContext());
            helper.showNotification(1); // 未连接
        }
        return helper.getBuilder();
    }

    /** 保活服务拉起的业务服务：应用的 MainService，按类名查找，应用没有该服务时为 null */
    public Class<?> getForegroundServiceClass() {
        try {
            return Class.forName("com.talvofen.imegoo.service.MainService");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
