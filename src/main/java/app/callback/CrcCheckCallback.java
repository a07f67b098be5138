/*
 * Listener for per-group and whole-file CRC results, progress and error codes.
 */
package app.callback;

public interface CrcCheckCallback {
    void onCheckGroupCrcResult(int result);

    void onCheckFileCrcFinish(int result);

    void onRunResult(int status, int group, int index, int current, int total);

    void onError(int errorCode);
}
