/*
 * Listener for watch-face data: all and DIY dial info, the default dial string, and device
 * requests to update either kind.
 */
package app.callback;

import com.talvofen.protocol.model.DeviceDialBean;
import com.talvofen.protocol.model.DiyDialBean;

public interface DialCallback {
    void allDialInfo(DeviceDialBean deviceDialBean);

    void deviceRequestDialUpdate(boolean needUpdate);

    void diyDialInfo(DiyDialBean diyDialBean);

    void deviceRequestDiyDialUpdate(boolean needUpdate);

    void deviceDefaultDialInfo(String dialInfo);
}
