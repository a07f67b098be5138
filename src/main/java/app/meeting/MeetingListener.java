package app.meeting;

public interface MeetingListener {
    //在webSocket连接成功时触发
    void onStart();

    //收到 type 为 10101 的消息时触发
    void onMessage(String message);

    //收到 type 为 10104 的消息时触发
    void onError();

    /**状态改变时触发
     * @param state 新状态
     */
    void onStateChanged(int state);

    /**收到 type 为 10105 的消息时触发
     */
    void onRetry();

    /**
     * 收到 type 为 10102 的消息时触发
     */
    void onClose();

}
