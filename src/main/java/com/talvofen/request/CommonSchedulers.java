/*
 * Supplies a reusable Rx transformer for the usual thread switch on network calls.
 */
package com.talvofen.request;

import android.annotation.SuppressLint;

import io.reactivex.rxjava3.core.ObservableTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CommonSchedulers {

    @SuppressLint("CheckResult")
    public static <T> ObservableTransformer ioToMain() {
        // subscribeOn runs the upstream work on the IO pool, and observeOn delivers every result
        // on the Android main thread, so callbacks can touch views.
        return tObservable -> tObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
