/*
 * Contract for starting, binding and stopping a service, registering receivers with a Context,
 * toggling four flags and foreground mode, posting NotificationCompat builders by id and handling
 * Intents.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

public interface ServiceController {

    void startService();

    void bindService(Class clazz);

    void initReceiver(Context context);
	
    void applyFlags(boolean foreground, boolean isWake, boolean isRun, boolean ignoreBattery);

	void postNotification(int id, NotificationCompat.Builder builder);
	
    void stopService();

    void handleIntent(Intent intent);

    void setForeground(boolean isForeg);

}
