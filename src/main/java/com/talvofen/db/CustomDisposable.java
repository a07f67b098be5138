package com.talvofen.db;

import disposables.DisposableSet;

import functions.ItemConsumer;

import schedulers.SchedulerProvider;

import streams.ReactiveStream;

public class CustomDisposable {

    public static <T> void addDisposable(ReactiveStream upstream, ItemConsumer consumer) {
        DisposableSet compositeDisposable = new DisposableSet();
        compositeDisposable.add(upstream.subscribeOn(SchedulerProvider.background())
                .observeOn(SchedulerProvider.background())
                .subscribe(consumer));
    }

}
