/*
 * Listener for earphone state: connection, confirmations of in-ear detection, EQ, noise-reduction
 * and audio modes, charging-box data, and per-side key mapping for tap and long-press actions.
 */
package app.callback;

import com.talvofen.protocol.model.HeadPhoneBoxCurrentDataBean;

public interface HeadPhoneCallback {
    void headPhoneConnectedState(boolean isConnected);

    void setInEarCheckSuccess(boolean isSuccess);

    void setEQModeSuccess(int mode);

    void setNoiseReductionModeSuccess(int mode);

    void setAudioModeSuccess(int mode);

    void currentData(HeadPhoneBoxCurrentDataBean headPhoneBoxCurrentDataBean);

    void setKeyButton(boolean isLeft, boolean isEnabled, int singleTap, int doubleTap, int rightDoubleTap, int longPress);
}
