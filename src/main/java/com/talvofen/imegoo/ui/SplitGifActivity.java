/*
 * Lets the user pick a GIF from the device's media and hands the chosen Uri to GifSplitter.split.
 * A tap on the pick button goes through a permission check, then pickGif sends the picker intent
 * through the activity-result launcher. The result comes back to onPickResult.
 */
package com.talvofen.imegoo.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.databinding.ActivityTestBinding;

import gif.GifSplitter;

import app.io.ClickUtils;
import app.io.PermissionChecker;

public class SplitGifActivity extends BaseActivity<ActivityTestBinding> {
    /**
     * The Activity Result API needs registration before the activity reaches STARTED. Doing it in
     * the constructor meets that rule.
     */
    public ActivityResultLauncher<Intent> pickLauncher;

    public SplitGifActivity() {
        pickLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickResult
        );
    }

    private void checkPermissionThenPick(View view) {
        if (PermissionChecker.getInstance().needsPermission(this)) {
            if (PermissionChecker.getInstance().shouldShowRationale(this)) {
                pickGif(view);
            } else {
                pickGif(view);
            }
        } else {
            pickGif(view);
        }
    }

    /**
     * Only a RESULT_OK result with a non-null Intent and a non-null Uri reaches the splitter. A
     * cancelled pick or an empty result is silently dropped.
     */
    public final void onPickResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    // 使用GifSplitter将GIF分解为单张图片
                    GifSplitter.split(this, imageUri);
                }
            }
        }
    }

    public final void pickGif(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        // Intent.setType clears the data Uri that the constructor set, so the picker is matched by
        // the GIF MIME type alone. EXTRA_MIME_TYPES repeats that limit for pickers that read it.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/gif");
        photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/gif"});
        pickLauncher.launch(photoPickerIntent);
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
        getBinding().pickButton.setOnClickListener(this::checkPermissionThenPick);
    }

}
