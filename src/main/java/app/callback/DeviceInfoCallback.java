/*
 * Listener for device state, notification and contact limits, contact MD5, name, manufacturer and
 * Bluetooth link state.
 */
package app.callback;

public interface DeviceInfoCallback {
    void deviceCurrentState(int state);

    void notificationMaxLength(int maxLength);

    void contactMaxCount(int count);

    void contactMd5(String md5);

    void deviceInfo(String deviceName, String manufacturer);

    void btConnectState(boolean isConnected);
}
