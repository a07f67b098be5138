package websocket;

import okio.ByteString;

/**
 * description ：长连接回调（主线程）
 */
public interface ChatSocketListener {
    void onOpen();

    void onMessage(String text);

    void onBytes(ByteString bytes);

    void onClosed();

    // 连接失败，或未连接时发送
    void onFailure();
}
