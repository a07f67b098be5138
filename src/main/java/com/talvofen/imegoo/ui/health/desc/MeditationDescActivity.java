/*
 * Shows one meditation session chosen by intent extras, with a title and subtitle for each type,
 * and a button that either downloads the session's file with live progress or, once the file
 * exists at localPath, opens the meditation player and closes this screen. Progress and completion
 * arrive from DeviceViewModel through downloadLiveData as DownloadResultBean values, which
 * onDownloadResult maps onto the button, header, progress bar and percentage text. Whether the
 * file counts as downloaded is recomputed from file existence in updateButtonState, which also
 * mirrors that result into downloadState.
 */
package com.talvofen.imegoo.ui.health.desc;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityMeditationDescBinding;
import com.talvofen.imegoo.ui.health.music.PlayMeditationActivity;
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.talvofen.kernel.net.bean.DownloadResultBean;
import com.talvofen.request.BaseResponse;

import f5.MeditationType;

import java.io.File;

import app.io.FileUtils;

import image.ImageLoader;

public class MeditationDescActivity extends CustomBaseActivity<ActivityMeditationDescBinding> {
    public static String EXTRA_TYPE = "type";
    public static String EXTRA_BG_URL = "bgUrl";
    public static String EXTRA_FILE_URL = "fileUrl";

    public DeviceViewModel viewModel;
    public String fileUrl;
    public String saveDir;
    public String localPath;
    public String fileName;
    /**
     * Set only by updateButtonState: DOWNLOADED when a file existed at localPath at its last call,
     * NOT_DOWNLOAD otherwise.
     */
    public DownloadState downloadState = DownloadState.NOT_DOWNLOAD;

