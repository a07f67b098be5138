/*
 * Creates notification channels and posts or cancels ongoing notifications through the system
 * NotificationManager. showOngoingNotification first creates its channel at low importance. It
 * then builds an intent for the target activity, wraps it in a PendingIntent and posts a
 * notification under the caller's id. cancelNotification later removes that notification by the
 * same id.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat

object NotificationHelper {

    fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Does nothing below Android O, because channels do not exist there. A null vibrationPattern
     * turns vibration off, and any other array turns it on with that pattern.
     */
    fun createChannel(
        context: Context,
        channelId: String = "default_notification_channel",
        channelName: String = "\u9ed8\u8ba4\u901a\u77e5",
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        description: String = "\u63a5\u6536\u5e94\u7528\u6240\u6709\u5e38\u89c4\u901a\u77e5",
        vibrationPattern: LongArray? = null,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel = if (vibrationPattern == null) {
                NotificationChannel(channelId, channelName, importance).apply {
                    this.description = description
                    enableVibration(false)
                }
            } else {
                NotificationChannel(channelId, channelName, importance).apply {
                    this.description = description
                    enableVibration(true)
                    this.vibrationPattern = vibrationPattern
                }
            }
            getNotificationManager(context).createNotificationChannel(channel)
        }
    }

    fun showOngoingNotification(
        context: Context,
        notificationId: Int,
        title: String,
        content: String,
        smallIcon: Int,
        targetCls: Class<*>,
        channelId: String = "default_notification_channel",
        channelName: String = "\u9ed8\u8ba4\u901a\u77e5",
        channelDescription: String = "\u63a5\u6536\u5e94\u7528\u6240\u6709\u5e38\u89c4\u901a\u77e5",
        extras: Bundle? = null,
    ) {

        // This runs before every post because, on Android O and later, a notification sent to a
        // channel that does not exist is not shown.
        createChannel(
            context = context,
            channelId = channelId,
            channelName = channelName,
            importance = NotificationManager.IMPORTANCE_LOW,
            description = channelDescription
        )

        val intent = Intent(context, targetCls).apply {
            // NEW_TASK lets a non-activity context start the activity, and CLEAR_TOP clears any
            // activities above an existing instance of it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            extras?.let { putExtras(it) }
        }

        // The request code is always 1, and extras don't make intents differ. So, with
        // FLAG_UPDATE_CURRENT, all notifications that target the same class share one
        // PendingIntent, which carries the latest call's extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            1,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android S and later require an explicit mutability flag on every PendingIntent.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        val notification: Notification =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setOngoing(true)                          // 常驻通知，不可滑动移除
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()

        // Posting again with the same id replaces the earlier notification.
        getNotificationManager(context).notify(notificationId, notification)

    }

    fun cancelNotification(context: Context, notificationId: Int) {
        getNotificationManager(context).cancel(notificationId)
    }
}
