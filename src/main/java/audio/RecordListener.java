/*
 * Recorder callbacks: error codes, 0–100 volume levels and copied PCM chunks.
 */
package audio;

import okio.ByteString;

public interface RecordListener {
  void onError(int errorCode); // eg: PERMISSION_DENIED
  void onVolumeChanged(int level); // 0~100
  void onAudioData(ByteString data);
}
