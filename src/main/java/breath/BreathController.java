package breath;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.util.Timer;
import java.util.TimerTask;

import util.Logger;

/**
 * description ：呼吸训练：循环播放引导音频并倒计时，时间到停止播放并回调完成
 */
public class BreathController {

    public BreathListener listener;
    public int duration;
    public String fileUrl;
    public MediaPlayer player;
    public Timer timer;
    public int remaining;

    public void setListener(BreathListener listener) {
        this.listener = listener;
    }

    // 训练时长，秒
    public void setDuration(int seconds) {
        this.duration = seconds;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void start() {
        release();
        remaining = duration;
        if (!TextUtils.isEmpty(fileUrl)) {
            try {
                player = new MediaPlayer();
                player.setDataSource(fileUrl);
                player.setLooping(true);
                player.setOnPreparedListener(MediaPlayer::start);
                player.prepareAsync();
            } catch (Exception e) {
                Logger.warn("呼吸音频播放失败:" + e.getMessage());
            }
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                remaining--;
                if (listener != null) {
                    listener.onProgress(Math.max(remaining, 0));
                }
                if (remaining <= 0) {
                    release();
                    if (listener != null) {
                        listener.complete();
                    }
                }
            }
        }, 1000, 1000);
    }

    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
