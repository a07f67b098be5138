/*
 * Downloads audio URLs one at a time into a cache directory and plays the finished files in order
 * through a single reused MediaPlayer. enqueueDownload feeds downloadQueue and downloadNext takes
 * one URL onto a background thread. The shared download listener then appends the saved path to
 * playQueue, starts the next download and starts playback if nothing is playing. The completion
 * listener optionally deletes the played file and calls playNextTrack, so playback chains itself.
 * The two queues and the playing and downloading flags are shared by the caller, the download
 * callback and the player callbacks, and stop resets all of them.
 */
package audio;

import android.media.MediaPlayer;
import android.text.TextUtils;

import util.Logger;
import app.io.Md5Util;

import com.talvofen.request.download.DownloadUtil;
import com.talvofen.request.download.IDownloadListener;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

public class ChatCache {
    public final String cacheDir;
    public final Queue<String> downloadQueue = new ArrayDeque<>();
    public final Queue<String> playQueue = new ArrayDeque<>();
    public MediaPlayer mediaPlayer;
    public boolean playing = false;
    public boolean downloading = false;
    public PlaybackListener listener;
    public String currentPath = null;
    public boolean progressEnabled = false;
    public Timer progressTimer;
    public boolean deleteAfterPlay = true;
    public boolean looping = false;
    /**
     * Built once in the constructor and handed to every download, so all downloads report back
     * through the same queue and flag logic.
     */
    public final IDownloadListener downloadListener;


