/*
 * Posts the app's single status notification, with its text chosen by a numeric code. A shared
 * instance from getInstance keeps a reused builder and the last text. The context is held in a
 * static field through setContext, which must run before showNotification. Each call registers the
 * channel on Android O and later, picks a launcher icon by device model, and posts under one fixed
 * id, so a new call replaces the earlier notification.
 */
package app.graphics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.io.DeviceInfo;

import com.talvofen.imegoo.R;

/**
 * 功能：通知
 */
public class NotificationHelper {

    /**
     * Static, so the one context passed to setContext serves every instance; showNotification
     * reads it for strings, the builder and the system service.
     */
    public static Context context;
    public static NotificationHelper notificationHelper;
    public String text = "";
    /**
     * Created on the first showNotification and kept afterwards, so later calls change and rebuild
     * the same builder.
     */
    public NotificationCompat.Builder builder;
    public static String channelId = "com.talvofen.imegoo.service";
    public static String channelName = "com.talvofen.imegoo.service";

    public static NotificationHelper getInstance() {
        if (notificationHelper == null) {
            synchronized (NotificationHelper.class) {
                notificationHelper = new NotificationHelper();
            }
        }
        return notificationHelper;
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    public int getNotificationId() {
        // A fixed id means each post replaces the notification already showing instead of adding a
        // second one.
        return 593945;
    }

    public void setContext(Context context) {
        NotificationHelper.context = context;
    }

    public void showNotification(int resultCode) {
        // Codes 0, 1 and 2 pick the text. Any other code keeps the text from the previous call,
        // which is empty on the first call.
        if (resultCode == 0) {
            this.text = context.getString(R.string.media_projection_confirm_user_state);
        } else if (resultCode == 1) {
            this.text = context.getString(R.string.media_projection_running_state);
        } else if (resultCode == 2) {
            this.text = context.getString(R.string.general_camera_provide);
        }

        if (builder == null) {
            builder = new NotificationCompat.Builder(context, channelId);
        }

        int drawableSource = 0;
        String deviceModel = DeviceInfo.getDeviceModel();
        // Model names containing pixel in any letter case, such as "Pixel 7", get the
        // Pixel-specific icon; every other model gets the regular launcher icon.
        if (deviceModel.toLowerCase().contains("pixel")) {
            drawableSource = R.drawable.ic_launcher_pixel;
        } else {
            drawableSource = R.drawable.ic_launcher;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so older devices post through the builder
        // alone and ignore channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }

        builder.setContentTitle(context.getString(me.jessyan.autosize.R.string.app_name))
                .setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(drawableSource)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true)
                .setNotificationSilent();
        Notification notification = builder.build();
        manager.notify(getNotificationId(), notification);
    }
}
