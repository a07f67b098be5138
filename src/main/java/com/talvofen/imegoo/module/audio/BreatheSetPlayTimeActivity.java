/*
 * A setup screen where the user picks a breathing round count from 1 to 15 on a loop view. The
 * pick is shown as text and saved, 1-based, under "play_breathe_rules" in the "imegoo_data" store;
 * the pick saved last is restored when the screen opens. initViews reads the audio id, name and
 * image from the intent, and initData asks AudioViewModel for the audio detail, whose file URL is
 * kept for later. Pressing the button opens PlayBreatheActivity with the image, file URL and name,
 * then closes this screen.
 */
package com.talvofen.imegoo.module.audio;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import image.ImageLoader;

import com.bumptech.glide.Glide;
import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.databinding.ActivityBreatheSetPlayTimeBinding;
import com.talvofen.kernel.bean.AudioDetailBean;
import com.talvofen.kernel.mutual.viewmodel.AudioViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.AudioViewModelByFactory;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import app.io.ClickUtils;
import app.io.DeviceInfo;
import app.io.SpStore;

/**
 * 呼吸训练时长设置页
 */
public class BreatheSetPlayTimeActivity extends BaseActivity2<ActivityBreatheSetPlayTimeBinding> {

    public AudioViewModel audioViewModel;
    public int audioId, audioType;
    public String audioName, imgUrl, fileUrl;

    /**
     * The multiplier in showRoundText; with 1, the minutes shown equal the round count.
     */
    public int minutesPerRound = 1;

    @Override
    public ActivityBreatheSetPlayTimeBinding inflateBinding() {
        return ActivityBreatheSetPlayTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The stored value is 1-based (onRoundSelected writes selected + 1), with a default of 1;
        // subtracting 1 gives the 0-based loop position, e.g. stored 4 gives position 3.
        int rule = (Integer) SpStore.getInstance("imegoo_data").get("play_breathe_rules", 1) - 1;
        showRoundText(rule);

        List<String> times = new ArrayList<>();
        // Makes 15 labels, so position p stands for the value p + 1.
        for (int i = 1; i <= 15; i++) {
            times.add(String.format(getString(2131886455), i));
        }
        getBinding().loopView.setDividerColor(Color.TRANSPARENT);
        getBinding().loopView.applyStyle();
        getBinding().loopView.setItems(times);
        getBinding().loopView.setInitPosition(0);
        // Restores the saved pick after the initial position is set to the first item.
        getBinding().loopView.setCurrentPosition(rule);
        getBinding().loopView.setListener(this::onRoundSelected);


        AudioViewModelByFactory viewModelByFactory = new AudioViewModelByFactory();
        audioViewModel = new ViewModelProvider(this, viewModelByFactory).get(AudioViewModel.class);
        // fileUrl stays null until this observer receives a detail, so a play click before then
        // passes a null fileUrl.
        audioViewModel.audioDetailLiveData.observe(this, audioDetailBean -> onAudioDetailLoaded(audioDetailBean));
        // Relies on audioId having been read from the intent in initViews; a missing extra gives
        // 0.
        audioViewModel.getAudioDetail(audioId);

        /*停止正在运行的播放服务*/
        if (DeviceInfo.isServiceRunning(this, PlayerService.class)) {
            Intent service = new Intent(this, PlayerService.class);
            service.putExtra("action", "release");
            startService(service);
        }
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().layout);

        Intent intent = getIntent();
        // Both ints default to 0 when the extra is absent.
        audioId = intent.getIntExtra("id", 0);
        audioType = intent.getIntExtra("type", 0);
        audioName = intent.getStringExtra("name");
        imgUrl = intent.getStringExtra("imgUrl");

        getBinding().titleView.setTitle(audioName);

        /*设置图片*/
        ImageLoader.getInstance().loadImage(this, imgUrl, getBinding().imageView3);
        // The blurred background is skipped whenever ClickUtils.shouldSkipBackground returns true;
        // the sharp image above is always loaded.
        if (!ClickUtils.shouldSkipBackground(this)) {
            Glide.with(this)
                    .load(imgUrl)
                    .transform(new BlurTransformation(20, 8))
                    .into(getBinding().imageView1);
        }

        getBinding().button.setOnClickListener(this::onPlayClicked);
    }

    /**
     * 选择时长
     */
    public final void onRoundSelected(int selected) {
        // The label text updates right away; the value is stored 1-based so PlayBreatheActivity
        // can read it directly.
        showRoundText(selected);
        /*保存设置*/
        SpStore
                .getInstance("imegoo_data")
                .put("play_breathe_rules", selected + 1);
    }

    /**
     * 数据加载成功
     */
    public final void onAudioDetailLoaded(AudioDetailBean audioDetailBean) {
        fileUrl = audioDetailBean.getFileUrl();
    }

    /**
     * 点击开始
     */
    public final void onPlayClicked(View view) {
        startPlayBreatheActivity();
    }

    /**
     * 启动播放呼吸训练
     */
    private void startPlayBreatheActivity() {
        Intent intent = new Intent(this, PlayBreatheActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        // This is the value last delivered by onAudioDetailLoaded, or null if none has arrived
        // yet.
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("name", audioName);

        startActivity(intent);
        // Finishes this screen so that going back from the breathing screen skips it.
        finish();
    }

    /**
     * 显示所选时长的说明
     */
    public final void showRoundText(int selected) {
        // Turns the 0-based position into the count, e.g. position 2 gives round 3, and formats
        // the text with 3 minutes (1 × 3) and 3 rounds.
        int round = selected + 1;
        getBinding().textView.setText(String.format(getString(2131887079),
                minutesPerRound * round, round));
    }
}