    public void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    public ChatCache(String cacheDir, boolean cleanCache) {
        this.cacheDir = cacheDir;
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            dir.mkdirs();
        } else {
            // Cleaning only happens when the directory already existed, since a newly created one
            // is empty; File.delete fails on a subdirectory that still holds files, which is only
            // logged.
            if (cleanCache) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        boolean delete = file.delete();
                        if (!delete) {
                            Logger.warn("删除缓存失败:" + file.getPath());
                        } else {
                            Logger.info("删除缓存成功:" + file.getPath());
                        }
                    }
                }
            }
        }

        this.downloadListener = new IDownloadListener() {
            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadSuccess(File file) {
                Logger.info("下载成功:" + file.getPath());
                // After stop() has cleared the flag, a download that was already running still
                // finishes, but its file is not queued, so a stopped session does not start
                // playing again.
                if (!downloading) {
                    return;
                }
                playQueue.add(file.getPath());
                // The next download starts before playback begins, so downloading overlaps with
                // playing the current file.
                downloadNext();
                if (!playing) {
                    playNextTrack();
                }
            }

            @Override
            public void onDownloadFailed() {
                // A failure drops every pending URL, but files already in playQueue still play.
                downloading = false;
                //出错 清空所有
                downloadQueue.clear();
            }
        };
    }

    // 1. 设置回调
    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    // 2. 设置是否需要实时进度回调
    public void setProgressEnabled(boolean enable) {
        this.progressEnabled = enable;
    }

    // 3. 设置是否播放完后自动删除音频
    public void setDeleteAfterPlay(boolean delete) {
        this.deleteAfterPlay = delete;
    }

    // 4. 设置是否循环播放当前音频
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    // 5. 设置回调并开启实时进度回调
    public void setProgressListener(PlaybackListener listener) {
        setListener(listener);
        setProgressEnabled(true);
    }

    public void enqueueDownload(String url) {
        downloadQueue.add(url);
        //只要没有开始下载，就开始下载
        if (!downloading) {
            // Only one download chain runs at a time; while it runs, onDownloadSuccess picks up
            // newly queued URLs by calling downloadNext.
            downloadNext();
        }
    }

    public final void downloadNext() {
        if (downloadQueue.isEmpty()) {
            downloading = false;
            return;
        }

        String url = downloadQueue.poll();
        if (url == null) {
            downloading = false;
            return;
        }
        // Set before the thread starts, so a second enqueueDownload made right away does not start
        // a parallel chain.
        downloading = true;
        String fileName = buildFileName(url);

        Logger.info("开始下载：" + url);
        new Thread(() -> downloadFile(url, fileName)).start();
    }

    public final String buildFileName(String url) {
        // The same URL always maps to the same file name; the extension is .mp3 only for an exact
        // suffix match, so "a.mp3?x=1" is saved as .wav.
        return url.endsWith(".mp3") ? Md5Util.md5(url) + ".mp3" : Md5Util.md5(url) + ".wav";
    }

    public final void createMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        if (listener != null) {
            // The prepared and progress callbacks are attached only if a listener exists when the
            // player is created, and the player is then reused for later tracks.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Logger.info("onPrepared");

                    // ✅ 准备完成回调
                    if (listener != null) {
                        listener.onPrepared(mp.getDuration());
                    }

                    // ✅ 开启进度回调
                    if (progressEnabled && listener != null) {
                        startProgressTimer();
                    }
                }
            });
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // ✅ 播放完成后删除临时文件
                if (deleteAfterPlay && !TextUtils.isEmpty(currentPath)) {
                    new File(currentPath).delete();
                    Logger.info("播放完成,并删除：" + currentPath);
                }
                if (listener != null) {
                    listener.onComplete();
                }
                cancelProgressTimer();

                playNextTrack();
            }
        });
    }

    public final void downloadFile(String url, String fileName) {
        DownloadUtil.download(url, cacheDir, fileName, downloadListener);
    }

    public void play(String path) {
        // The requested URL is turned into its cache file name and compared with the end of
        // currentPath. A matching URL resumes the existing player, for example after pause(). A
        // different URL stops everything first. When nothing is current, the URL is simply
        // appended to the queue.
        if (TextUtils.isEmpty(currentPath)) {
            enqueueDownload(path);
        } else if (!currentPath.endsWith(buildFileName(path))) {
            // 换了音频：停掉当前的，播放新的
            stop();
            enqueueDownload(path);
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }

    public void release() {
        // stop() runs first so the timer and queues are cleared before the player is freed.
        stop();

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void startProgressTimer() {
        cancelProgressTimer();
        progressTimer = new Timer();
        // The first tick comes after 1000 ms, then one every 1000 ms, on the Timer's own thread;
        // ticks while paused report nothing.
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mediaPlayer != null && mediaPlayer.isPlaying() && listener != null) {
                    listener.onProgress(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
                }
            }
        }, 1000, 1000);
    }

    public void playNextTrack() {
        // An empty queue marks the player idle, so the next successful download starts playback
        // again.
        if (playQueue.isEmpty()) {
            playing = false;
            currentPath = null;
            return;
        }

        playing = true;
        String path = playQueue.poll();
        if (path == null || path.isEmpty()) {
            playing = false;
            currentPath = null;
            return;
        }

        try {
            Logger.info("开始播放1：" + path);

            currentPath = path;
            File file = new File(path);
            if (!file.exists()) {
                Logger.warn("文件不存在:" + path);
                // A missing file is skipped by recursing to the next queued path.
                playNextTrack();
                return;
            }
            if (mediaPlayer == null) {
                createMediaPlayer();
            } else {
                // reset returns the reused player to its idle state, which setDataSource requires.
                mediaPlayer.reset();
            }
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(looping);
            // prepare blocks whichever thread called playNextTrack, which may be the download
            // callback's thread.
            mediaPlayer.prepare();
            mediaPlayer.start();
            Logger.info("开始播放2：" + path);

        } catch (Exception e) {
            Logger.warn("播放失败:" + path + " :" + e.getMessage());
            e.printStackTrace();
            // The reference is cleared before stop(), so stop() does not call stop on the failed
            // player and the next track creates a fresh one; stop() also drops all queued
            // downloads and tracks.
            mediaPlayer = null;
            stop();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        playing = false;
        // Clearing this flag makes any download still in progress be discarded when it completes.
        downloading = false;
        downloadQueue.clear();
        playQueue.clear();
        cancelProgressTimer();
        currentPath = null;
    }

    public void seekTo(int position) {
        if (mediaPlayer != null) {
            // The position is in milliseconds, as MediaPlayer.seekTo expects.
            mediaPlayer.seekTo(position);
        }
    }
}
