/*
 * Loads one meeting's detail through MeetingViewModel and shows it in two swipeable tabs: a
 * summary and the original transcript. initViews must run before initData, because initData uses
 * the viewModel that initViews creates and observes. Each response passes through
 * onDetailResponse. That method either schedules another fetch on the main-thread handler or
 * builds the pages and closes the loading dialog. With fromRecord set, it fetches again every five
 * seconds until the meeting reports it is completed.
 */
package com.talvofen.imegoo.module.meeting

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.graphics.LoadingHelper
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityMeetingDetailBinding
import com.talvofen.kernel.bean.MeetingDetailBean
import com.talvofen.kernel.mutual.viewmodel.MeetingViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.MeetingViewModelByFactory
import com.talvofen.request.BaseResponse

class MeetingDetailActivity : BaseActivity2<ActivityMeetingDetailBinding>() {

    var viewModel: MeetingViewModel? = null
    private var meetingId: Int = 0
    private var fromRecord: Boolean = false

    private val fragments = mutableListOf<Fragment>()

    override fun inflateBinding(): ActivityMeetingDetailBinding = ActivityMeetingDetailBinding.inflate(layoutInflater)

    override fun initData() {
        // If the "id" extra is missing, meetingId becomes 0; if "fromRecord" is missing, it
        // becomes false and the plain loading dialog is shown.
        meetingId = intent.getIntExtra("id", 0)
        fromRecord = intent.getBooleanExtra("fromRecord", false)
        if (fromRecord) {
            LoadingHelper.getInstance().show(this, getString(R.string.wait_for_parsing_result), 60)
        } else {
            LoadingHelper.getInstance().show(this)
        }
        viewModel!!.getDetail(meetingId)
    }

    override fun initViews() {
        applyWindowInsets(binding.containerLayout)
        viewModel = ViewModelProvider(this, MeetingViewModelByFactory()).get(MeetingViewModel::class.java)
        viewModel!!.meetingDetailLiveData.observe(this) { response ->
            onDetailResponse(response)
        }
    }

    /**
     * A null response, a non-zero code or null data only closes the loading dialog, and no further
     * fetch is scheduled.
     */
    private fun onDetailResponse(response: BaseResponse<*>?) {
        if (response == null) {
            LoadingHelper.getInstance().dismiss()
            return
        }
        if (response.code == 0 && response.data != null) {
            val data = response.data as MeetingDetailBean
            // The loading dialog stays open while polling and closes only when a completed record
            // or a non-polling response arrives.
            if (fromRecord && !data.isCompleted) {
                // The record is still being processed; ask again in five seconds
                handler.postDelayed({
                    refreshDetail()
                }, 5000)
            } else {
                runOnUiThread {
                    bindDetail(data)
                }
                LoadingHelper.getInstance().dismiss()
            }
        } else {
            LoadingHelper.getInstance().dismiss()
        }
    }

    /**
     * This is set up when the activity is constructed, so it already exists when the first
     * response arrives.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun refreshDetail() {
        viewModel!!.getDetail(meetingId)
    }

    private fun bindDetail(bean: MeetingDetailBean) {
        // Each bind starts from an empty list, so the list holds only these two pages. Index 0 is
        // the summary and index 1 is the transcript, which matches the title order in
        // MeetingDetailPagerAdapter.
        fragments.clear()
        fragments.add(
            MeetingDetailSummaryFragment.newInstance(
                bean.id,
                bean.title,
                bean.createTime,
                bean.summaryContent,
                bean.audioUrl,
                bean.duration
            )
        )
        fragments.add(
            MeetingDetailOriginalFragment.newInstance(bean.content)
        )

        val adapter = MeetingDetailPagerAdapter(this, supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
