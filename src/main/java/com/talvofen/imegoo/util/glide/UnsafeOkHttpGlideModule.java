package com.talvofen.imegoo.util.glide;

import android.content.Context;

import b0.a_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import s.h;

public class UnsafeOkHttpGlideModule extends a_2 {

    @Override
    public void b(Context context, Glide glide, Registry registry) {
        OkHttpClient client = new OkHttpClient();
        registry.r(h.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
