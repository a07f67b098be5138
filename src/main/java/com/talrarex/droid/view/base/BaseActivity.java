/*
 * Base for screens backed by a view binding. onCreate makes the status bar transparent with dark
 * icons over content drawn behind it, locks portrait, prepares the toast singleton, then inflates
 * the binding, sets its root as content, and calls initViews and then initData. inflateBinding
 * must return a non-null binding, since setContentView reads its root right away.
 */
package com.talrarex.droid.view.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import toast.ToastManager;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;
    /**
     * Static and shared by every subclass; only setCurrentActivity writes it, so it stays null
     * until a caller sets it.
     */
    public static Activity currentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明状态栏设置
        View decorView = getWindow().getDecorView();
        // 添加 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 标志以设置亮色状态栏
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content draw under the status bar, so top views may need their
        // own padding; LIGHT_STATUS_BAR switches the status icons to dark for light backgrounds.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 确保使用正确的标志来清除透明状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ToastManager.getInstance().init(getApplicationContext());
        // The binding is assigned before initViews and initData run, so both can use it.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public abstract T inflateBinding();

    public abstract void initViews();

    public abstract void initData();

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public T getBinding() {
        return binding;
    }

    public void setCurrentActivity(Activity currentActivity) {
        BaseActivity.currentActivity = currentActivity;
    }

    public void navigateTo(Class toActivityClass) {
        Intent intent = new Intent(this, toActivityClass);
        startActivity(intent);
    }

    /**
     * 自定义toast
     */
    public void showToast(String msg) {
        //单例模式调用
        ToastManager.getInstance().show(msg);

    }

}
