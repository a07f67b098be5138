/*
 * Playback callbacks from ChatCache, with times in MediaPlayer milliseconds.
 */
package audio;

public interface PlaybackListener {
  void onPrepared(int duration);
  void onProgress(int duration,int current);
  void onComplete();
}
