/*
 * Mutable holder for one media entry: id, name, numeric type, file URL, background and small image
 * URLs, a file size kept as text, and a long duration.
 */
package com.talvofen.kernel.bean;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null or 0 until its
 * setter runs; nothing checks the URLs, size or duration.
 */
public class BreatheBean {

    private int id;
    private String name;
    private int type;
    private String fileUrl;
    private String bgImgUrl;
    private String smallImgUrl;
    /**
     * Kept as a String, so no arithmetic is done on the size here.
     */
    private String fileSize;
    private long duration;

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public long getDuration() {
        return duration;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public int getType() {
        return type;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
