/*
 * Plays one audio item chosen by id. It fetches the item's detail through AudioViewModel, shows
 * its name, images and tags, and drives playback by sending startService intents to PlayerService,
 * where the "action" extra names the command: play, pause, seekTo, switchLoopModel, stop or
 * refreshNotification. Playback state comes back through broadcasts caught by progressReceiver,
 * which updates the time labels, seek bar and play button. isPlaying is set as soon as play or
 * pause is tapped, and set again by the PLAYING, pause and finish broadcasts. The loop mode index
 * is kept in SpStore under "play_loop_model"; it is read at start, changed in the loop dialog and
 * forwarded to the service.
 */
package com.talvofen.imegoo.module.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.graphics.PromptDialogHelper
import app.io.ClickUtils
import util.Logger
import app.io.PermissionChecker
import app.io.SpStore
import app.io.TimeFormatter

import image.ImageLoader

import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.talrarex.droid.view.base.BaseActivity
import com.talvofen.imegoo.R
import com.talvofen.imegoo.adapter.AudioTagAdapter
import com.talvofen.imegoo.databinding.ActivityPlayerBinding
import com.talvofen.imegoo.view.SelectorDialog
import com.talvofen.kernel.Utils
import com.talvofen.kernel.bean.AudioDetailBean
import com.talvofen.kernel.mutual.viewmodel.AudioViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AudioViewModelByFactory
import com.talvofen.view.looview.LoopView

import loop.LoopModel

import jp.wasabeef.glide.transformations.BlurTransformation

class PlayerActivity : BaseActivity<ActivityPlayerBinding>() {
    private var audioViewModel: AudioViewModel? = null
    /**
     * Drives the play button and the spin. play() and pause() flip it before the service answers,
     * and progressReceiver overwrites it from the service's broadcasts.
     */
    private var isPlaying = false

    private var selectorDialog: SelectorDialog? = null

    private var loopView: LoopView? = null
    /**
     * Loop mode index. Values 0 and 1 select a fixed label from R.array.loop; larger values are
     * timed modes whose length comes from LoopModel.getTotalSeconds. The default of 1 matches the
     * default used when nothing is stored.
     */
    private var loopModel: Int = 1
    /**
     * Stays 0 when the launching intent carries no extras.
     */
    private var audioId: Int = 0
    private var fileUrl = ""    // 音频文件url
    private var imgUrl = ""
    private var audioName = "" // 名字
    private var shareTitle = ""
    private var audioType = 0
    private var shareUrl = "" // 分享链接
    private var tagAdapter: AudioTagAdapter? = null

