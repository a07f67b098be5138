package app.coroutine;

/**
 * Although generic in T, resumeWith takes an untyped Object result.
 */
public interface Continuation<T> {
    ContinuationContext getContext();
    void resumeWith(Object result);
}
