/*
 * Single-method callback that is handed one StatusBarNotification object.
 */
package app.receiver;

import android.service.notification.StatusBarNotification;

public interface NotificationListener {

	void notificationCallback(StatusBarNotification statusBarNotification);
    
}
