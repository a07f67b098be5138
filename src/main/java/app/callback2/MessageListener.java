/*
 * Callback that receives a string message.
 */
package app.callback2;

public interface MessageListener{
  void onMessage(String message);
}
