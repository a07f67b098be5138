/*
 * Serializable holder for one AI chat entry: its text, tips and tips option, chat and entry ids,
 * who sent it, whether it is completed, and its creation time as text. Fields are read and written
 * only through plain accessors.
 */
package com.talvofen.kernel.bean;

import java.io.Serializable;

public class AiChatBean implements Serializable {

    private String text;
    private int tipsOption;
    private String tips;
    private String chatId;
    private int id;
    /**
     * Boxed so it can be unset: getUser then returns null, while isUser unboxes it and throws
     * NullPointerException.
     */
    private Boolean isUser;
    private boolean completed;
    private String createTime;

    public String getChatId() {
        return chatId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getTips() {
        return tips;
    }

    public int getTipsOption() {
        return tipsOption;
    }

    public Boolean getUser() {
        return isUser;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTipsOption(int tipsOption) {
        this.tipsOption = tipsOption;
    }

    /**
     * Both setUser overloads write the same field; the boolean one can never leave it null.
     */
    public void setUser(boolean user) {
        isUser = user;
    }

    public void setUser(Boolean user) {
        isUser = user;
    }
}
