/*
 * Runs a timed breathing session: a three-second countdown, then audio through BreathePlayer
 * together with a pulsing, vibrating image, and finally a summary that adds to stored totals.
 * initView reads the type, background URL and file path extras. initData builds the player,
 * vibrator and animator and reads the minutes from "play_breathe_rules". It starts the countdown
 * only if media access is already held; otherwise a granted result for request 1004 starts it. The
 * player's complete callback drives resetDisplay, and onDestroy releases whatever was created.
 */
package com.talvofen.imegoo.ui.health.music;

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

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityPlayBreatheBinding;
import com.talvofen.kernel.Utils;

import f5.BreathePlayer;
import f5.BreathePlayerListener;
import f5.BreatheType;

import java.util.ArrayList;
import java.util.List;

import app.io.PermissionChecker;
import app.io.SpStore;

import image.ImageLoader;

/**
 * 呼吸曲播放显示
 * */
public class PlayBreatheActivity extends CustomBaseActivity<ActivityPlayBreatheBinding> {

    // 传递 呼吸曲类型
    public static String EXTRA_TYPE = "type";
    // 传递 背景图片链接
    public static String EXTRA_BG_URL = "bgUrl";
    // 传递 本地路径
    public static String EXTRA_FILE_PATH = "filePath";
    // 接收的音频文件路径
    public String filePath;
    // 时长选项列表
    public List<String> labels = new ArrayList<>();
    // 播放时长（分钟）
    public int durationMinutes = 1;
    // 主线程 Handler，用于切回主线程更新界面
    public Handler handler = new Handler(Looper.getMainLooper());
    // 设备震动服务
    public Vibrator vibrator;
    // 倒计时
    public CountDownTimer countdownTimer;
    // 使用定时器控制整个呼吸过程
    public BreathePlayer breatheTimer;
    // 呼吸缩放动画
    public ValueAnimator animator;
    // 记录当前的循环次数
    public int cycleCount = 1;
    // 最小缩放比例
    public final float minScale = 0.7f;
    // 最大缩放比例
    public final float maxScale = 1.7f;

