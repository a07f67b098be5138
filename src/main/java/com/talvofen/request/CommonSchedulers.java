package com.talvofen.request;

import android.annotation.SuppressLint;

import q8.j;

import s8.a_2;

public class CommonSchedulers {

    @SuppressLint("CheckResult")
    public static <T> j ioToMain() {
        return tObservable -> tObservable.l(q9.a_2.a()).g(a_2.a());
    }

}
