package com.talvofen.kernel.net.bean;

/**
 * description ：设备信息（/v1/device/getInfo），设备名和效果图地址
 */
public class WatchInfoBean {

    private String name;
    private String imageUrl;

    public WatchInfoBean(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
