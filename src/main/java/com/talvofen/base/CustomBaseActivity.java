/*
 * Abstract view-binding activity that sets up the window like BaseActivity but does not register
 * with ActivityUtils. It adds a static current-activity slot and helpers that start activities
 * with FLAG_ACTIVITY_SINGLE_TOP and show toasts. onCreate makes the status bar transparent with
 * dark icons over a full-screen layout, locks portrait and initialises the toast manager. It then
 * inflates the subclass binding and runs initView and initData, in that order.
 */
package com.talvofen.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import toast.ToastManager;

public abstract class CustomBaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Static, so every instance shares one slot; the instance getter and setter read and write it,
     * and neither onCreate nor onResume sets it.
     */
    public static Activity currentActivity;
    public T binding;


    public Activity getCurrentActivity() {

        return currentActivity;
    }
    public void setCurrentActivity(Activity mCurrentActivity) {

        CustomBaseActivity.currentActivity = mCurrentActivity;
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
 
        super.onCreate(savedInstanceState);

        //透明状态栏
        View decorView = getWindow().getDecorView();
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ToastManager.getInstance().init(getApplicationContext());

        binding = createBinding();
        setContentView(binding.getRoot());
        initView();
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


    public void startIntent(Intent intent){
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void jumpTo(Class dst){
        // Uses the activity itself as the Context, so unlike the fragment version it works as soon
        // as the activity exists.
        Intent intent=new Intent(this,dst);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    public void showToast(String message){
        ToastManager.getInstance().show(message);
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
