/*
 * Carries one int setting key.
 */
package com.talvofen.kernel.ble.bean;

public class SettingSuccessEvent {
    /**
     * 设置事件 Key
     */
    private int setKey;

    public SettingSuccessEvent() {
        // -1 stands for no key given, since the no-argument constructor has nothing to store.
        setKey = -1;
    }

    public SettingSuccessEvent(int setKey) {
        this.setKey = setKey;
    }

    public int getSetKey() {
        return setKey;
    }

    public void setSetKey(int setKey) {
        this.setKey = setKey;
    }
}
