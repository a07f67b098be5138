/*
 * Shows the description of one breathing exercise chosen by intent extras and drives a single
 * action button that either downloads the exercise's file or, once that file exists, opens the
 * play-time screen. Download state is never stored: every check goes back to whether a file exists
 * at localPath, which initView builds from the download directory and the URL's file name.
 * Downloads go through DeviceViewModel, and the result comes back through downloadFilePathLiveData
 * to onDownloadResult, which refreshes the button.
 */
package com.talvofen.imegoo.ui.health.desc;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityBreatheDescBinding;
import com.talvofen.imegoo.ui.health.music.BreatheSetPlayTimeActivity;
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.talvofen.request.BaseResponse;

import f5.BreatheType;

import java.io.File;

import app.io.FileUtils;

import image.ImageLoader;

public class BreatheDescActivity extends CustomBaseActivity<ActivityBreatheDescBinding> {
    /**
     * Intent extra keys read in initView; callers must use these same keys to pass the type, the
     * background image URL and the file URL.
     */
    public static String EXTRA_TYPE = "type";
    public static String EXTRA_BG_URL = "bgUrl";
    public static String EXTRA_FILE_URL = "fileUrl";

    public DeviceViewModel viewModel;
    public String downloadUrl;
    public String saveDir;
    public String localPath;
    public String fileName;

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        // Observed with this activity as lifecycle owner, so results stop arriving once the
        // activity is destroyed.
        viewModel.downloadFilePathLiveData.observe(this, this::onDownloadResult);
    }

    private void onDownloadResult(BaseResponse response) {
        // Non-null data counts as success and null data counts as failure.
        if (response.getData() != null) {
            updateButtonState();
            showToast( getString(R.string.download_success));
        } else {
            // Removing whatever was written makes isDownloaded false again, so the button goes
            // back to its download label instead of offering to play a failed file.
            FileUtils.delete(localPath);
            updateButtonState();
            showToast( getString(R.string.download_failure));
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; a value that matches none of the branches below
        // leaves descriptionText as the layout set it.
        int breatheType = intent.getIntExtra(EXTRA_TYPE, 0);
        String bgUrl = intent.getStringExtra(EXTRA_BG_URL);
        downloadUrl = intent.getStringExtra(EXTRA_FILE_URL);
        fileName = FileUtils.getFileName(downloadUrl);
        saveDir = FileUtils.getDownloadDir(this);
        // This same path is checked by isDownloaded, is written by the ViewModel as saveDir plus
        // fileName, and is passed on to the play screen.
        localPath = FileUtils.buildFilePath(saveDir, fileName);
        binding.titleView.setTitle(BreatheType.getName(this, breatheType));
        ImageLoader.getInstance().loadImage(this, bgUrl, binding.imageView);
        if (breatheType == BreatheType.BALANCED_RELAXED_BREATHE.getIndex()) {
            binding.descriptionText.setText(getString(R.string.relaxed_breathe_description));
        } else if (breatheType == BreatheType.HELP_SLEEP_478.getIndex()) {
            binding.descriptionText.setText(getString(R.string.sleep_478_description));
        } else if (breatheType == BreatheType.SOOTHES_DECOMPRESSES_STEREO_BREATHING.getIndex()) {
            binding.descriptionText.setText(getString(R.string.stereo_breathing_description));
        } else if (breatheType == BreatheType.SHU_YA_XING_NAO_FU_SHI_BREATHE.getIndex()) {
            binding.descriptionText.setText(getString(R.string.shu_ya_xing_nao_description));
        } else if (breatheType == BreatheType.CLEANSE_BREATHE.getIndex()) {
            binding.descriptionText.setText(getString(R.string.cleanse_breathe_description));
        } else if (breatheType == BreatheType.TUCK_ABDOMEN_BREATHE.getIndex()) {
            binding.descriptionText.setText(getString(R.string.tuck_abdomen_breathe_description));
        }

        binding.actionButton.setOnClickListener(view -> onPlayClick(breatheType, bgUrl, view));

        updateButtonState();
    }

    private void onPlayClick(int type, String bgUrl, View v) {
        if (!isDownloaded()) {
            startDownload();
        } else {
            Intent intent = new Intent(this, BreatheSetPlayTimeActivity.class);
            intent.putExtra(BreatheSetPlayTimeActivity.EXTRA_TYPE, type);
            intent.putExtra(BreatheSetPlayTimeActivity.EXTRA_BG_URL, bgUrl);
            intent.putExtra(BreatheSetPlayTimeActivity.EXTRA_FILE_PATH, localPath);
            // finish() removes this screen, so going back from the play screen skips the
            // description.
            startIntent(intent);
            finish();
        }
    }

    public final void startDownload() {
        File filePath = new File(saveDir);
        if (!filePath.isDirectory()) {
            // mkdir creates only the final directory level, so the parent of saveDir must already
            // exist.
            filePath.mkdir();
        }
        binding.actionButton.setText(getString(R.string.downloading));
        // Stays disabled until onDownloadResult calls updateButtonState, which blocks a second
        // download of the same file in the meantime.
        binding.actionButton.setEnabled(false);
        viewModel.downloadFilePath(downloadUrl, saveDir, fileName);
    }

    public final void updateButtonState() {
        // Always re-enables the button, since this is the way out of the disabled downloading
        // state.
        binding.actionButton.setEnabled(true);
        if (isDownloaded()) {
            binding.actionButton.setText(getString(R.string.play));
        } else {
            binding.actionButton.setText(getString(R.string.download));
        }
    }

    public final boolean isDownloaded() {
        return FileUtils.isFileExist(localPath);
    }

    @Override
    public ActivityBreatheDescBinding createBinding() {
        return ActivityBreatheDescBinding.inflate(getLayoutInflater());
    }
}
