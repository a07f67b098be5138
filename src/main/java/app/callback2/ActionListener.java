/*
 * Callback with no arguments, invoked when an action occurs.
 */
package app.callback2;

public interface ActionListener {
    void onAction();
}
