package scan;

/**
 * description ：扫码结果回调（主线程）
 */
public interface ScanCallback {
    void onResult(String result);

    void onError();
}
