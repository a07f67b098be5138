/*
 * Plays one meditation audio file on a screen whose title and background come from the launching
 * intent, and lets the user pick a play rule: loop, play once, or stop after a timed span.
 * initData builds the rule labels, restores the saved rule index, and starts playback only if
 * media access is already granted; otherwise playback starts once permission request 1004
 * succeeds. Player callbacks are posted to the main-thread handler before they touch views. The
 * rule index is shared by the label list, applyPlayMode and the stored preference, so all three
 * must keep the same order.
 */
package com.talvofen.imegoo.ui.health.music;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityPlayMeditationBinding;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.Utils;
import com.talvofen.view.looview.LoopView;

import meditation.MeditationPlayer;
import meditation.MeditationType;
import meditation.PlayMode;
import meditation.PlayerListener;

import java.util.ArrayList;
import java.util.List;

import util.Logger;
import app.io.PermissionChecker;
import app.io.SpStore;

import image.ImageLoader;

public class PlayMeditationActivity extends CustomBaseActivity<ActivityPlayMeditationBinding> {

    public static String EXTRA_TYPE = "type";
    public static String EXTRA_BG_URL = "bgUrl";
    public static String EXTRA_FILE_PATH = "filePah";

    /**
     * Bound to the main looper so the listener's view updates run on the UI thread, whatever
     * thread the player calls them from.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public MeditationPlayer player;

    /**
     * Index 0 is loop, 1 is play once, and from 2 on there is one entry per time_rules value;
     * applyPlayMode and onRuleSelected rely on this order.
     */
    public List<String> ruleItems = new ArrayList<>();
    public String filePath;
    public SelectorDialog selectorDialog;
    public View dialogView;
    /**
     * Defaults to 1, play once, when nothing has been stored yet.
     */
    public int selectedRule = 1;


    @Override
    public ActivityPlayMeditationBinding createBinding() {
        return ActivityPlayMeditationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Intent intent = getIntent();
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        String bgUrl = intent.getStringExtra(EXTRA_BG_URL);
        filePath = intent.getStringExtra(EXTRA_FILE_PATH);

        binding.titleBar.setTitle(MeditationType.getName(this, type));
        ImageLoader.getInstance().loadImage(this, bgUrl, binding.ivBg);

        binding.seekBar.setOnSeekBarChangeListener(new MySeekBar());
        binding.ivPlay.setOnClickListener(this::onPlayClick);
        binding.btnRules.setOnClickListener(this::onRulesClick);

    }

    @Override
    public void initData() {
        initPlayer();
        // Timed labels follow the two fixed ones, so the time_rules entry at position i becomes
        // rule i + 2.
        int[] timeValue = getResources().getIntArray(R.array.time_rules);
        ruleItems.add(getString(R.string.loop_play));
        ruleItems.add(getString(R.string.play_one));
        for (int time : timeValue) {
            ruleItems.add(String.format(getString(R.string.time_format), time));
        }
        // The stored index goes straight into ruleItems.get, so it must be below the list size or
        // the lookup throws.
        selectedRule = (int) SpStore.getInstance("imegoo_data").get("play_meditation_rules", 1);
        String selectedItem = ruleItems.get(selectedRule);
        binding.tvRule.setText(selectedItem);
        // Without full media access no file is opened here; playback then waits for
        // onRequestPermissionsResult.
        if (PermissionChecker.getInstance().hasFullMediaAccess(this)) {
            initDataSource();
        }
    }

    public final void initDataSource() {
        // The mode is applied before the source is set and started, so the first play already
        // follows the saved rule.
        applyPlayMode(selectedRule);
        player.setDataSource(filePath);
        player.start();
    }

    public final void initPlayer() {
        player = new MeditationPlayer();
        player.setListener(new PlayerListener() {
            @Override
            public void onProgress(int currentPosition) {
                handler.post(() -> {
                    updateProgress(currentPosition);
                });
            }

            @Override
            public void onRemaining(int remaining) {
                handler.post(() -> {
                    updateRemaining(remaining);
                });
            }

            @Override
            public void onDuration(int duration) {
                handler.post(() -> {
                    resetTiming(duration);
                });
            }

            @Override
            public void complete() {
                handler.post(() -> {
                    onComplete();
                });
            }
        });
    }

    /**
     * Duration is in milliseconds: the seek bar range uses it as is, while the label divides by
     * 1000, so 125000 shows as 125 seconds.
     */
    private void resetTiming(int duration) {

        binding.tvCurrentTime.setText(Utils.formatSecondsHHmmss(0));
        binding.tvTotalTime.setText(Utils.formatSecondsHHmmss(duration / 1000));
        binding.seekBar.setMax(duration);
    }

    private void updateRemaining(int remaining) {

        // In timed mode the countdown reuses tvRule, replacing the rule label until a rule is
        // chosen again.
        binding.tvRule.setText(Utils.formatSecondsToMmSs(remaining));
    }

    private void updateProgress(int current) {

        binding.seekBar.setProgress(current);
        binding.tvCurrentTime.setText(Utils.formatSecondsHHmmss(current / 1000));

    }

