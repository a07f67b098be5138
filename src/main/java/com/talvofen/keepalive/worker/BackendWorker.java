/*
 * WorkManager job that, when run, calls the background-work hook of the app callback in
 * ComponentManager if one is registered. It reports success either way, so the work is never
 * retried.
 */
package com.talvofen.keepalive.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import component.ComponentManager;

public class BackendWorker extends Worker {

    public BackendWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        if (ComponentManager.getInstance().getAppCallback() != null) {
            ComponentManager.getInstance().getAppCallback().onBackgroundWork();
        }
        return Result.success();
    }
}
