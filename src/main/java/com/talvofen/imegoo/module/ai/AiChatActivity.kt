/*
 * Drives a chat screen with an AI backend. Typed or recorded questions go to AiChatService as
 * start-service intents with an action extra, and replies come back as broadcasts that are merged
 * into the list held by AiChatAdapter. Older history is paged in from AiViewModel by
 * pull-to-refresh, keyed by the id of the first item shown. On start it sends a release action to
 * PlayerService if that service is running, then starts the chat service. On destroy it
 * unregisters the receiver and sends the chat service a release action.
 */
package com.talvofen.imegoo.module.ai

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.Logger
import app.io.DeviceInfo
import com.chad.library.adapter4.QuickAdapterHelper
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityAiChatBinding
import com.talvofen.imegoo.module.audio.PlayerService
import com.talvofen.imegoo.view.RecordButton
import com.talvofen.kernel.bean.AiChatBean
import com.talvofen.kernel.mutual.viewmodel.AiViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AiViewModelByFactory

class AiChatActivity : BaseActivity2<ActivityAiChatBinding>() {

    companion object {
        private const val REQ_RECORD = 1004
    }

    private lateinit var viewModel: AiViewModel
    private lateinit var adapter: AiChatAdapter
    private lateinit var listAdapter: QuickAdapterHelper
    /**
     * Id of the oldest loaded message. 0 means the first page, which is appended; any other value
     * makes the next page go in front of the list.
     */
    private var historyCursorId: Int = 0
    /**
     * Page size sent to the view model. A page shorter than this is taken as the end of history
     * and disables pull-to-refresh.
     */
    private val pageSize = 20

