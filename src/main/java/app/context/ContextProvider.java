/*
 * Supplies a scheduler and an Android context to callers.
 */
package app.context;

import android.content.Context;

import app.scheduler.Scheduler;

public interface ContextProvider {

    Scheduler getScheduler();

    Context getContext();
}
