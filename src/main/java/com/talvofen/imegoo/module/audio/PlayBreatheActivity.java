/*
 * Runs a breathing session: a 3-second countdown, then BreathController plays fileUrl for minutes
 * × 60 seconds while an animator drives a ball through repeated grow, hold and shrink phases, with
 * a vibration and a text change at each turn. Each full shrink adds one to currentRound. When the
 * controller reports completion, the ball is reset, a summary is shown, and the rounds and minutes
 * are added to running totals in the "imegoo_data" store. minutes is read from
 * "play_breathe_rules", the key BreatheSetPlayTimeActivity writes. Timer, controller, animator and
 * vibration are all stopped in onDestroy.
 */
package com.talvofen.imegoo.module.audio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.databinding.ActivityPlayBreatheBinding;
import com.talvofen.kernel.mutual.viewmodel.AudioViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.AudioViewModelByFactory;

import java.util.ArrayList;
import java.util.List;

import app.io.ClickUtils;
import app.io.PermissionChecker;
import app.io.SpStore;
import app.io.TimeFormatter;

import breath.BreathController;
import breath.BreathListener;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 呼吸训练
 */
public class PlayBreatheActivity extends BaseActivity2<ActivityPlayBreatheBinding> {

    public AudioViewModel audioViewModel;
    /**
     * Filled in initData with two string resources followed by one formatted entry per value of an
     * integer array resource.
     */
    public List labels = new ArrayList();
    /**
     * Replaced in initData by the stored setting; it sets the session length and is added to the
     * stored total duration.
     */
    public int minutes = 1;
    public String fileUrl;
    /**
     * Listener callbacks post through this handler, so binding updates run on the main thread
     * whichever thread calls them.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 1 and goes up each time the ball shrinks back to its minimum; at completion it is
     * added to the stored total.
     */
    public int currentRound = 1;

    public BreathController breathController;
    public CountDownTimer countdownTimer;

    public Vibrator vibrator;
    public ValueAnimator scaleAnimator;
    /**
     * The ball's scale bounds; the update listener in startAnimation uses the same values as
     * literals.
     */
    public final float minScale = 0.7f, maxScale = 1.7f;

    @Override
    public ActivityPlayBreatheBinding inflateBinding() {
        return ActivityPlayBreatheBinding.inflate(getLayoutInflater());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its onFinish cannot start a session after the screen is gone,
        // and stops playback, animation and vibration.
        releaseResources();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant for request 1004 starts the countdown again.
        if (requestCode == 1004) {
            if (PermissionChecker.getInstance().isGranted(grantResults)) {
                startCountdown();
            }
        }
    }

    @Override
    public void initData() {
        initBreathController();

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The listener never reads these values; because the animator repeats forever in reverse,
        // it acts only as a frame source that calls the listener each frame until cancelled.
        scaleAnimator = ValueAnimator.ofFloat(0, 5, 0, 5, 0, 5);
        scaleAnimator.setInterpolator(new LinearInterpolator()); // 设置插值器
        scaleAnimator.setRepeatMode(ValueAnimator.REVERSE); // 设置重复模式
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);

        int[] rule = getResources().getIntArray(2130903051);
        labels.add(getString(2131886588));
        labels.add(getString(2131886877));
        for (int i = 0; i < rule.length; i++) {
            labels.add(String.format(getString(2131886455), rule[i]));
        }

