package com.talvofen.kernel.bean;

/**
 * description ：会议记录列表项
 */
public class MeetingBean {

    private int id;
    private String title;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
