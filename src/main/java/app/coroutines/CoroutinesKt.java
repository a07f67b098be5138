package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

public abstract class CoroutinesKt {

    /**
     * Creates a coroutine from the block with the given receiver and completion,
     * intercepts it and resumes it with Unit. Failures are passed to the completion.
     */
    public static final void startCoroutine(Function2 block, Object receiver, Continuation<?> continuation) {
        try {
            Continuation completion = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, continuation));

            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(completion, Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(continuation, e);
        }
    }

    // Intercepts the first continuation and resumes it with Unit; failures go to the second one.
    public static final void resumeIntercepted(Continuation<?> continuation, Continuation<?> continuation2) {

        try {
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(continuation2, e);
        }
    }

    public static final void resumeWithException(Continuation<?> continuation, Throwable e) {
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(ResultKt.createFailure(e));
        throw CoroutinesKt.<RuntimeException>sneakyThrow(e);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
