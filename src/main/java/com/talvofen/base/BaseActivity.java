/*
 * Abstract base for view-binding activities. onCreate passes its class and itself to
 * ActivityUtils.addActivity, locks portrait, draws the layout under a transparent status bar with
 * dark icons, and initialises the shared toast manager. It then asks the subclass for its binding,
 * shows that binding's root, and calls initView followed by initData. onDestroy removes the
 * instance from ActivityUtils again.
 */
package com.talvofen.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import app.io.ActivityUtils;
import toast.ToastManager;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    public final String extraKey = "default_extra";
    public final String resultKey = "default_result";

    static {
        // Runs once when the class loads, before any subclass instance exists, so every activity
        // built on this base can load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityUtils.addActivity(this.getClass(),this);
        // Portrait is requested before super.onCreate here, whereas CustomBaseActivity asks for it
        // after its window setup.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        //透明状态栏

        View decorView = getWindow().getDecorView();
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        ToastManager.getInstance().init(getApplicationContext());
        // binding is assigned before initView and initData run, so both can use it.
        binding = createBinding();
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(this);
    }

    public abstract T createBinding();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();



}
