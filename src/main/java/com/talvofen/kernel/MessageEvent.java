package com.talvofen.kernel;

/**
 * description ：带内容的事件，如微信登录成功（type）和授权码（message）
 */
public class MessageEvent {
    public final String type;
    public final String message;

    public MessageEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
