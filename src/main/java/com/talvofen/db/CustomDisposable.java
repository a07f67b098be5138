/*
 * Runs a Flowable with both subscription and delivery on RxJava's io scheduler, passes each item
 * to the consumer and prints the stack trace of any error.
 */
package com.talvofen.db;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CustomDisposable {

    public static <T> void addDisposable(Flowable<T> upstream, Consumer<T> consumer) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(consumer, Throwable::printStackTrace));
    }

}
