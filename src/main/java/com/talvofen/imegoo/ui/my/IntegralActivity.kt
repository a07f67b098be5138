package com.talvofen.imegoo.ui.my

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.graphics.ResponseChecker
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityIntegralBinding
import com.talvofen.imegoo.databinding.ItemIntegralTaskBinding
import com.talvofen.kernel.mutual.viewmodel.IntegralViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.IntegralViewModelByFactory
import com.talvofen.kernel.net.bean.IntegralPageBean

/**
 * 积分：余额、签到（连续天数与每日积分）、积分任务；立即签到
 */
class IntegralActivity : BaseActivity2<ActivityIntegralBinding>() {

    private lateinit var viewModel: IntegralViewModel
    private val rewardAdapter = RowAdapter()
    private val taskAdapter = RowAdapter()

    override fun inflateBinding() = ActivityIntegralBinding.inflate(layoutInflater)

    override fun initViews() {
        applyWindowInsets(binding.cardLayout3)
        binding.titleView.setTitle(getString(R.string.my_integral))
        viewModel = ViewModelProvider(this, IntegralViewModelByFactory())[IntegralViewModel::class.java]
        binding.rewardList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rewardList.adapter = rewardAdapter
        binding.recordList.layoutManager = LinearLayoutManager(this)
        binding.recordList.adapter = taskAdapter
        binding.actionButton.setOnClickListener { viewModel.checkIn() }
    }

    override fun initData() {
        viewModel.balanceLiveData.observe(this) {
            if (ResponseChecker.check(this, it.code, it.msg, false)) binding.labelText2.text = it.data.toString()
        }
        viewModel.integralPageLiveData.observe(this) {
            if (ResponseChecker.check(this, it.code, it.msg, false)) showPage(it.data)
        }
        viewModel.checkInLiveData.observe(this) {
            if (ResponseChecker.check(this, it.code, it.msg, false)) showPage(it.data)
        }
        viewModel.getBalance()
        viewModel.getIntegralPage()
    }

    private fun showPage(page: IntegralPageBean) {
        binding.labelText2.text = page.balance.toString()
        binding.labelText3.text = "${getString(R.string.check_in_continuously_for_n_days)}: ${page.checkConsecutiveDays}"
        binding.actionButton.isEnabled = !page.isCheckedIn
        rewardAdapter.setRows(page.checkDetail.orEmpty().map { "${it.day}" to (if (it.isChecked) "✓" else "+${it.integral}") })
        taskAdapter.setRows(page.taskItems.orEmpty().map { it.title to "+${it.integral}" })
    }

    private class RowAdapter : RecyclerView.Adapter<RowAdapter.Holder>() {
        private var rows: List<Pair<String, String>> = emptyList()

        class Holder(val item: ItemIntegralTaskBinding) : RecyclerView.ViewHolder(item.root)

        fun setRows(list: List<Pair<String, String>>) {
            rows = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemIntegralTaskBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.textView1.text = rows[position].first
            holder.item.textView2.text = rows[position].second
        }
    }
}
