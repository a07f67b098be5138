package com.talvofen.imegoo.module.meeting

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.databinding.ActivityMeetingHistoryBinding
import com.talvofen.kernel.bean.MeetingBean
import com.talvofen.kernel.mutual.viewmodel.MeetingViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.MeetingViewModelByFactory

// 会议记录列表，点击查看详情
class MeetingHistoryActivity : BaseActivity2<ActivityMeetingHistoryBinding>() {
    private lateinit var viewModel: MeetingViewModel
    private val adapter = MeetingAdapter()
    private val pageSize = 20

    override fun inflateBinding() = ActivityMeetingHistoryBinding.inflate(layoutInflater)

    override fun initViews() {
        applyWindowInsets(binding.containerLayout)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, MeetingDetailActivity::class.java)
            intent.putExtra("id", adapter.getItem(position)!!.id)
            startActivity(intent)
        }
    }

    override fun initData() {
        viewModel = ViewModelProvider(this, MeetingViewModelByFactory())[MeetingViewModel::class.java]
        viewModel.meetingsLiveData.observe(this) { response ->
            val list: List<MeetingBean> = response?.data ?: return@observe
            adapter.addAll(list)
            // 不足一页时已加载完
            if (list.size == pageSize) {
                viewModel.getList(list.last().id, pageSize)
            }
        }
        viewModel.getList(0, pageSize)
    }
}