    companion object {
        /**
         * Puts the item id under the "id" extra, which initData reads back into audioId.
         */
        fun launch(context: Context, id: Int) {
            val intent = Intent(context, PlayerActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("id", id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun inflateBinding(): ActivityPlayerBinding {
        return ActivityPlayerBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("onDestroy()")
        // Unregisters the receiver registered in initData, then asks the service to stop, so
        // playback ends with the screen.
        unregisterReceiver(progressReceiver)
        stopRotateAnimation()
        // 停止服务播放
        val intent = Intent(this, PlayerService::class.java)
        intent.putExtra("action", "stop")
        startService(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
        callerID: Int
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, callerID)
        // Only the first grant result is checked. When request 1000 comes back granted, the
        // service is asked to refresh its notification.
        if (requestCode == 1000 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 刷新通知栏
                val intent = Intent(this, PlayerService::class.java)
                intent.putExtra("action", "refreshNotification")
                startService(intent)
            }
        }
    }

    override fun initData() {
        // Registered before the detail request, so the receiver is listening before any play
        // command can be sent.
        registerProgressReceiver()
        audioViewModel = ViewModelProvider(
            this,
            AudioViewModelByFactory()
        )[AudioViewModel::class.java]

        // Each non-null detail emitted binds the views and starts playback; null emissions are
        // ignored. The observer follows this activity's lifecycle.
        audioViewModel!!.audioDetailLiveData.observe(this,
            Observer { t: AudioDetailBean? ->
                t?.let {
                    bindAudioDetail(it)
                }
            }
        )
        intent.apply {
            if (extras != null) {
                audioId = getIntExtra("id", 0)
            }
        }
        // The stored mode is turned into an Int through its string form, with 1 when nothing is
        // stored. updateLoopText then shows it before playback starts.
        loopModel = SpStore.getInstance("imegoo_data").get("play_loop_model", 1).toString().toInt()
        updateLoopText()
        // 数据请求
        audioViewModel!!.getAudioDetail(audioId)

        // 请求
        if (!PermissionChecker.hasNotificationPermission(this)) {
            // Without notification permission, a prompt explains the music controls. Only its
            // confirm action requests the permission again, and the result arrives in
            // onRequestPermissionsResult.
            PromptDialogHelper.getInstance().showConfirmPromptOption(this, getString(R.string.note), getString(R.string.music_control_notes),
                getString(R.string.again_set), getString(R.string.cancel), false) {
                    //又申请一次通知栏权限
                    PermissionChecker.requestNotificationPermission(this)
                }
        }
    }

    // 标题点击
    private fun onBackClick(view: View) {
        finish()
    }

    // 播放与暂停的处理
    private fun onPlayPauseClick(view: View) {
        // Decides from the local flag rather than by asking the service.
        if (isPlaying) {
            pause()
        } else {
            play()
        }
    }

    // 更改播放时间
    private fun onLoopClick(view: View) {
        showLoopDialog()
    }

    // 分享点击
    private fun onShareClick(view: View) {
        this.share()
    }

    /**
     * Wires the controls. The seek bar is disabled at the end, so no seekTo can be sent until a
     * Prepared broadcast or a positive progress update enables it.
     */
    override fun initViews() {
        // 标题点击
        binding.previousButton.setOnClickListener { view ->
            onBackClick(view)
        }

        // 播放和暂停
        binding.playButton.setOnClickListener { view ->
            onPlayPauseClick(view)
        }

        // 右边文字点击 - 循环
        binding.currentTimeText.setOnClickListener { view ->
            onLoopClick(view)
        }

        // 进度条拖动
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // A seek is sent only when the drag ends. It carries the bar's value on the same
            // percentage scale that updateProgress writes, or 0 for a null bar.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val intent = Intent(this@PlayerActivity, PlayerService::class.java)
                intent.putExtra("action", "seekTo")
                intent.putExtra("progress", seekBar?.progress ?: 0)
                startService(intent)
            }

        })

        // 分享点击
        binding.nextButton.setOnClickListener { view ->
            onShareClick(view)
        }

        // 适配器
        binding.playlistView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Tags scroll horizontally. The RecyclerView gets the helper's adapter, while
        // bindAudioDetail submits tags to tagAdapter itself.
        tagAdapter = AudioTagAdapter()
        val bindingAdapter: QuickAdapterHelper =
            QuickAdapterHelper.Builder(tagAdapter!!).build()
        binding.playlistView.adapter = bindingAdapter.adapter
        // 禁用进度条
        binding.progressBar.isEnabled = false
    }

    /**
     * Stores the fields later sent to the service or used by share, fills the views, and ends with
     * play(), so playback starts every time a detail arrives.
     */
    private fun bindAudioDetail(data: AudioDetailBean) {
        audioName = data.name
        shareUrl = data.shareUrl
        imgUrl = data.imgUrl
        audioType = data.type
        binding.artistText.text = data.name

        ImageLoader.getInstance().loadImage(this, data.imgUrl, binding.thumbnailImage)

        // The blurred backdrop (radius 20, sampling 50) is skipped when
        // ClickUtils.shouldSkipBackground returns true; the thumbnail loads either way.
        if (!ClickUtils.shouldSkipBackground(this)) {
            Glide.with(this)
                .load(data.imgUrl)
                .transform(
                    BlurTransformation(
                        20,
                        50
                    )
                )
                .into(binding.coverImage)
        }

        fileUrl = data.fileUrl

        // 标签
        tagAdapter!!.submitList(data.tags)

        play()
    }

    /**
     * Every play command carries the full item fields, so bindAudioDetail must set them first;
     * until then they are empty strings or 0.
     */
    private fun play() {
        isPlaying = true
        updatePlayButton()
        val intent = Intent(this, PlayerService::class.java)
        intent.putExtra("action", "play")
        intent.putExtra("id", audioId)
        intent.putExtra("fileUrl", fileUrl)
        intent.putExtra("name", audioName)
        intent.putExtra("type", audioType)
        startService(intent)
    }

