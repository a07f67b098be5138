/*
 * A callback that takes no argument and returns nothing, invoked through run.
 */
package util.callback;

public interface Task {

    void run();
}
