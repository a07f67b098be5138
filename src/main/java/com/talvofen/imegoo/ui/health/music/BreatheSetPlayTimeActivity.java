/*
 * Lets the user pick a play length of 1 to 15 minutes for a breathing track, saves it, and
 * forwards to the playback page. initView reads the type, background URL and file path extras.
 * initData restores the saved count from "play_breathe_rules" in "imegoo_data", fills the wheel
 * and selects that entry. Each wheel change rewrites the summary text and the stored value at
 * once. The start button passes the three values to PlayBreatheActivity and closes this page, so
 * going back skips this page.
 */
package com.talvofen.imegoo.ui.health.music;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityBreatheSetPlayTimeBinding;

import f5.BreatheType;

import java.util.ArrayList;
import java.util.List;

import app.io.SpStore;

import image.ImageLoader;

/**
 * 曲子循环多少次设置页(Activity)
 * */
public class BreatheSetPlayTimeActivity extends CustomBaseActivity<ActivityBreatheSetPlayTimeBinding> {

    // 传递 呼吸曲类型
    public static String EXTRA_TYPE = "type";
    // 传递 背景图片链接
    public static String EXTRA_BG_URL = "bgUrl";
    // 传递 本地路径
    public static String EXTRA_FILE_PATH = "filePath";

    // 步长：每个选项增加 1 分钟
    public int minutesPerStep = 1;

    // 接收的音频文件路径
    public String filePath;

    /**
     * 更新显示文本，根据用户选择的循环次数计算时长
     *
     * @param cycles 选中项的下标（循环次数减一）
     */
    public final void updateTimeText(int cycles) {
        // The wheel index is zero-based. For example, index 4 with minutesPerStep 1 gives
        // totalMinutes 5 and a count of 5, and both are formatted into the string resource.
        int totalMinutes = minutesPerStep * (cycles + 1);
        binding.timeText.setText(String.format(getString(2131886953),
                totalMinutes, cycles + 1));
    }

    /**
     * 选择的时长时被调用该方法
     * */
    private void onPlayTimeSelected(int index) {
        // 更新显示时长
        updateTimeText(index);
        // 保存循环次数设置
        SpStore.getInstance("imegoo_data").put("play_breathe_rules", index + 1);
    }

    /**
     * 打开呼吸播放页
     * */
    private void startPlayBreathe(int type, String bgUrl, View v) {
        // 构建启动呼吸播放页的Intent
        Intent intent = new Intent(this, PlayBreatheActivity.class);
        // The type and background URL come in as arguments, while filePath is the field filled in
        // initView.
        intent.putExtra(PlayBreatheActivity.EXTRA_TYPE, type);
        intent.putExtra(PlayBreatheActivity.EXTRA_BG_URL, bgUrl);
        intent.putExtra(PlayBreatheActivity.EXTRA_FILE_PATH, filePath);
        // 启动呼吸播放页
        startIntent(intent);
        // 结束当前页面
        finish();
    }

    @Override
    public void initData() {
        // Step1:// 获取放松曲重复次数配置
        int times = (int) SpStore.getInstance("imegoo_data").get("play_breathe_rules", 1) - 1;
        // 显示默认的播放时间
        updateTimeText(times);

        // 初始化时长选项
        List<String> labels = new ArrayList<>();
        // There are fifteen labels, and label i sits at wheel index i-1, which matches the index+1
        // arithmetic in updateTimeText and onPlayTimeSelected.
        for (int i = 1; i <= 15; i++) {
            labels.add(String.format(getString(R.string.play_time_per_minutes), i));
        }
        // 去除分割线
        binding.wheelView.setDividerColor(Color.TRANSPARENT);
        binding.wheelView.m();
        binding.wheelView.setItems(labels);
        binding.wheelView.setInitPosition(0);
        // The stored count minus one is the wheel index. With nothing saved, the default 1 gives
        // position 0, which is one minute.
        binding.wheelView.setCurrentPosition(times);
        // 滚动效果
        binding.wheelView.setListener(index -> {
            // Each selection is persisted immediately, so the choice survives even if start is
            // never pressed.
            onPlayTimeSelected(index);
        });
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
        // The same URL feeds both the blurred background and the cover image.
        ImageLoader.getInstance().loadImage(this, bgUrl, binding.coverImage);

        // Step3:// 开始按钮的点击响应
        binding.startButton.setOnClickListener(v -> {
            // 开始放松曲
            startPlayBreathe(type, bgUrl, v);
        });
    }

    @Override
    public ActivityBreatheSetPlayTimeBinding createBinding() {
        return ActivityBreatheSetPlayTimeBinding.inflate(getLayoutInflater());
    }

}
