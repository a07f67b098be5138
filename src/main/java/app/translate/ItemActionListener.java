/*
 * Reports a TranslateItem's state and selection changes, and plain text messages.
 */
package app.translate;

/**
 * 翻译条目相关回调。
 */
public interface ItemActionListener {

    void onStateChange(int state, TranslateItem item, boolean selected);

    void onMessage(String message);
}
