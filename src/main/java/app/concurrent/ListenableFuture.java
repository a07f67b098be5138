package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**可添加监听器的 Future
 */
public interface ListenableFuture<T> extends Future<T> {

    /**添加一个监听器
     * @param listener 需要执行的监听器
     * @param executor 用于执行监听器的线程池
     */
    void addListener(Runnable listener, Executor executor);

}