        // Reads the 1-based count saved by the setup screen and uses it as minutes; the default is
        // 1.
        minutes = (int) SpStore.getInstance("imegoo_data").get("play_breathe_rules", 1);
        startCountdown();
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().rootLayoutAlias);
        audioViewModel = new ViewModelProvider(this, new AudioViewModelByFactory()).get(AudioViewModel.class);

        Intent intent = getIntent();
        String imgUrl = intent.getStringExtra("imgUrl");
        fileUrl = intent.getStringExtra("fileUrl");
        String name = intent.getStringExtra("name");

        getBinding().titleView.setTitle(name);
        if (!ClickUtils.shouldSkipBackground(this)) {
            Glide.with(this)
                    .load(imgUrl)
                    .transform(new BlurTransformation(20, 8))
                    .into(getBinding().iconImage);
        }
        getBinding().actionButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * 点击关闭页面
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 倒计时
     */
    private void startCountdown() {
        // Runs 3000 ms with a 1000 ms tick; the displayed number comes from its own count field,
        // not from leftTime.
        countdownTimer = new CountDownTimer(3 * 1000, 1000) {
            public int count = 3;

            // Shows count and then decrements it, so the first tick shows 3.
            @Override
            public void onTick(long leftTime) {
                /*显示剩余时间*/
                getBinding().textThree.setText(String.valueOf(count));
                count--;
            }

            @Override
            public void onFinish() {
                // The session starts only after the countdown has ended.
                startBreathing();
            }
        }.start();
    }

    /**
     * Each field is null-checked because destroy can happen before initData or startCountdown has
     * created it.
     */
    private void releaseResources() {
        if (countdownTimer != null)
            countdownTimer.cancel();
        if (breathController != null)
            breathController.release();
        if (scaleAnimator != null)
            scaleAnimator.cancel();
        stopVibration();
    }

    /**
     * 初始化呼吸
     */
    public final void initBreathController() {
        breathController = new BreathController();
        breathController.setListener(new BreathListener() {
            @Override
            public void onProgress(int time) {
                // time is shown in textTen through TimeFormatter.formatHourMinuteSecond.
                mainHandler.post(() -> updateCount(time));
            }

            @Override
            public void complete() {
                // Completion sends the summary step to the main thread as well.
                mainHandler.post(() -> finishRound());
            }

            public final void updateCount(int time) {
                getBinding().textTen.setText(TimeFormatter.formatHourMinuteSecond(time));
            }

            public final void finishRound() {
                recordRoundStats();
            }
        });
    }

    /**
     * 结束训练，显示并记录累计轮数和时长
     */
    public final void recordRoundStats() {
        /*恢复呼吸球大小*/
        getBinding().firstLayout.setScaleX(1);
        getBinding().firstLayout.setScaleY(1);
        // The animator may have left the ball at any scale from 0.7 to 1.7, so scale goes back to
        // 1 and the size to 200 dp in pixels, e.g. 600 px at density 3.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params1 = getBinding().firstLayout.getLayoutParams();
        params1.width = width;
        params1.height = width;
        getBinding().firstLayout.setLayoutParams(params1);
        getBinding().textEight.setTextSize(22f);
        getBinding().textEleven.setTextSize(22f);
        getBinding().textTwelve.setTextSize(16f);

        getBinding().secondLayout.setVisibility(View.VISIBLE);
        getBinding().textSix.setText(String.valueOf(currentRound));
        getBinding().textTen.setVisibility(View.GONE);
        getBinding().linearContainer.setVisibility(View.VISIBLE);
        getBinding().textEleven.setText(String.format(getString(2131886455), minutes));
        getBinding().textThree.setVisibility(View.GONE);
        // Adds this session to the stored totals: with 10 rounds and 5 minutes stored, a session
        // of 4 rounds and 3 minutes saves 14 and 8, and these totals are what the summary shows.
        int total_number = (int) SpStore.getInstance("imegoo_data").get("play_breathe_total_number", 0);
        int total_duration = (int) SpStore.getInstance("imegoo_data").get("play_breathe_total_duration", 0);
        total_number = total_number + currentRound;
        total_duration = total_duration + minutes;
        getBinding().textSix.setText(String.valueOf(total_number));
        getBinding().textFour.setText(String.valueOf(total_duration));
        /*累计总轮数和总时长*/
        SpStore.getInstance("imegoo_data").put("play_breathe_total_number", total_number);
        SpStore.getInstance("imegoo_data").put("play_breathe_total_duration", total_duration);
        // Cancelled last, so the listener stops resizing the ball after the summary layout is set.
        scaleAnimator.cancel();
        stopVibration();

    }

    /**
     * 开始呼吸训练
     */
    public final void startBreathing() {
        // Converts minutes to seconds, e.g. 3 minutes gives 180.
        int seconds = minutes * 60;
        breathController.setDuration(seconds);
        breathController.setFileUrl(fileUrl);
        breathController.start();
        // The first vibration and phase text mark the start of growth.
        vibratePattern();
        startAnimation();
    }

    public final void startAnimation() {
        getBinding().textThree.setText(getString(2131886415));
        getBinding().textThree.setTextSize(12);
        // The listener keeps its own scale, starting at 1.0, and moves it 0.003 per frame, so its
        // speed depends on the frame rate.
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public boolean increasing = false;
            public float scale = 1.0f;
            public long lastUpdateTime = 0;
            public boolean isLarge = false;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // Three phases: growing (increasing false), holding (isLarge true) and shrinking
                // (increasing true).
                if (!isLarge) {
                    // 动画变化逻辑
                    if (increasing) {
                        // Despite its name, increasing true means shrinking: 1.7 to 0.7 takes
                        // about 334 frames, and at the bottom the ball turns to grow, the round
                        // count goes up and the device vibrates.
                        scale -= 0.003f;
                        if (scale <= 0.7f) {
                            increasing = false;
                            scale = 0.7f;
                            getBinding().textThree.setText(getString(2131886415));
                            getBinding().textThree.setTextSize(12f);
                            currentRound = currentRound + 1;
                            vibratePattern();
                        }
                    } else {
                        // The first growth, from 1.0, takes about 234 frames and later ones, from
                        // 0.7, about 334; at 1.7 the hold starts, timed from lastUpdateTime.
                        scale += 0.003f;
                        if (scale >= 1.7f) {
                            increasing = true;
                            scale = 1.7f;
                            lastUpdateTime = System.currentTimeMillis(); // 记录到达最大值的时间
                            isLarge = true; // 设置大图状态为true
                            getBinding().textThree.setText(getString(2131886504));
                            getBinding().textThree.setTextSize(12f);
                            getBinding().textTwo.setVisibility(View.GONE);
                            getBinding().firstLayout.setBackgroundResource(2131689570);
                            vibratePattern();
                        } else {
                            // While growing, textTwo shows the current round number.
                            getBinding().textTwo.setVisibility(View.VISIBLE);
                            getBinding().textTwo.setText(String.format(getString(2131886292), currentRound));
                        }
                    }
                } else {
                    // 如果已经处于大图状态，则检查当前时间
                    long currentTime = System.currentTimeMillis();
                    // Returning before scale and alpha are applied keeps the ball at 1.7 for 3800
                    // ms of frames.
                    if (currentTime - lastUpdateTime < 3800) {
                        return;
                    }
                    // 已经过去3.8秒，继续执行后续逻辑
                    getBinding().textThree.setText(getString(2131886414));
                    getBinding().textThree.setTextSize(12f);
                    // Leaving the hold falls through and applies 1.7 once; the next frame shrinks,
                    // because increasing is already true.
                    isLarge = false;
                    getBinding().firstLayout.setBackgroundResource(2131689498);
                    vibratePattern();
                }
                // 更新背景尺寸
                getBinding().firstLayout.setScaleX(scale);
                getBinding().firstLayout.setScaleY(scale);
                // 动态改变透明度
                float alpha = 1.0f - (scale - 1.0f) * 0.2f;
                getBinding().firstLayout.setAlpha(alpha);
            }
        });
        scaleAnimator.start();
    }

    /**
     * 停止震动
     */
    public void stopVibration() {
        if (vibrator != null) {
            // vibrator is null only before initData sets it.
            vibrator.cancel();
        }
    }

    /**
     * 开始震动
     */
    public final void vibratePattern() {
        if (vibrator != null && vibrator.hasVibrator()) {
            // Under Vibrator.vibrate(long[], int), the first value is a delay and the rest
            // alternate on and off, giving two 100 ms pulses 100 ms apart; -1 plays the pattern
            // once.
            long[] pattern = {0, 100, 100, 100, 100}; // 震动模式
            int repeat = -1; // 不重复
            vibrator.vibrate(pattern, repeat);
        }
    }

}
