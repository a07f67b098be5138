/*
 * Process-wide singleton that forwards context requests to a replaceable provider held in its
 * public field. While no provider is set, both getters return null.
 */
package app.context;

import android.content.Context;

import app.scheduler.Scheduler;

public class ContextProviderHolder implements ContextProvider {

    public static ContextProviderHolder INSTANCE = null;
    public ContextProvider provider = null;

    /**
     * Lazily creates the single instance. The second null check, made inside the class lock, stops
     * two threads that both saw null from each creating one.
     */
    public static ContextProviderHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (ContextProviderHolder.class) {
                if (INSTANCE == null)
                    INSTANCE = new ContextProviderHolder();
            }
        }
        return INSTANCE;
    }

    /** Queries the provider, if any, but always returns null. */
    @Override
    public Scheduler getScheduler() {
        if (provider == null) {
            return null;
        }
        provider.getScheduler();
        return null;
    }

    @Override
    public Context getContext() {
        return provider == null ? null : provider.getContext();
    }
}
