/*
 * Creates and decorates RxJava schedulers through optional global hooks. createScheduler calls the
 * Callable directly when initHook is unset, or otherwise hands the Callable to the hook.
 * decorateComputationScheduler passes a scheduler through computationHook, or returns it
 * unchanged. Failures are rethrown through Exceptions.propagate, and a null scheduler becomes a
 * NullPointerException.
 */
package app.scheduler;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;

import rx.Scheduler;

import util.callback.ValueMapper;

public abstract class  SchedulerHooks {
    /**
     * Volatile so that a hook set on one thread is visible to others. Each call reads the hook
     * once into a local, so a concurrent change cannot switch hooks partway through.
     */
    public static volatile ValueMapper<Callable<Scheduler>, Scheduler> initHook;

    public static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = callable.call();
            if (scheduler != null) {
                return scheduler;
            }
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable ex) {
            // propagate rethrows runtime exceptions and errors as they are and wraps checked ones
            // in RuntimeException, so the NullPointerException above passes through unchanged.
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler applyCallableHook(ValueMapper<? super Callable<Scheduler>, ? extends Scheduler> valueMapper, Callable<Scheduler> callable) {
        Scheduler scheduler = (Scheduler) applyFunction(valueMapper, callable);
        if (scheduler != null) {
            return scheduler;
        }
        throw new NullPointerException("Scheduler Callable returned null");
    }

    public static <T, R> R applyFunction(ValueMapper<T, R> valueMapper, T value) {
        try {
            return valueMapper.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler createScheduler(Callable<Scheduler> callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        ValueMapper<Callable<Scheduler>, Scheduler> valueMapper = initHook;
        return valueMapper == null ? callScheduler(callable) : applyCallableHook(valueMapper, callable);
    }

    public static volatile ValueMapper<Scheduler, Scheduler> computationHook;

    public static Scheduler decorateComputationScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        ValueMapper<Scheduler, Scheduler> valueMapper = computationHook;
        return valueMapper == null ? scheduler : (Scheduler) applyFunction(valueMapper, scheduler);
    }
}