    /**
     * Kept as a field because updateTexts and onPlayClick read it after initView has parsed the
     * intent.
     */
    public int meditationType;

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        // Receives several updates per download, first progress events and then a final one, all
        // handled by onDownloadResult while this activity is the live lifecycle owner.
        viewModel.downloadLiveData.observe(this, this::onDownloadResult);
    }

    private void onDownloadResult(BaseResponse response) {
        DownloadResultBean data = (DownloadResultBean) response.getData();
        // state -1: failed, 1: in progress, 0: finished
        if (data != null && data.getState() != -1) {
            if (data.getState() == 1) {
                binding.actionButton.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(data.getProgress());
                // For example, progress 42 sets the bar to 42 and the text to "42%".
                binding.descriptionText.setText(data.getProgress() + "%");
            } else if (data.getState() == 0) {
                updateButtonState();
                showToast( getString(R.string.download_success));
            }
        } else {
            // Deleting the partial file makes isDownloaded false, so updateButtonState restores
            // the start-download label, and the bar and text are reset to zero for the next
            // attempt.
            FileUtils.delete(localPath);
            updateButtonState();
            binding.progressBar.setProgress(0);
            binding.descriptionText.setText("0%");
            showToast( getString(R.string.download_failure));
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Defaults to 0 when absent; if the value matches no known type, updateTexts leaves the
        // title and subtitle as laid out.
        meditationType = intent.getIntExtra(EXTRA_TYPE, 0);
        String bgUrl = intent.getStringExtra(EXTRA_BG_URL);
        fileUrl = intent.getStringExtra(EXTRA_FILE_URL);
        fileName = FileUtils.getFileName(fileUrl);
        saveDir = FileUtils.getDownloadDir(this);
        // The single source for both the download target and the play path: the ViewModel receives
        // saveDir and fileName separately, and isDownloaded checks their join.
        localPath = FileUtils.buildFilePath(saveDir, fileName);
        binding.typeText.setText(MeditationType.getName(this, meditationType));
        ImageLoader.getInstance().loadImage(this, bgUrl, binding.coverImage);
        binding.actionButton.setOnClickListener(view -> onPlayClick(bgUrl, view));

        updateTexts();
        updateButtonState();
    }

    private void onPlayClick(String bgUrl, View v) {
        if (!isDownloaded()) {
            startDownload();
        } else {
            // Disabled before launching so that a second tap, before finish() takes effect, does
            // not start the player twice.
            binding.actionButton.setEnabled(false);
            Intent intent = new Intent(this, PlayMeditationActivity.class);
            intent.putExtra(PlayMeditationActivity.EXTRA_TYPE, meditationType);
            intent.putExtra(PlayMeditationActivity.EXTRA_BG_URL, bgUrl);
            intent.putExtra(PlayMeditationActivity.EXTRA_FILE_PATH, localPath);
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
        // The button stays visible and enabled here; the first progress event in onDownloadResult
        // hides it.
        binding.playLayout.setVisibility(View.VISIBLE);
        viewModel.download(fileUrl, saveDir, fileName);
    }

    public final void updateButtonState() {
        binding.actionButton.setEnabled(true);
        // Both branches show the button and hide playLayout, which undoes the layout changes made
        // by startDownload and by progress updates, apart from headerLayout.
        if (isDownloaded()) {
            downloadState = DownloadState.DOWNLOADED;
            binding.actionButton.setText(getString(R.string.play));
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.playLayout.setVisibility(View.GONE);
        } else {
            downloadState = DownloadState.NOT_DOWNLOAD;
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(getString(R.string.start_download));
            binding.playLayout.setVisibility(View.GONE);
        }
    }

    public final boolean isDownloaded() {
        return FileUtils.isFileExist(localPath);
    }

    @Override
    public ActivityMeditationDescBinding createBinding() {
        return ActivityMeditationDescBinding.inflate(getLayoutInflater());
    }

    public final void updateTexts() {
        // Each known type sets both the title and the subtitle from its own pair of strings; the
        // chain stops at the first matching index.
        if (meditationType == MeditationType.MINDFULNESS_HELP_SLEEP.getIndex()) {
            binding.subtitleText.setText(getString(R.string.help_sleep_desc));
            binding.titleText.setText(getString(R.string.mindfulness_help_sleep));
        } else if (meditationType == MeditationType.RELIEVES_ANXIETY.getIndex()) {
            binding.subtitleText.setText(getString(R.string.relieves_anxiety_desc));
            binding.titleText.setText(getString(R.string.relieves_anxiety));
        } else if (meditationType == MeditationType.MINDFULNESS_WALK.getIndex()) {
            binding.subtitleText.setText(getString(R.string.mindfulness_walk_desc));
            binding.titleText.setText(getString(R.string.mindfulness_walk));
        } else if (meditationType == MeditationType.MINDFULNESS_EAT.getIndex()) {
            binding.subtitleText.setText(getString(R.string.mindfulness_eat_desc));
            binding.titleText.setText(getString(R.string.mindfulness_eat));
        } else if (meditationType == MeditationType.ALOOF_DEPRESSION.getIndex()) {
            binding.subtitleText.setText(getString(R.string.aloof_depression_desc));
            binding.titleText.setText(getString(R.string.aloof_depression));
        } else if (meditationType == MeditationType.MINDFULNESS_COMMUNICATION.getIndex()) {
            binding.subtitleText.setText(getString(R.string.mindfulness_communication_desc));
            binding.titleText.setText(getString(R.string.mindfulness_communication));
        } else if (meditationType == MeditationType.SEATED_BODY_SCAN.getIndex()) {
            binding.subtitleText.setText(getString(R.string.seated_body_scan_desc));
            binding.titleText.setText(getString(R.string.seated_body_scan));
        } else if (meditationType == MeditationType.FIVE_SENSE_STRESS_REDUCTION_METHOD.getIndex()) {
            binding.subtitleText.setText(getString(R.string.five_sense_stress_reduction_method_desc));
            binding.titleText.setText(getString(R.string.five_sense_stress_reduction_method));
        }
    }

    /**
     * A two-state flag recorded by updateButtonState; there is no separate in-progress value,
     * because progress is shown only through the views.
     */
    public enum DownloadState {
        /**
         * 未下载
         */
        NOT_DOWNLOAD,

        /**
         * 已下载
         */
        DOWNLOADED;
    }
}
