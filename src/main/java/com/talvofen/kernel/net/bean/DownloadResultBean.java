package com.talvofen.kernel.net.bean;

/**
 * description ：下载进度，state：-1 失败，0 完成，1 下载中
 */
public class DownloadResultBean {

    private int state;
    private int progress;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
