package com.talvofen.kernel.bean;

import java.util.List;

/**
 * description ：音频详情（/v1/audio/getAudioDetail）
 */
public class AudioDetailBean {

    private String name;
    private int type;
    private String imgUrl;
    private String fileUrl;
    private List<String> tags;
    private String shareUrl;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
