/*
 * Callback that receives an integer index.
 */
package app.callback2;

public interface IndexListener {
    void onIndex(int index);
}