    /**
     * Pause carries no item data. The service answers with a pause broadcast that holds the
     * position.
     */
    private fun pause() {
        isPlaying = false
        updatePlayButton()
        val intent = Intent(this, PlayerService::class.java)
        intent.putExtra("action", "pause")
        startService(intent)
    }

    // 注册进度条接收器
    private fun registerProgressReceiver() {
        // These action strings must match what PlayerService broadcasts exactly, mixed case
        // included.
        val filter = IntentFilter()
        filter.addAction("com.talvofen.imegoo.Prepared")
        filter.addAction("com.talvofen.imegoo.PLAYING")
        filter.addAction("com.talvofen.imegoo.pause")
        filter.addAction("com.talvofen.imegoo.stop")
        filter.addAction("com.talvofen.imegoo.PROGRESS")
        filter.addAction("com.talvofen.imegoo.finish")

        // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, progressReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    // 设置循环时间或者切换文字
    private fun updateLoopText() {
        val loopTimeArray = resources.getStringArray(R.array.loop)
        val loopTimeText = loopTimeArray.asList()
        // Mode 0 or 1 shows the array entry at that index. A mode such as 3 shows
        // LoopModel.getTotalSeconds(3) formatted as hours, minutes and seconds.
        if (loopModel == 0 || loopModel == 1) {
            binding.currentTimeText.text = loopTimeText[loopModel]
        } else {
            val loopTime = LoopModel.getTotalSeconds(loopModel)
            binding.currentTimeText.text = TimeFormatter.formatHourMinuteSecond(loopTime)
        }
    }

    // 分享
    private fun share() {
        // The text is the share title and the link on two lines. FLAG_ACTIVITY_NEW_TASK goes on
        // the inner intent, which the chooser wraps.
        val sendIntent: Intent = Intent().apply {
            setAction(Intent.ACTION_SEND)
            setType("text/plain")
            putExtra(Intent.EXTRA_SUBJECT, "分享")
            putExtra(Intent.EXTRA_TEXT, "分享：${shareTitle}\n${shareUrl}")
            putExtra(Intent.EXTRA_TITLE, "分享")
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val shareIntent = Intent.createChooser(sendIntent, "分享")
        startActivity(shareIntent)
    }

    // 循环弹窗
    private fun showLoopDialog() {
        val loopTimeArray = resources.getStringArray(R.array.loop)
        val loopTimeText = loopTimeArray.asList()
        // The preselected row comes from storage rather than loopModel; a confirm writes both, so
        // they agree afterwards.
        val loopIndex = SpStore.getInstance("imegoo_data").get("play_loop_model", 1).toString().toInt()
        val view = layoutInflater.inflate(R.layout.layout_loop_model, null)
        loopView = view.findViewById<View>(R.id.loopView) as LoopView
        loopView!!.apply {
            setDividerColor(0)
            applyStyle()
            setItems(loopTimeText)
            setInitPosition(0)
            setCurrentPosition(loopIndex)
        }
        // If a dialog is already on screen, it is kept and no second one is built.
        if (selectorDialog != null && selectorDialog!!.isShowing) {
            return
        }
        selectorDialog = SelectorDialog.Builder(this)
            .setView(view)
            .build()
        selectorDialog!!.apply {
            setTitleText(getString(R.string.title_loop))
            // The selected row index becomes the mode: it is shown, saved, and sent to the service
            // so the running playback switches too.
            setConfirmClickListener {
                loopModel = loopView!!.selectedItem
                updateLoopText()
                // 保存播放模式
                SpStore.getInstance("imegoo_data").put("play_loop_model", loopModel)
                val intent = Intent(this@PlayerActivity, PlayerService::class.java)
                intent.putExtra("action", "switchLoopModel")
                intent.putExtra("loopModelIndex", loopModel)
                startService(intent)
            }
            show()
        }
    }

    // 下面是视图动画处理
    /** 50秒旋转一圈，无限循环 */
    private fun startRotateAnimation() {
        // Pivots at the image centre. The linear interpolator keeps the speed constant, so there
        // is no slowdown at each repeat.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 50_000
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        binding.thumbnailImage.startAnimation(rotate)
    }

    private fun stopRotateAnimation() {
        binding.thumbnailImage.clearAnimation()
    }

    private fun updatePlayButton() {
        // While playing, the pause icon shows and the thumbnail spins; otherwise ic_next shows and
        // the spin is cleared.
        if (isPlaying) {
            binding.playButton.setImageResource(R.drawable.ic_pause)
            startRotateAnimation()
        } else {
            binding.playButton.setImageResource(R.drawable.ic_next)
            stopRotateAnimation()
        }
    }

    private val progressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // 准备完成
                "com.talvofen.imegoo.Prepared" -> {
                    // The duration extra is divided by 1000 before formatting, so 185400 becomes
                    // 185 in titleText. totalTimeText and the bar reset to zero, and seeking
                    // becomes possible.
                    val duration = intent.getIntExtra("duration", 0)
                    val totalTime = (duration / 1000).toLong()
                    binding.totalTimeText.text = "00:00"
                    binding.progressBar.progress = 0
                    binding.titleText.text =
                        TimeFormatter.formatHourMinuteSecond(totalTime.toInt())
                    binding.progressBar.isEnabled = true
                }
                // 播放中
                "com.talvofen.imegoo.PROGRESS" -> {
                    // 总的时间和现在的时间
                    val singleDuration = intent.getIntExtra("singleDuration", 0)
                    val singleProgress = intent.getIntExtra("singleProgress", 0)
                    val playedTime = intent.getIntExtra("playedTime", 0)
                    val playTotalTime = intent.getIntExtra("playTotalTime", 0)
                    updateProgress(singleDuration, singleProgress)
                    // Remaining time replaces the loop label only in timed modes (above 1) and
                    // only when both values are positive. For example, playTotalTime 600 and
                    // playedTime 150 show 450 formatted as minutes and seconds.
                    if (loopModel > 1) {
                        // 修改文字剩余
                        if (playedTime > 0 && playTotalTime > 0) {
                            val surplusTime = playTotalTime - playedTime
                            binding.currentTimeText.text = Utils.formatSecondsToMmSs(surplusTime.toLong())
                        }
                    }
                }
                // 刚刚播放
                "com.talvofen.imegoo.PLAYING" -> {
                    isPlaying = true
                    updatePlayButton()
                }
                // 停止
                "com.talvofen.imegoo.finish" -> {
                    // Finish resets the elapsed label and the bar but leaves the duration in
                    // titleText.
                    isPlaying = false
                    binding.totalTimeText.text = "00:00"
                    binding.progressBar.progress = 0
                    updatePlayButton()
                }
                // 暂停
                "com.talvofen.imegoo.pause" -> {
                    // 滚动一下进度条
                    // 总的时间和现在的时间
                    val singleDuration = intent.getIntExtra("singleDuration", 0)
                    // The pause broadcast carries the position, so the bar shows where playback
                    // stopped.
                    val singleProgress = intent.getIntExtra("singleProgress", 0)
                    updateProgress(singleDuration, singleProgress)
                    isPlaying = false
                    updatePlayButton()
                }
            }
        }
    }

    // 更新播放进度
    private fun updateProgress(duration: Int, progress: Int) {
        // Zero or negative values are ignored, so such an update neither enables nor moves the
        // bar.
        if (duration <= 0 || progress <= 0) return
        // 启用进度条（若未启用）
        if (!binding.progressBar.isEnabled) {
            binding.progressBar.isEnabled = true
        }
        // Example: duration 200000 and progress 50000 give 200 for titleText, 50 for totalTimeText
        // and a bar value of 25. Integer division truncates each one.
        val totalTime = duration / 1000
        val currentTime = progress / 1000
        binding.titleText.text = TimeFormatter.formatHourMinuteSecond(totalTime)
        binding.totalTimeText.text =
            TimeFormatter.formatHourMinuteSecond(currentTime)
        val progressPercent =
            progress * 100 / duration
        binding.progressBar.progress = progressPercent
    }
}
