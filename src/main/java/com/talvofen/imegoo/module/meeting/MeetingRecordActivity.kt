package com.talvofen.imegoo.module.meeting

import android.content.Intent
import android.view.View
import app.meeting.MeetingClient
import app.meeting.MeetingListener
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityMeetingRecordBinding
import com.talvofen.kernel.KernelSpUtils

// 会议录音：实时转写，结束后打开会议详情
class MeetingRecordActivity : BaseActivity2<ActivityMeetingRecordBinding>() {
    private var meetingId = 0
    private var client: MeetingClient? = null

    override fun inflateBinding() = ActivityMeetingRecordBinding.inflate(layoutInflater)

    override fun initViews() {
        applyWindowInsets(binding.containerLayout)
        binding.secondButton.setOnClickListener { onPauseClicked() }
        binding.thirdButton.setOnClickListener { onStopClicked(it) }
    }

    override fun initData() {
        meetingId = intent.getIntExtra("id", 0)
        binding.titleView.setTitle(intent.getStringExtra("langCode"))
        client = MeetingClient(this, meetingId, KernelSpUtils.getToken(), meetingListener, null)
        client!!.connect()
    }

    override fun onDestroy() {
        super.onDestroy()
        client?.disconnect()
    }

    // 暂停与继续
    private fun onPauseClicked() {
        if (client!!.status == MeetingClient.Sending) {
            client!!.onConnected()
        } else {
            client!!.requestStart()
        }
    }

    // 结束录音，查看会议纪要
    private fun onStopClicked(view: View) {
        client!!.sendLeave()
        client!!.disconnect()
        val intent = Intent(this, MeetingDetailActivity::class.java)
        intent.putExtra("id", meetingId)
        intent.putExtra("fromRecord", true)
        startActivity(intent)
        finish()
    }

    private val meetingListener = object : MeetingListener {
        override fun onStart() {
            // 会议绑定消息发出后开始录音
            binding.root.post { client?.requestStart() }
        }

        override fun onMessage(message: String) {
            binding.firstTextView.append(message + "\n")
            binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        }

        override fun onError() {
            showToast(getString(R.string.connection_is_abnormal_please_try_again_later))
        }

        override fun onStateChanged(state: Int) {
            binding.secondTextView.text =
                getString(if (state == MeetingClient.Sending) R.string.recording else R.string.paused)
        }

        override fun onRetry() {
            client?.requestStart()
        }

        override fun onClose() {
        }
    }
}