    /**
     * 点击返回
     * */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public ActivityPlayBreatheBinding createBinding() {
        return ActivityPlayBreatheBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化时间提醒
     * */
    public final void setupTimer() {
        breatheTimer = new BreathePlayer();
        // Player callbacks are posted through the main-looper handler, so views are only touched
        // on the main thread.
        breatheTimer.setListener(new BreathePlayerListener() {

            private void showRemainingTime(int remainingSeconds) {
                // Remaining seconds are shown as hours, minutes and seconds, for example 300
                // becomes five minutes.
                binding.remainingTimeText.setText(Utils.formatSecondsHHmmss(remainingSeconds));
            }

            private void finishSession() {
                resetDisplay();
            }

            @Override
            public void onProgress(int remainingSeconds) {
                handler.post(() -> showRemainingTime(remainingSeconds));
            }

            @Override
            public void complete() {
                // At completion the summary and statistics are produced by resetDisplay.
                handler.post(() -> finishSession());
            }
        });
    }

    /**
     * 播放结束后重置显示并更新统计
     * */
    public final void resetDisplay() {
        // 恢复尺寸为默认
        binding.breatheView.setScaleX(1f);
        binding.breatheView.setScaleY(1f);
        // 设置图片大小为 200dp
        int sizeDp = 200;
        // 200dp is converted with the screen density, for example 600px at density 3, so the image
        // returns to the same physical size on every screen.
        int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = binding.breatheView.getLayoutParams();
        params.width = sizePx;
        params.height = sizePx;
        binding.breatheView.setLayoutParams(params);
        // 文字大小恢复默认
        binding.summaryText.setTextSize(22f);
        binding.durationText.setTextSize(22f);
        binding.summaryHintText.setTextSize(16f);
        // 显示结果区域
        binding.resultLayout.setVisibility(View.VISIBLE);
        // This value is overwritten below by the accumulated total.
        binding.totalNumberText.setText(String.valueOf(cycleCount));
        binding.remainingTimeText.setVisibility(View.GONE);
        binding.completeLayout.setVisibility(View.VISIBLE);
        binding.durationText.setText(String.format(getString(R.string.play_time_per_minutes), durationMinutes));
        binding.promptText.setVisibility(View.GONE);

        // 更新统计信息
        int lastTotalTimes = (int) SpStore.getInstance("imegoo_data").get("play_breathe_total_number", 0) + cycleCount;
        // The session's cycles and minutes are added to the stored totals. For example, 10 stored
        // cycles plus 4 from this session shows and saves 14.
        int lastTotalMinutes = (int) SpStore.getInstance("imegoo_data").get("play_breathe_total_duration", 0) + durationMinutes;
        binding.totalNumberText.setText(String.valueOf(lastTotalTimes));
        binding.totalDurationText.setText(String.valueOf(lastTotalMinutes));
        SpStore.getInstance("imegoo_data").put("play_breathe_total_number", lastTotalTimes);
        SpStore.getInstance("imegoo_data").put("play_breathe_total_duration", lastTotalMinutes);

        // 重置缩放
        animator.cancel();
        // 停止震动
        stopVibration();
    }

    /**
     * 开始播放音频并启动呼吸动画
     * */
    public final void startBreathing() {
        // Minutes become player seconds, so the default 1 gives 60 and 15 gives 900.
        int durationSeconds = durationMinutes * 60;
        // 设置播放时长
        breatheTimer.setDuration(durationSeconds);
        // 开始放音频
        breatheTimer.setFilePath(filePath);
        // The duration and file path are set before start so the player runs with this session's
        // values.
        breatheTimer.start();
        // 开始震动
        vibratePattern();
        // 开始缩放
        startAnimation();
    }

    /**
     * 开始倒计时显示
     * */
    public final void startCountdown() {
        // The countdown lasts 3000 ms with 1000 ms ticks, and its onFinish starts the session.
        countdownTimer = new CountDownTimer(3000, 1000) {

            public int remainingSeconds = 3;

            @Override
            public void onTick(long millisUntilFinished) {
                // The counter is shown before it is decremented, so the first tick displays 3.
                binding.promptText.setText(String.valueOf(remainingSeconds));
                remainingSeconds -= 1;
            }

            @Override
            public void onFinish() {
                // 到 0 开始呼吸循环
                startBreathing();
            }
        }.start();
    }

    /**
     * 实现呼吸的动画和交互逻辑。
     */
    public final void startAnimation() {
        binding.promptText.setText(getString(R.string.string_index_5));
        binding.promptText.setTextSize(12f);

        // The animator's own values are never read here. Each frame nudges scale by 0.003, so
        // growing from 1.0 to 1.7 takes about 234 frames and shrinking from 1.7 to 0.7 about 334.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public boolean inhaling = false;
            public float scale = 1f;
            public long holdStartTime = 0;
            public boolean holding = false;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The flags give three phases. The image grows while inhaling is false, holds once
                // it reaches maxScale, then shrinks while inhaling is true, and reaching minScale
                // starts growth again.
                if (!holding) {
                    if (!inhaling) {
                        // 吸气：放大
                        scale += 0.003f;
                        // Reaching maxScale clamps scale, records the time, enters the hold phase,
                        // swaps the image and vibrates.
                        if (scale >= maxScale) {
                            scale = maxScale;
                            inhaling = true;
                            holdStartTime = System.currentTimeMillis();
                            holding = true;
                            binding.promptText.setText(getString(R.string.string_index_10));
                            binding.promptText.setTextSize(12f);
                            binding.cycleText.setVisibility(View.GONE);
                            binding.breatheView.setBackgroundResource(R.mipmap.ic_breathe_out);
                            vibratePattern();
                        } else {
                            // 动画进行中
                            binding.cycleText.setVisibility(View.VISIBLE);
                            binding.cycleText.setText(String.format(getString(R.string.string_index_2), cycleCount));
                        }
                    } else {
                        // 呼气：缩小
                        scale -= 0.003f;
                        // Reaching minScale ends one full grow-and-shrink cycle, which is why
                        // cycleCount is incremented here and nowhere else.
                        if (scale <= minScale) {
                            scale = minScale;
                            inhaling = false;
                            binding.promptText.setText(getString(R.string.string_index_5));
                            binding.promptText.setTextSize(12f);
                            // 完成一次吸气-呼气循环
                            cycleCount++; // 记录循环次数
                            vibratePattern();
                        }
                    }
                } else {
                    // 屏息阶段：等待 3.8 秒
                    if (System.currentTimeMillis() - holdStartTime < 3800) {
                        // The hold phase lasts 3.8 s. Frames before that return early, leaving
                        // scale and alpha untouched.
                        return;
                    }
                    binding.promptText.setText(getString(R.string.string_index_4));
                    binding.promptText.setTextSize(12f);
                    // Ending the hold resumes shrinking, because inhaling is still true.
                    holding = false;
                    binding.breatheView.setBackgroundResource(R.mipmap.ic_breathe_in);
                    vibratePattern();
                }

                // 更新缩放
                binding.breatheView.setScaleX(scale);
                // Alpha follows scale: 1.7 gives 1 - 0.7*0.2 = 0.86.
                binding.breatheView.setScaleY(scale);
                // 可选：透明度变化，增强效果
                binding.breatheView.setAlpha(1f - (scale - 1) * 0.2f);
            }
        });
        animator.start();
    }

    /**
     * 停止资源使用
     * */
    public final void releaseResources() {
        // Each resource is checked for null because onDestroy can come before the countdown or
        // player exists, for example when permission was never granted.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (breatheTimer != null) {
            breatheTimer.release();
        }
        if (animator != null) {
            animator.cancel();
        }
        stopVibration();
    }

    /**
     * 停止振动效果
     * 取消当前的震动模式
     */
    public void stopVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * 触发设备震动（两次短震）
     */
    public final void vibratePattern() {
        if (vibrator != null && vibrator.hasVibrator()) {
            // The pattern starts at once, then vibrates 100 ms, pauses 100 ms, vibrates 100 ms and
            // pauses 100 ms. The -1 means it plays once without repeating.
            long[] pattern = {0, 100, 100, 100, 100};
            vibrator.vibrate(pattern, -1);
        }
    }

    @Override
    public void initData() {
        // 设置时间提醒
        setupTimer();
        // 初始化震动服务
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // 创建属性动画，实现吸气和呼气效果
        animator = ValueAnimator.ofFloat(0f, 5f, 0f, 5f, 0f, 5f);
        // Linear interpolation with infinite reverse repeats keeps update callbacks arriving for
        // the whole session, and those callbacks drive the scale steps.
        animator.setInterpolator(new LinearInterpolator());
        // 往复播放
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // 无限循环
        animator.setRepeatCount(ValueAnimator.INFINITE);

        // 初始化时长选项
        int[] times = getResources().getIntArray(R.array.play_times_array);
        labels.add(getString(R.string.eternity));
        labels.add(getString(R.string.custom_time));
        for (int time : times) {
            labels.add(String.format(getString(R.string.play_time_per_minutes), time));
        }

        // This is the same value the set-time page stores, its count of one-minute steps. It
        // defaults to 1 when nothing is saved.
        durationMinutes = (int) SpStore.getInstance("imegoo_data").get("play_breathe_rules", 1);

        // 检查是否申请权限
        if (PermissionChecker.getInstance().hasFullMediaAccess(this)) {
            // 开始倒计时
            startCountdown();
        }
    }

    @Override
    public void initView() {
        // Step1:// 获取到之前传递过来的数据
        Intent intent = getIntent();
        // A missing type extra falls back to 0.
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        String bgUrl = intent.getStringExtra(EXTRA_BG_URL);
        filePath = intent.getStringExtra(EXTRA_FILE_PATH);

        // Step2:// 根据呼吸曲类型设置标题
        binding.titleBar.setTitle(BreatheType.getName(this, type));
        // 根据传递过来的背景图片，将图片设置给背景显示
        ImageLoader.getInstance().loadBackground(this, bgUrl, binding.bgImage);

        // Step3:// 关闭按钮的点击响应
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown, player, animator and vibration after the base class tears down.
        releaseResources();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the result for request code 1004 can start the countdown here, and only when the
        // grant check passes.
        if (requestCode == 1004) {
            // 再次检查是否申请权限
            if (PermissionChecker.getInstance().isGranted(grantResults)) {
                // 开始倒计时
                startCountdown();
            }
        }
    }

}
