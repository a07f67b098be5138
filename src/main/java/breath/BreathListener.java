package breath;

/**
 * description ：呼吸训练进度回调（在计时线程回调）
 */
public interface BreathListener {
    // 剩余秒数
    void onProgress(int time);

    void complete();
}
