/*
 * Forwards the first media item of a PictureSelector camera result, by its available path, to
 * CroppingActivity.startCrop.
 */
package com.talvofen.imegoo.ui.tool;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class CameraResultListener implements OnResultCallbackListener {
    private final CroppingActivity croppingActivity;

    public CameraResultListener(CroppingActivity croppingActivity) {
        this.croppingActivity = croppingActivity;
    }

    @Override
    public void onResult(ArrayList result) {
        // Items after the first are ignored, and an empty result or onCancel leaves the crop
        // screen unopened.
        if (result.size() >= 1) {
            LocalMedia localMedia = (LocalMedia) result.get(0);
            String path = localMedia.getAvailablePath();
            croppingActivity.startCrop(path);
        }
    }

    @Override
    public void onCancel() {
    }
}
