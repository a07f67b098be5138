/*
 * Callback invoked when work completes, with no result passed.
 */
package app.callback2;

public interface CompletionListener{
  void onComplete();
}
