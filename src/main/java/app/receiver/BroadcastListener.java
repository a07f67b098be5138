/*
 * Callback contract of eight methods, seven named after system broadcast actions plus
 * otherBroadcasts, each given the received Intent.
 */
package app.receiver;

import android.content.Intent;

public interface BroadcastListener {

    void connectivityAction(Intent intent);
    void actionStateChanged(Intent intent);
    void actionLocaleChanged(Intent intent);
    void actionBootCompleted(Intent intent);
    void actionTimeChanged(Intent intent);
    void actionScreenOff(Intent intent);
    void actionScreenOn(Intent intent);
    void otherBroadcasts(Intent intent);

}
