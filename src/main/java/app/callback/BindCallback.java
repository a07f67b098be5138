/*
 * Listener for bind, bind-failure, unbind and reconnect outcomes.
 */
package app.callback;

public interface BindCallback {
    void bindSuccess();

    void bindFail();

    void unbindSuccess();

    void reconnectSuccess();
}
