/*
 * Base Activity that sets its content from the binding, runs initViews and initData, and then
 * turns on edge-to-edge drawing. Unlike BaseActivity, it does not lock orientation or set bar
 * flags itself, and it offers applyWindowInsets to pad views clear of the system bars.
 */
package com.talrarex.droid.view.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import toast.ToastManager;

public abstract class BaseActivity2<T extends ViewBinding> extends AppCompatActivity {

    public T binding;
    /**
     * Static and separate from the field of the same name in BaseActivity; nothing here writes it,
     * so getCurrentActivity returns null unless a subclass assigns it.
     */
    public static Activity currentActivity;

    public void showToast(String msg) {
        ToastManager.getInstance().show(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastManager.getInstance().init(getApplicationContext());
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initViews();
        initData();
        // Called last, after the content and both init hooks have run.
        EdgeToEdge.enable(this);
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

    /**
     * Replaces the view's own padding with the system bar insets each time insets are dispatched.
     * For example, a 63px status bar and a 126px navigation bar give padding (0, 63, 0, 126).
     * Returning the insets unconsumed lets child views receive them too.
     */
    public void applyWindowInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    // Method to navigate to another activity
    public void navigateTo(Class toActivityClass) {
        Intent intent = new Intent(this, toActivityClass);
        startActivity(intent);
    }

}
