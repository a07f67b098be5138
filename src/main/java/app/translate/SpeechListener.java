/*
 * Callback interface VoiceController uses to report translation text and connection lifecycle
 * events.
 */
package app.translate;

public interface SpeechListener {
    void onTranslation(String text);         // 收到翻译结果文本
    void onConnected();                      // 连接已建立
    void onDisconnected();                   // 连接断开
    void onError();                          // 发生错误
}