    private void onComplete() {

        Logger.debug("播放完成");
        // Stays disabled until the play button resumes playback, which re-enables it in
        // onPlayClick.
        binding.seekBar.setEnabled(false);
        binding.seekBar.setProgress(0);
        binding.tvCurrentTime.setText(Utils.formatSecondsHHmmss(0));
        binding.ivPlay.setImageResource(R.drawable.ic_play_white);
    }

    /**
     * Pauses while the thumb is held and resumes on release only if audio was playing at touch
     * time, so dragging a paused track does not start it.
     */
    public class MySeekBar implements SeekBar.OnSeekBarChangeListener {

        private boolean wasPlaying;

        //改变时触发
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // updateProgress also fires this callback through setProgress; checking fromUser keeps
            // those updates from seeking back into the player.
            if (fromUser) {
                player.seekTo(progress);
            }
        }

        //按住时触发
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            wasPlaying = player.playing;
            player.pause();
        }

        //放开时触发
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (wasPlaying) {
                player.start();
            }
        }
    }

    private void onPlayClick(View v) {
        // A true result is taken as now paused, so the play icon is shown; false means playing, so
        // the pause icon appears and seeking is allowed again.
        if (player.togglePause()) {
            binding.ivPlay.setImageResource(R.drawable.ic_play_white);
        } else {
            binding.ivPlay.setImageResource(R.drawable.ic_pause_white);
            binding.seekBar.setEnabled(true);
        }
    }

    private void onRulesClick(View v) {
        showRulesDialog();
    }

    /**
     * Maps a rule index to a player mode; for example 3 gives PLAY_BY_TIME with 1800 seconds, and
     * any index above 6 gives a timed mode with 0 seconds.
     */
    public void applyPlayMode(int selected) {
        if (selected == 0) {
            //循环
            player.setPlayMode(PlayMode.LOOP);
        } else if (selected == 1) {
            //点歌
            player.setPlayMode(PlayMode.PLAY_ONE);
            // Clears a duration left over from a previously chosen timed rule.
            player.setPlayDuration(0);
        } else {
            //定时
            player.setPlayMode(PlayMode.PLAY_BY_TIME);
            int seconds = 0;
            if (selected == 2) {
                seconds = 60 * 15;
            } else if (selected == 3) {
                seconds = 60 * 30;
            } else if (selected == 4) {
                seconds = 60 * 60;
            } else if (selected == 5) {
                seconds = 60 * 90;
            } else if (selected == 6) {
                seconds = 60 * 120;
            }
            player.setPlayDuration(seconds);
        }
    }

    public final void showRulesDialog() {

        // Reads the stored rule rather than the field, so the wheel opens at the last confirmed
        // choice.
        selectedRule = (int) SpStore.getInstance("imegoo_data").get("play_meditation_rules", 1);
        dialogView = getLayoutInflater().inflate(R.layout.dialog_loop_view, null);
        LoopView loopView = dialogView.findViewById(R.id.loop_view);

        loopView.setDividerColor(0);
        loopView.setNotLoop();
        loopView.setItems(ruleItems);
        loopView.setInitPosition(0);
        loopView.setCurrentPosition(selectedRule);

        // The check comes after the view is built, so when a dialog is already showing, the newly
        // inflated view is simply dropped.
        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }

        selectorDialog = new SelectorDialog.Builder(this)
                .setView(dialogView)
                .build();

        selectorDialog.setConfirmText(getString(R.string.app_confirm));

        selectorDialog.setConfirmClickListener(dialog -> {

            onRuleSelected(loopView, dialog);
        });

        selectorDialog.show();
    }

    /**
     * For a timed rule the label shows its length: if time_rules held 15 at index ruleId - 2, the
     * label would show 900 seconds as minutes and seconds.
     */
    private void onRuleSelected(LoopView loopView, Dialog dialog) {
        int ruleId = loopView.getSelectedItem();
        if (ruleId >= 2) {
            int timeIndex = ruleId - 2;
            int[] timeValue = getResources().getIntArray(R.array.time_rules);
            int timeSeconds = timeValue[timeIndex] * 60;
            binding.tvRule.setText(Utils.formatSecondsToMmSs(timeSeconds));
        } else {
            binding.tvRule.setText(ruleItems.get(ruleId));
        }
        applyPlayMode(ruleId);
        // Only audio that is currently playing restarts under the new mode; a paused player is
        // left where it is.
        if (player.playing) {
            player.restart();
        }
        // Saved last, so the next showRulesDialog or initData starts from this index.
        SpStore.getInstance("imegoo_data").put("play_meditation_rules", ruleId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player created in initData; that player is expected to exist by the time the
        // screen is destroyed.
        player.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.debug("onRequestPermissionsResult requestCode=" + requestCode);
        // Only request 1004 is handled; when every result in it is granted, playback is set up the
        // same way initData would have done it.
        if (requestCode == 1004) {
            boolean passed = PermissionChecker.getInstance().isAllGranted(grantResults);
            if (passed) {
                Logger.debug("onRequestPermissionsResult initDataSource");
                initDataSource();
            }
        }
    }

}
