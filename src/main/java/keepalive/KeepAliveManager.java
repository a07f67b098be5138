package keepalive;

import androidx.core.app.NotificationCompat;

import com.talvofen.imegoo.service.MainService;
import com.talvofen.kernel.KernelApplication;

import app.graphics.NotificationHelper;

/**
 * description ：保活配置：前台通知沿用连接状态通知（同一 id），保活服务拉起的业务服务为 MainService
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
            helper.showNotification(MainService.STATE_BLUETOOTH_UNCONNECTED);
        }
        return helper.getBuilder();
    }

    public Class<?> getForegroundServiceClass() {
        return MainService.class;
    }
}
