/*
 * Abstract fragment base that bridges the talrarex base fragment's hooks to this package's
 * createBinding, initView and initListener methods. It keeps the attached Context for building
 * intents and offers helpers that start activities with FLAG_ACTIVITY_SINGLE_TOP and show toasts
 * through the shared ToastManager.
 */
package com.talvofen.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import toast.ToastManager;

public abstract class BaseFragment<T extends ViewBinding> extends com.talrarex.droid.view.base.BaseFragment<T> {

    /**
     * Set in onAttach and null until the fragment is attached, so jumpTo must not run before that.
     */
    public Context context;
    public T binding;

    public void startIntent(Intent intent){
        // SINGLE_TOP reuses the target activity if it is already on top of the task, instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void jumpTo(Class dst){
        Intent intent=new Intent(context,dst);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    public void showToast(String message){
        ToastManager.getInstance().show(message);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // createBinding receives no inflater or container, so subclasses must inflate the binding
        // themselves.
        binding = createBinding();
        return binding.getRoot();
    }

    public abstract T createBinding();

    // the talrarex base (the tabs' type) runs its hooks after onViewCreated: they are this base's ones
    @Override
    public T inflateBinding() {
        return createBinding();
    }

    @Override
    public void initViews() {
        initView();
    }

    @Override
    public void initListeners() {
        initListener();
    }

    public abstract void initListener();

    public abstract void initView();
    public abstract void initData();

}
