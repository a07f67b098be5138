/*
 * Runs a background voice-chat session that links an audio recorder, a chat websocket and a
 * playback cache. Commands arrive through onStartCommand as an "action" extra. Text questions and
 * recording start, end and cancel are forwarded to the socket, and recorded audio streams out
 * through recordListener. Incoming socket text is parsed as JSON and routed by its "type" field:
 * it is either broadcast to the app as a chat result or queued as synthesized audio in the cache.
 * All four nullable fields are set in onCreate and used with !! afterwards, so every other
 * callback assumes onCreate has already run.
 */
package com.talvofen.imegoo.module.ai

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.Toast
import audio.AudioRecorder
import audio.ChatCache
import audio.RecordListener
import com.google.gson.Gson
import com.talvofen.imegoo.R
import com.talvofen.kernel.bean.AiChatBean
import okio.ByteString
import message.MessageFactory
import notification.ChannelType
import app.notification.NotificationBuilder
import app.notification.NotificationHelper
import org.json.JSONException
import org.json.JSONObject
import app.io.FileUtils
import toast.ToastManager
import app.io.DeviceInfo
import util.Logger
import websocket.ChatSocketListener
import websocket.ChatWebSocket
import java.util.Locale

class AiChatService : Service(), ChatSocketListener {

    /**
     * Main-thread handler that carries recorder volume callbacks onto the main thread; onDestroy
     * clears its pending posts.
     */
    private var mainHandler: Handler? = null
    private var cache: ChatCache? = null
    private var chatSocket: ChatWebSocket? = null
    private var audioRecorder: AudioRecorder? = null
    /**
     * The same id is used to show the ongoing notification and to cancel it in
     * stopForegroundService.
     */
    private val notificationId = 1003

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Logger.log("onCreate()")
        // Created before the recorder because recordListener posts volume updates through this
        // handler.
        mainHandler = Handler(Looper.getMainLooper())

        // 消息缓存
        val cacheDir = FileUtils.getCacheDir(baseContext)
        Logger.log("cacheDir:$cacheDir")
        cache = ChatCache(cacheDir, true)

        // 开启和语音接口的连接
        chatSocket = ChatWebSocket(baseContext, "/websocket/chat", this)
        chatSocket!!.connect()

        // 录音初始化
        audioRecorder = AudioRecorder(baseContext, recordListener, 1000L, null)

        showForegroundNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("onDestroy")
        cache!!.release()
        chatSocket!!.disconnect()
        audioRecorder!!.stopRecording()

        // STOP_FOREGROUND_REMOVE only exists from API 24, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }

        mainHandler!!.removeCallbacksAndMessages(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as when the system restarts the sticky service, runs no action.
        if (intent != null) {
            val action = intent.getStringExtra("action")
            if ("chat" == action) {
                // 清空缓存的连续语音合成
                chatSocket!!.reset()

                // 用户的问题
                val question = intent.getStringExtra("question")
                // 清空连续语音合成
                cache!!.stop()

                // 用户文本信息
                if (question == null || question.isEmpty()) {
                    // The socket reset and cache stop above have already run, so an empty question
                    // still silences any ongoing speech.
                    return Service.START_STICKY
                }

                // 向语音接口发送用户问题
                chatSocket!!.send(MessageFactory.createText(question))
            } else if ("startRecord" == action) {
                // 清空连续语音合成
                chatSocket!!.reset()
                // 清空之前语音合成的缓存
                cache!!.stop()

                if (chatSocket!!.isConnected) {
                    // 告诉AI，开始录音了
                    chatSocket!!.send(MessageFactory.create(1))
                    // 开始录音
                    audioRecorder!!.startRecording()
                } else {
                    // Without a connection no start marker is sent and the recorder stays off; the
                    // cancel broadcast tells other components that recording did not start.
                    ToastManager.getInstance().show(getString(R.string.app_web_disconnected))
                    sendBroadcast(Intent("com.talvofen.imegoo.AI_CHAT.CANCEL"))
                }
            } else if ("completeRecord" == action) {
                // 告诉AI，录音结束了
                chatSocket!!.send(MessageFactory.create(2))
                // 停止录音
                audioRecorder!!.stopRecording()
            } else if ("cancelRecord" == action) {
                // 停止录音
                audioRecorder!!.stopRecording()
                // 告诉AI，取消了本次录音
                chatSocket!!.send(MessageFactory.create(4))
            } else if ("action_release" == action) {
                // Cancels the notification and stops the service, which leads to onDestroy
                // releasing the cache, socket and recorder.
                stopForegroundService()
            }
        }

        return Service.START_STICKY
    }

