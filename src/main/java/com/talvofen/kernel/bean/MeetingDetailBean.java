/*
 * Mutable holder for one meeting record: title, content and summary text, each with its own
 * language string, a duration, a completion flag, the creation time as text, and an audio URL.
 */
package com.talvofen.kernel.bean;

public class MeetingDetailBean {

    private int id;
    private String title;
    private String content;
    /**
     * A boxed Integer, unlike the int id, so it can be null when unset; unboxing getDuration's
     * result into an int then throws NullPointerException.
     */
    private Integer duration;
    private String summaryContent;
    /**
     * Content and summary carry separate language strings, so the two texts can differ in
     * language.
     */
    private String contentLang;
    private String summaryLang;
    /**
     * Defaults to false until setCompleted is called.
     */
    private boolean completed;
    /**
     * Kept as a String; no parsing or format check happens here.
     */
    private String createTime;
    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getContent() {
        return content;
    }

    public String getContentLang() {
        return contentLang;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getSummaryContent() {
        return summaryContent;
    }

    public String getSummaryLang() {
        return summaryLang;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentLang(String contentLang) {
        this.contentLang = contentLang;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSummaryContent(String summaryContent) {
        this.summaryContent = summaryContent;
    }

    public void setSummaryLang(String summaryLang) {
        this.summaryLang = summaryLang;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