    // 记录最后滚动时间和滚动处理器
    private var lastScrollTime = 0L
    /**
     * Bound to the main looper, so delayed scrolls run on the UI thread.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())

    override fun inflateBinding() = ActivityAiChatBinding.inflate(layoutInflater)

    override fun initData() {
        val factory = AiViewModelByFactory()
        viewModel = ViewModelProvider(this, factory).get(AiViewModel::class.java)
        adapter = AiChatAdapter()
        listAdapter = QuickAdapterHelper.Builder(adapter).build()
        binding.recyclerView.adapter = listAdapter.adapter
        // Each page ends the refresh spinner. With cursor 0 the page is appended; otherwise it is
        // inserted at index 0, since it holds older messages. With pageSize 20, a page of 7 items
        // turns pull-to-refresh off, a page of 20 keeps it on, and an empty page turns it off.
        viewModel.aiChatHistoryLiveData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isNotEmpty()) {
                if (historyCursorId == 0) {
                    adapter.addAll(it)
                } else {
                    adapter.addAll(0, it)
                }
                runOnUiThread { binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1) }
                if (it.size < pageSize) {
                    binding.swipeRefreshLayout.isEnabled = false
                } else {
                    binding.swipeRefreshLayout.isEnabled = true
                }
            } else {
                binding.swipeRefreshLayout.isEnabled = false
            }
        }

        // 初始化广播接收器
        val filter = IntentFilter().apply {
            addAction("com.talvofen.imegoo.AI_CHAT.CHAT_RESULT")
            addAction("com.talvofen.imegoo.AI_CHAT.AUTH_SUCCESS")
            addAction("com.talvofen.imegoo.AI_CHAT.MIC_DECIBEL")
            addAction("com.talvofen.imegoo.AI_CHAT.CANCEL")
        }
        // Not exported, so only broadcasts from this app reach chatReceiver. It is unregistered in
        // onDestroy.
        ContextCompat.registerReceiver(this, chatReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // The first page is requested with cursor 0.
        viewModel.getChatHistories(historyCursorId, pageSize)

        // Stops any running playback service before chat starts by sending it the release action.
        if (DeviceInfo.isServiceRunning(this, PlayerService::class.java)) {
            startService(Intent(this, PlayerService::class.java).apply {
                putExtra("action", "release")
            })
        }

        // Started with no action extra.
        startChatService()
    }

    override fun initViews() {
        applyWindowInsets(binding.linearLayout2)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Clears the field and hides the keyboard before sending. The text is passed on as typed,
        // with no check for empty input.
        binding.imageButton1.setOnClickListener {
            val text = binding.editText.text.toString()
            binding.editText.setText("")
            binding.editText.clearFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
            sendChatQuestion(text)
        }
        // Switches between text input and the hold-to-record button. A selected state means the
        // text field and send button are shown.
        binding.imageButton2.setOnClickListener {
            if (binding.imageButton2.isSelected) {
                binding.imageButton2.isSelected = false
                binding.editText.visibility = View.GONE
                binding.imageButton1.visibility = View.GONE
                binding.recordButton.visibility = View.VISIBLE
                binding.imageButton2.setImageResource(R.drawable.keyboard_dark)
            } else {
                binding.imageButton2.isSelected = true
                binding.editText.visibility = View.VISIBLE
                binding.imageButton1.visibility = View.VISIBLE
                binding.recordButton.visibility = View.GONE
                binding.imageButton2.setImageResource(R.drawable.keyboard_dark)
            }
        }

        // The recording lifecycle is forwarded to AiChatService as start, cancel and complete
        // actions. Only the start step checks the microphone permission.
        binding.recordButton.setOnFinishedRecordListener(object : RecordButton.OnFinishedRecordListener {
            override fun onStart() {
                // 开始录音
                startRecord()
            }

            override fun onCancel() {
                // 取消录音
                startService(Intent(this@AiChatActivity, AiChatService::class.java).apply {
                    putExtra("action", "cancelRecord")
                })
            }

            override fun onComplete() {
                // 完成录音
                startService(Intent(this@AiChatActivity, AiChatService::class.java).apply {
                    putExtra("action", "completeRecord")
                })
            }
        })
        // Uses the id of the first (oldest) item as the cursor for the next page. If the list is
        // empty, the previous cursor is kept.
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.getItem(0)?.let { historyCursorId = it.id }
            viewModel.getChatHistories(historyCursorId, pageSize)
        }
    }

    /**
     * Streaming replies arrive as repeated beans for the same message. The last item is replaced
     * when the ids match, or when its id is 0 and the user value is the same, so a placeholder
     * without an id is overwritten by its next update. Otherwise the bean is appended and scrolled
     * to at once. For example, last {id 0, user false} with incoming {id 42, user false} replaces
     * the last item.
     */
    private fun addOrUpdateMessage(bean: AiChatBean) {
        if (adapter.itemCount <= 0) {
            adapter.add(bean)
            return
        }
        val list = adapter.items;
        val last = list.get(adapter.itemCount - 1)
        if ((last.id == 0 && bean.user == last.user) || last.id == bean.id) {
            adapter.set(adapter.itemCount - 1, bean)
            // 最多每秒滚动一次，消息完成时总是滚动
            if (System.currentTimeMillis() - lastScrollTime > 1000 || bean.isCompleted) {
                scrollHandler.postDelayed({
                    binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                }, 300)
                lastScrollTime = System.currentTimeMillis()
            }
        } else {
            adapter.add(bean)
            binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * Without RECORD_AUDIO it requests the permission with REQ_RECORD and returns without telling
     * the service to record.
     */
    private fun startRecord() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.RECORD_AUDIO),
                REQ_RECORD
            )
            return
        }
        // 通知服务开始录音
        startService(Intent(this, AiChatService::class.java).apply {
            putExtra("action", "startRecord")
        })
    }

    /**
     * Sends the question text to AiChatService with the chat action. The reply comes back through
     * chatReceiver.
     */
    private fun sendChatQuestion(question: String) {
        val intent = Intent(this, AiChatService::class.java).apply {
            putExtra("action", "chat")
            putExtra("question", question)
        }
        startService(intent)
    }

    /**
     * CHAT_RESULT carries a serialized AiChatBean under "bean". MIC_DECIBEL carries an int under
     * "decibel" (0 if absent), which sets the record button level. AUTH_SUCCESS and CANCEL are
     * registered but do nothing.
     */
    private val chatReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // 处理自定义 action
            intent ?: return
            val action = intent.action ?: return
            when (action) {
                "com.talvofen.imegoo.AI_CHAT.CHAT_RESULT" -> {
                    val chatBean = intent.getSerializableExtra("bean") as AiChatBean
                    showChatBean(chatBean)
                }

                "com.talvofen.imegoo.AI_CHAT.AUTH_SUCCESS" -> {}

                "com.talvofen.imegoo.AI_CHAT.MIC_DECIBEL" -> {
                    // 处理麦克风分贝数据
                    val decibel = intent.getIntExtra("decibel", 0)
                    Logger.log("麦克风分贝值: $decibel")
                    runOnUiThread {
                        binding.recordButton.updateDecibel(decibel)
                    }
                }

                "com.talvofen.imegoo.AI_CHAT.CANCEL" -> {}
            }
        }
    }

    /**
     * Adapter changes are posted to the UI thread before merging.
     */
    private fun showChatBean(bean: AiChatBean) {
        runOnUiThread {
            // 处理聊天结果的逻辑
            addOrUpdateMessage(bean)
        }
    }

    /**
     * Unregisters the receiver registered in initData, then sends the chat service its release
     * action.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(chatReceiver)
        startService(Intent(this, AiChatService::class.java).apply {
            putExtra("action", "action_release")
        })
    }

    private fun startChatService() {
        val intent = Intent(this, AiChatService::class.java)
        startService(intent)
    }
}
