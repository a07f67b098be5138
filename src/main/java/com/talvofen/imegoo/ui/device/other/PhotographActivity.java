package com.talvofen.imegoo.ui.device.other;

import android.net.Uri;
import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import callback.TakePhotoCallback;

import com.google.common.util.concurrent.ListenableFuture;
import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.camerax.CameraXOpen;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityPhotographBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.Logger;

/**
 * 遥控拍照：手表打开相机后显示预览，手表按快门（event_photograph）拍照，手表关闭相机（event_close_camera）关闭页面
 */
public class PhotographActivity extends BaseActivity2<ActivityPhotographBinding> {

    public CameraXOpen cameraXOpen;

    @Override
    public ActivityPhotographBinding inflateBinding() {
        return ActivityPhotographBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().cameraPreviewLayout);
        EventBus.getDefault().register(this);
        cameraXOpen = CameraXOpen.getInstance();
        getBinding().buttonPhotograph.setOnClickListener(v -> takePhoto());
        getBinding().buttonReverseSwitch.setOnClickListener(this::onReverseSwitchClick);
    }

    @Override
    public void initData() {
        startCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if ("event_photograph".equals(event)) {
            takePhoto();
        } else if ("event_close_camera".equals(event)) {
            finish();
        }
    }

    public final void onReverseSwitchClick(View view) {
        cameraXOpen.setBackCamera(!cameraXOpen.isBackCamera());
        startCamera();
    }

    public final void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = cameraXOpen.getCameraProvider(this);
        future.addListener(() -> {
            try {
                ProcessCameraProvider provider = future.get();
                cameraXOpen.getPreview().setSurfaceProvider(getBinding().cameraView.getSurfaceProvider());
                provider.unbindAll();
                provider.bindToLifecycle(this, cameraXOpen.buildCameraSelector(), cameraXOpen.getPreview(),
                        cameraXOpen.getImageCapture());
            } catch (Exception e) {
                Logger.warn("相机启动失败:" + e.getMessage());
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public final void takePhoto() {
        cameraXOpen.takePhoto(this, new TakePhotoCallback() {
            @Override
            public void onSuccess(Uri uri) {
                getBinding().photoView.setImageURI(uri);
                showToast(getString(R.string.photo_taken_successfully));
            }

            @Override
            public void onFailure() {
                showToast(getString(R.string.photography_failed));
            }
        });
    }
}