    override fun onOpen() {
    }

    private fun stopForegroundService() {
        // 停止前台服务和通知栏
        NotificationHelper.cancelNotification(this, notificationId)
        stopSelf()
    }

    private fun showForegroundNotification() {
        // Lowercasing makes the "pixel" match case-insensitive, so a model of "Pixel 7" selects
        // ic_trans_notify.
        val deviceModel = DeviceInfo.getDeviceModel().lowercase(Locale.getDefault())
        // 根据设备类型动态设置图标
        val smallIcon = if (deviceModel.contains("pixel")) {
            R.drawable.ic_trans_notify
        } else {
            R.drawable.app_notify_Icon
        }
        val builder = NotificationBuilder(this, ChannelType.MUSIC)
        NotificationHelper.showOngoingNotification(
            this, notificationId,
            "MeGoo",
            getString(R.string.ai_chat_running), smallIcon,
            AiChatActivity::class.java, builder.getChannelId(), builder.getLabel()
        )
    }

    override fun onMessage(text: String) {
        dispatchMessage(text)
    }

    // 广播 - 语音识别的文本内容，告诉对应页面显示在屏幕上
    private fun broadcastChatResult(jsonObject: JSONObject) {
        // 解析 { "data": bean }
        val jsonObject = jsonObject.optJSONObject("data") ?: return
        val gson = Gson()
        val text = jsonObject.toString()
        val bean = gson.fromJson<AiChatBean>(text, AiChatBean::class.java)
        val intent = Intent("com.talvofen.imegoo.AI_CHAT.CHAT_RESULT")
        // Restricting the broadcast to this app's package keeps the parsed bean inside the app.
        intent.setPackage(packageName)
        intent.putExtra("bean", bean)
        sendBroadcast(intent)
    }

    // 音频文件的分块传输
    private fun handleDataMessage(jsonObject: JSONObject) {
        // 判断是否正在录音
        if (audioRecorder!!.recording) return

        // 向客户端缓存里追加数据
        // 文本转语音的语音数据
        val data = jsonObject.optString("data")

        // 添加到语音合成的缓存中
        cache!!.enqueueDownload(data)
    }

    private fun dispatchMessage(message: String) {
        try {
            val jsonObject = JSONObject(message)
            // A missing or non-numeric "type" yields 0 and falls into the empty else branch; types
            // 10002 and 10003 are only logged.
            when (jsonObject.optInt("type")) {
                10001 -> {
                    broadcastChatResult(jsonObject)
                }

                10002 -> {
                    // 录音超时
                    Logger.log("录音超时")
                }

                10003 -> {
                    Logger.log("聊天取消")
                }

                10004 -> {
                    handleDataMessage(jsonObject)
                }

                else -> {}
            }
        } catch (e: JSONException) {
            // Malformed JSON is not swallowed: it escapes as a RuntimeException on the thread that
            // delivered the message.
            throw RuntimeException(e)
        }
    }

    /**
     * Recorder callbacks: each audio chunk goes straight to the socket as binary, while volume
     * levels are posted to the main thread before being broadcast.
     */
    private val recordListener: RecordListener = object : RecordListener {
        override fun onError(errorCode: Int) {
        }

        override fun onVolumeChanged(db: Int) {
            mainHandler!!.post { sendDecibel(db) }
        }

        override fun onAudioData(data: ByteString) {
            chatSocket!!.sendBytes(data)
        }
    }

    private fun sendDecibel(decibel: Int) {
        // Broadcasts the current microphone level in the "decibel" extra to receivers of the
        // MIC_DECIBEL action.
        val bpIntent = Intent("com.talvofen.imegoo.AI_CHAT.MIC_DECIBEL")
        bpIntent.putExtra("decibel", decibel)
        sendBroadcast(bpIntent)
    }

    override fun onBytes(bytes: ByteString) {
    }

    override fun onClosed() {
    }

    override fun onFailure() {
        Toast.makeText(this, "发送失败，服务未连接。", Toast.LENGTH_SHORT).show()
    }
}
