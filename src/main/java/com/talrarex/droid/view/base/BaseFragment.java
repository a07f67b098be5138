/*
 * Base Fragment that keeps its binding and the attaching Context in public fields. onCreateView
 * returns the root of the subclass's binding, and onViewCreated then calls initViews, initData and
 * initListeners in that order.
 */
package com.talrarex.droid.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import toast.ToastManager;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T binding;
    /**
     * Set in onAttach and used by navigateTo; null before the fragment is attached.
     */
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are not passed on, so inflateBinding must inflate the layout
        // itself.
        binding = inflateBinding();
        // Going through getBinding turns a null binding into an IllegalStateException here rather
        // than a later NullPointerException.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        initListeners();
    }

    public abstract T inflateBinding();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    public T getBinding() {
        if (binding == null) {
            throw new IllegalStateException("Binding is null");
        }
        return binding;
    }

    // Method to navigate to another activity
    public void navigateTo(Class toActivityClass) {
        // Uses the context saved in onAttach as the Intent's source.
        Intent intent = new Intent(context, toActivityClass);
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
