/*
 * Task that can be started and later cancelled.
 */
package app.callback2;

public interface Cancellable {
    void start();
    void cancel();
}
