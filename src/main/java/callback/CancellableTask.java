package callback;

/**
 * 可取消的任务
 */
public interface CancellableTask {

    /**
     * 取消任务
     */
    void cancel();

    /**
     * 执行任务
     */
    void execute();
}
