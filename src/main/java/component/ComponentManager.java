package component;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.talvofen.keepalive.service.KeepAliveService;
import com.talvofen.keepalive.worker.BackendWorker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.receiver.BroadcastListener;
import app.receiver.NotificationListener;

/**
 * description ：组件管理：注册系统广播并分发给监听者，持有通知处理、应用回调与连接状态，启动保活服务
 */
public class ComponentManager {

    private static volatile ComponentManager instance;

    public static ComponentManager getInstance() {
        if (instance == null) {
            synchronized (ComponentManager.class) {
                if (instance == null) {
                    instance = new ComponentManager();
                }
            }
        }
        return instance;
    }

    private Context context;
    private final List<BroadcastListener> broadcastListeners = new CopyOnWriteArrayList<>();
    private NotificationListener notificationHandler;
    private boolean active = true;
    private boolean connectProcessFinish;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            for (BroadcastListener listener : broadcastListeners) {
                switch (String.valueOf(intent.getAction())) {
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        listener.actionStateChanged(intent);
                        break;
                    case Intent.ACTION_TIME_CHANGED:
                    case Intent.ACTION_TIMEZONE_CHANGED:
                        listener.actionTimeChanged(intent);
                        break;
                    case Intent.ACTION_LOCALE_CHANGED:
                        listener.actionLocaleChanged(intent);
                        break;
                    case Intent.ACTION_SCREEN_ON:
                        listener.actionScreenOn(intent);
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        listener.actionScreenOff(intent);
                        break;
                    case ConnectivityManager.CONNECTIVITY_ACTION:
                        listener.connectivityAction(intent);
                        break;
                    default:
                        listener.otherBroadcasts(intent);
                        break;
                }
            }
        }
    };

    /**
     * 注册系统广播：蓝牙开关、时间与时区、语言、亮灭屏、网络
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.context.registerReceiver(receiver, filter);
    }

    public void register(BroadcastListener listener) {
        broadcastListeners.add(listener);
    }

    public void addNotificationCallback(NotificationListener callback) {
        notificationHandler = callback;
    }

    /** 系统通知监听服务收到的通知交给它 */
    public NotificationListener getNotificationHandler() {
        return notificationHandler;
    }

    /* ---------------- 应用回调 ---------------- */

    public ComponentManager getAppCallback() {
        return this;
    }

    /** 设备解绑后不再由后台任务拉起服务 */
    public void setActive(boolean active) {
        this.active = active;
    }

    /** 后台任务：仍处于活动状态时重新拉起服务 */
    public void onBackgroundWork() {
        if (active) {
            start();
        }
    }

    /* ---------------- 连接状态 ---------------- */

    public ComponentManager getState() {
        return this;
    }

    public void setConnectProcessFinish(boolean connectProcessFinish) {
        this.connectProcessFinish = connectProcessFinish;
    }

    /* ---------------- 服务 ---------------- */

    public ComponentManager getService() {
        return this;
    }

    /** 启动前台保活服务，它再拉起业务服务 MainService；并定时由后台任务 BackendWorker 重新拉起 */
    public void start() {
        active = true;
        ContextCompat.startForegroundService(context, new Intent(context, KeepAliveService.class));
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("keep_alive", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(BackendWorker.class, 15, TimeUnit.MINUTES).build());
    }
}
