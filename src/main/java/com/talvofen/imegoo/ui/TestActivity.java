/*
 * Lets the user pick a video and hands its URI to VideoFrameExtractor on a background thread. A
 * button tap runs the permission check, and every branch of it calls pickVideo. That method
 * ignores rapid repeat taps and starts the picker through the launcher registered in the
 * constructor. onPickResult passes a URI on only when the result is OK and both the intent and the
 * URI are non-null.
 */
package com.talvofen.imegoo.ui;

import app.graphics.VideoFrameExtractor;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.databinding.ActivityTestBinding;

import app.io.ClickUtils;
import app.io.PermissionChecker;

public class TestActivity extends BaseActivity<ActivityTestBinding> {
    public ActivityResultLauncher<Intent> pickLauncher;

    /**
     * Registering in the constructor creates the launcher before the activity starts, as the
     * activity-result API requires.
     */
    public TestActivity() {
        pickLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickResult
        );
    }

    private void checkPermissionThenPick(View view) {
        if (PermissionChecker.getInstance().needsPermission(this)) {
            if (PermissionChecker.getInstance().shouldShowRationale(this)) {
                pickVideo(view);
            } else {
                pickVideo(view);
            }
        } else {
            pickVideo(view);
        }
    }

    private void onPickResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    processVideoAsync(imageUri);
                }
            }
        }
    }

    private void pickVideo(View view) {
        // A tap that ClickUtils judges too fast is dropped, so a double tap opens one picker.
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setType clears the data URI set above, so the picker is resolved by the video MIME type
        // alone.
        photoPickerIntent.setType("video/*");
        pickLauncher.launch(photoPickerIntent);
    }

    public final void processVideo(Uri videoUri) {
        VideoFrameExtractor.extractFrames(this, videoUri, 1);
    }

    public final void processVideoAsync(Uri videoUri) {
        // Extraction runs off the UI thread, so a long video does not freeze the screen.
        new Thread(() -> processVideo(videoUri)).start();
    }

    @Override
    public ActivityTestBinding inflateBinding() {
        return ActivityTestBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // The listener is attached only here, so picking cannot start before initViews runs.
        getBinding().pickButton.setOnClickListener(this::checkPermissionThenPick);
    }

}
