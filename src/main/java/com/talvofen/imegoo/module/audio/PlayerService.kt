/*
 * Plays one audio file at a time on a single MediaPlayer, driven by the "action" extra of start
 * intents, and shows an ongoing notification for it. A "play" URL is mapped to a cache file; if
 * that file is missing it is downloaded first, and the download listener calls play again unless a
 * pause came in between. Once playing, a one-second timer broadcasts position, a seconds counter
 * and the target total. When the counter reaches the total set by the loop model, a finish
 * broadcast goes out and the player is reset. The command handlers, the timer and the listeners
 * all share playedTime, playTotalTime, playUrl and paused.
 */
package com.talvofen.imegoo.module.audio

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import com.talvofen.imegoo.R
import com.talvofen.request.download.DownloadUtil
import com.talvofen.request.download.IDownloadListener
import app.io.FileUtils
import loop.LoopModel
import notification.ChannelType
import app.notification.NotificationBuilder
import app.notification.NotificationHelper
import app.io.DeviceInfo
import util.Logger
import app.io.Md5Util
import app.io.SpStore
import java.io.File
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class PlayerService : Service() {
    private var player: MediaPlayer? = null
    private var progressTimer: Timer? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Counted in whole seconds by the timer tick and zeroed on prepare, on a cached start, on a
     * loop model switch and on finish; a seek in single loop mode sets it to the seek position in
     * seconds.
     */
    private var playedTime = 0 // 当前播放时长(只针对循环模式)
    /**
     * Target in seconds; a value of 0 turns off the finish check in the timer.
     */
    private var playTotalTime: Int = 0 //参考循环模式：循环播放的目标总时长
    /**
     * Set by pause and cleared by play; read when a download completes, so audio paused during the
     * download does not start.
     */
    private var paused = false

    private var mediaId = 0
    private var playType = 0
    private var playUrl: String = ""
    /**
     * Read from stored preferences with default 1, which equals singleLoopModelIndex; the
     * "switchLoopModel" action replaces it.
     */
    private var loopModelIndex = SpStore.getInstance("imegoo_data").get("play_loop_model", 1).toString()
        .toInt()
    private val singleLoopModelIndex = 1 // 单条循环
    private var audioName = ""
    private val notificationId = 1002

    companion object {
        fun onPlayCompletion(mp: MediaPlayer) {
            Logger.d("播放完成")
        }
    }

    private val downloadListener = object : IDownloadListener {
        override fun onDownloadSuccess(file: File) {
            Logger.d("下载成功:${file.path}")
            // Passing the remembered playUrl again lets play find the now-cached file and prepare
            // it.
            if (!paused) play(playUrl)
        }

        override fun onDownloading(progress: Int) {
        }

        override fun onDownloadFailed() {
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Logger.d("onCreate: 音乐服务创建")
        player = MediaPlayer()
        player?.setOnPreparedListener { mp ->
            Logger.d("资源准备完成")
            val intent = Intent("com.talvofen.imegoo.Prepared")
            // Duration in milliseconds, sent so receivers can size their progress.
            intent.putExtra("duration", player!!.duration)

            sendBroadcast(intent)

            playedTime = 0 //播放时长归零
            // Recomputed here because in single loop mode the total depends on the freshly loaded
            // duration.
            updateTotalTime()
        }
        player?.setOnCompletionListener { mp ->
            onPlayCompletion(mp)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("onDestroy")
        player?.release()
        player = null
        cancelTimer()

        // The same id that showNotification uses is cancelled, so no ongoing notice outlives the
        // service.
        NotificationHelper.cancelNotification(this, notificationId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) return super.onStartCommand(intent, flags, startId)
        val action = intent.getStringExtra("action")
        Logger.d("onStartCommand action:$action")
        if (action == null) return super.onStartCommand(intent, flags, startId)

        when (action) {
            "play" -> {
                mediaId = intent.getIntExtra("id", 0)
                val url = intent.getStringExtra("fileUrl")
                audioName = intent.getStringExtra("name")!!
                playType = intent.getIntExtra("type", 0)

                play(url!!)

                //更新通知
                showNotification()
            }

            "pause" -> pausePlayback()
            "stop" -> stop()
            "seekTo" -> seekTo(intent.getIntExtra("progress", 0))
            "release" -> release()
            "refreshNotification" -> showNotification()

            "switchLoopModel" -> {
                loopModelIndex = intent.getIntExtra("loopModelIndex", 1)
                // The total is recomputed and the counter zeroed, so counting restarts against the
                // new target.
                updateTotalTime()
                playedTime = 0 //播放时长归零
            }
        }
        // Every path, including unknown actions, returns the default start mode.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun play(url: String) {
        paused = false

        if (!TextUtils.isEmpty(url)) {
            // A different URL resets the player so a new data source can be set; an empty url
            // keeps the current one, which is how a plain resume works.
            if (playUrl != url) player!!.reset()
            playUrl = url
        }

        if (TextUtils.isEmpty(playUrl)) {
            Logger.w("playUrl为空")
            return
        }
        // If it is already playing, nothing changes and the running timer is left as it is.
        if (player!!.isPlaying) return

        val duration = player!!.duration
        Logger.d("duration:$duration")
        // A positive duration is taken as a source that is already loaded and only paused, so
        // playback resumes from where it stopped.
        if (duration > 0) {
            player?.start()
        } else {
            try {
                val path = getCachePath(playUrl)
                Logger.d("缓存音乐路径：$path")
                val file = File(path)
                if (!file.exists()) {
                    Logger.d("缓存中不存在音频文件，开始下载:$playUrl")
                    // Playback continues from the download listener; the timer below still starts,
                    // but ticks count only while the player is playing.
                    downloadAudio(playUrl)
                    //下载成功后，执行下面的内容
                } else {
                    Logger.d("开始播放音乐:$path")
                    player?.setDataSource(path)
                    // Looping keeps one file repeating; stopping is left to the timer reaching
                    // playTotalTime.
                    player?.isLooping = true // 设置循环播放
                    player?.prepare()
                    player?.start()

                    playedTime = 0 //播放时长归零
                }
            } catch (e: Exception) {
                Logger.e("准备资源失败:" + e.message)
            }
        }
        // Restarted on each call that gets here, so ticks fall one second after the latest play.
        startProgressTimer()
    }

    private fun pausePlayback() {
        paused = true
        // Cancelling the timer stops playedTime from counting while paused.
        cancelTimer()
        player!!.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    private fun stop() {
        player?.let {
            // Only a player that is not playing is released, and releasing also stops the service.
            if (!it.isPlaying) release()
        }
    }

    private fun seekTo(progress: Int) {
        player!!.let {
            if (it.isPlaying) {
                // progress is a percentage; multiplying before dividing keeps precision, e.g. 50 *
                // 200000 ms / 100 = 100000 ms, and playedTime becomes 100 seconds.
                val seekTime = progress * it.duration / 100
                it.seekTo(seekTime)
                //跳转时，更新播放时长
                if (loopModelIndex == singleLoopModelIndex) {
                    playedTime = seekTime / 1000
                }
            }
        }
    }

    private fun release() {
        player!!.release()
        player = null
        cancelTimer()
        // onDestroy then runs with player already null, and its ?. call skips the second release.
        stopSelf()
    }

    private fun startProgressTimer() {
        cancelTimer()
        // First tick after 1000 ms, then every 1000 ms, on the Timer's own thread.
        progressTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Posting to the main looper keeps MediaPlayer access and counter updates on
                    // the same thread as the command handlers.
                    mainHandler.post {
                    player?.let { mp ->
                        if (mp.isPlaying) {
                            // 以 "秒" 为单位时
                            if (loopModelIndex > 0) {//已经播放时长，都按秒
                                // Any loop model above 0 counts elapsed seconds, one per tick.
                                playedTime++
                            }

                            // 发送进度广播
                            val intent = Intent("com.talvofen.imegoo.PROGRESS")
                            intent.putExtra("singleDuration", mp.duration)
                            intent.putExtra("singleProgress", mp.currentPosition)
                            intent.putExtra("playedTime", playedTime)
                            intent.putExtra("playTotalTime", playTotalTime)
                            sendBroadcast(intent)
                            Logger.d("loopModelIndex：$loopModelIndex，playTotalTime：$playTotalTime，playedTime：$playedTime")

                            // Example: with playTotalTime 185, the tick that brings playedTime to
                            // 185 ends the task.
                            if (playTotalTime > 0 && playedTime >= playTotalTime) {
                                onPlaybackFinished()
                            }
                        }
                    }
                    }
                }
            }, 1000L, 1000L)
        }
    }

    private fun updateTotalTime() {
        if (loopModelIndex == singleLoopModelIndex) {//单条循环，恢复原来的总时长
            // Single loop uses one track length as the total, e.g. 185000 ms gives 185 seconds,
            // with leftover milliseconds dropped.
            playTotalTime = player!!.duration / 1000
        } else {//其它，按秒更新最新总时长
            // Other models take their total in seconds from LoopModel.
            playTotalTime = LoopModel.getTotalSeconds(loopModelIndex)
        }
    }

    private fun onPlaybackFinished() {
        // 重置播放时长
        playedTime = 0

        // 发送播放完成广播
        val intent = Intent("com.talvofen.imegoo.finish")
        sendBroadcast(intent)

        Logger.d("播放任务完成，loopModelIndex：${loopModelIndex}，playTotalTime：${playTotalTime}，playedTime：${playedTime}")
        // Resetting drops the loaded source; the timer is cancelled after it, so no further ticks
        // fire.
        if (player!!.isPlaying) player!!.reset()
        cancelTimer()
    }

    private fun cancelTimer() {
        progressTimer?.cancel()
        progressTimer = null
    }

    private fun getCachePath(url: String): String {
        val fileName = fileNameFromUrl(url)
        // The file name is appended directly to the cache directory string.
        return FileUtils.getCacheDir(this) + fileName
    }

    private fun downloadAudio(url: String) {
        val fileName = fileNameFromUrl(url)
        DownloadUtil.download(url, FileUtils.getCacheDir(this), fileName, downloadListener)
    }

    private fun fileNameFromUrl(url: String): String {
        val hex = Md5Util.md5(url)
        // The extension is everything from the last dot, e.g. ".../track.mp3" gives the MD5 hex of
        // the whole URL followed by ".mp3", so each URL gets its own cache file.
        val pos = url.lastIndexOf(".")
        val ext = url.substring(pos)
        val fileName = "${hex}${ext}"
        return fileName
    }

    private fun showNotification() {
        var name = ""
        // Types outside 1 to 4 leave the title empty.
        when (playType) {
            1 -> name = getString(R.string.title_activity_audio)
            2 -> name = getString(R.string.title_activity_video)
            3 -> name = getString(R.string.title_activity_meeting)
            4 -> name = getString(R.string.title_activity_callmng)
        }

        val extras = Bundle()
        extras.putInt("id", mediaId)

        //系统型号是否包含pixel
        val model = DeviceInfo.getDeviceModel().lowercase(Locale.getDefault())
        var icon = 0 //通知图标
        // The model name is lowercased first, so any casing of "pixel" selects the alternative
        // icon.
        if (model.contains("pixel")) {
            icon = R.drawable.notify_def
        } else {
            icon = R.drawable.notify_icon
        }

        val builder = NotificationBuilder(this, ChannelType.MUSIC)
        // The builder's channel id is passed for both channel parameters; PlayerActivity and the
        // extras carrying the media id are handed to the helper.
        NotificationHelper.showOngoingNotification(
            this,
            notificationId,
            name,
            audioName,
            icon,
            PlayerActivity::class.java,
            builder.getChannelId(),
            builder.getChannelId(),
            builder.getLabel(),
            extras
        )
    }
}
