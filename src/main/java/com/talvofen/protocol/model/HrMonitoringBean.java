package com.talvofen.protocol.model;

/**
 * 心率监测的设置：是否开启；是否全天；辅助监测；监测间隔（分钟）；时间段：开始/结束（时/分）
 */
public class HrMonitoringBean extends CommonSettingBean {
    private boolean assisted = false;
    private int interval = 60;

    public boolean isAssisted() {
        return assisted;
    }

    public void setAssisted(boolean assisted) {
        this.assisted = assisted;
    }

    /**
     * 辅助监测开关（同 isAssisted）
     */
    public boolean getSecondaryEnable() {
        return assisted;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
