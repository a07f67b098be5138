package com.talvofen.kernel.bean;

/**
 * description ：音频列表项，type：1 白噪音，2 呼吸，3 冥想，4 睡眠
 */
public class AudioBean {

    private int id;
    private int type;
    private String name;
    private String title;
    private String imgUrl;
    private int duration;
    private int playNumber;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayNumber() {
        return playNumber;
    }
}
