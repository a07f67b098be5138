/*
 * Shows a two-column paged grid of audio items of one type, loading pages of eight through
 * AudioViewModel. Page requests come from initData, the load-more footer and the retry button.
 * Every result returns through audiosLiveData, where the current page value decides whether to
 * replace or append the list and whether more pages remain. Tapping an item opens a player or a
 * breathing timer screen, depending on the type passed in the launching intent.
 */
package com.talvofen.imegoo.module.audio

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.adapter.AudioAdapter
import com.talvofen.imegoo.adapter.CustomLoadMoreDialAdapter
import com.talvofen.imegoo.databinding.ActivityAudioListBinding
import com.talvofen.kernel.bean.AudioBean
import com.talvofen.kernel.mutual.viewmodel.AudioViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AudioViewModelByFactory
import app.io.ClickUtils

// 音频列表
class AudioListActivity : BaseActivity2<ActivityAudioListBinding>() {
    /**
     * Wraps audioAdapter with the trailing load-more footer; the RecyclerView is given this
     * helper's adapter, not audioAdapter.
     */
    private var concatAdapter: QuickAdapterHelper? = null
    private var audioAdapter: AudioAdapter? = null
    private var type = 1
    /**
     * Number of the last requested page, shared by the request calls and the observer, which reads
     * it to decide between replacing and appending.
     */
    private var page = 1
    private val pageSize = 8

    private var audioViewModel: AudioViewModel? = null

    override fun inflateBinding(): ActivityAudioListBinding {
        return ActivityAudioListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        applyWindowInsets(binding.layout2)
        val viewModelFactory = AudioViewModelByFactory()
        audioViewModel = ViewModelProvider(this, viewModelFactory).get(
            AudioViewModel::class.java
        )

        // 获取传递过来的参数
        val title = intent.getStringExtra("title")
        // Defaults to 1 when absent; the same value picks both the fetched list and the click
        // target below.
        type = intent.getIntExtra("type", 1)

        // 设置标题
        binding.titleView.setTitle(title)
        // 网格布局
        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.setLayoutManager(layoutManager)

        val trailingLoadStateAdapter = CustomLoadMoreDialAdapter()
        trailingLoadStateAdapter.setOnLoadMoreListener(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // 加载下一页
                page = page + 1
                audioViewModel!!.getAudios(type, page, pageSize)
            }

            override fun isAllowLoading(): Boolean {
                return super.isAllowLoading()
            }

            override fun onFailRetry() {

            }
        })
        audioAdapter = AudioAdapter()
        val builder = QuickAdapterHelper.Builder(audioAdapter!!)
        concatAdapter = builder.setTrailingLoadStateAdapter(trailingLoadStateAdapter).build()
        binding.recyclerView.setAdapter(concatAdapter!!.adapter)
        audioAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick(view)) return@setOnItemClickListener
            val item = adapter.getItem(position) as AudioBean

            when (type) {
                1, 3, 4 -> PlayerActivity.launch(this@AudioListActivity, item!!.id)
                // Type 2 opens BreatheSetPlayTimeActivity with id, type, name and image URL; types
                // other than 1 to 4 do nothing.
                2 -> {
                    val intent2 = Intent(this@AudioListActivity, BreatheSetPlayTimeActivity::class.java)
                    intent2.putExtra("id", item.id)
                    intent2.putExtra("type", type)
                    intent2.putExtra("name", item.name)
                    intent2.putExtra("imgUrl", item.imgUrl)
                    startActivity(intent2)
                }

                else -> {

                }
            }
        }

        // Reloads from page 1, so the observer replaces the whole list instead of appending.
        binding.button.setOnClickListener { v: View? ->
            page = 1
            audioViewModel!!.getAudios(type, page, pageSize)
        }
    }

    override fun initData() {
        audioViewModel!!.audiosLiveData.observe(this, Observer { beans ->
            if (beans == null || beans.isEmpty()) {
                // An empty or null result marks pagination as finished.
                concatAdapter!!.trailingLoadState = LoadState.NotLoading(true)
            } else {
                if (page == 1) {
                    audioAdapter!!.submitList(beans)
                } else {
                    audioAdapter!!.addAll(beans)
                }
                // A short page ends pagination: with 20 items the responses are 8, 8 and 4, and
                // since 4 < 8 the third page sets NotLoading(true).
                if (beans.size < pageSize) {
                    concatAdapter!!.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    concatAdapter!!.trailingLoadState = LoadState.NotLoading(false)
                }
            }

            // Visibility follows the adapter's total count, not this response, so an empty later
            // page keeps the grid shown; layout1 appears only when nothing is loaded.
            if (audioAdapter!!.itemCount > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE)
                binding.layout1.setVisibility(View.GONE)
            } else {
                binding.recyclerView.setVisibility(View.GONE)
                binding.layout1.setVisibility(View.VISIBLE)
            }
        })
        // Initial load of page 1; the observer above handles its result like any other page.
        audioViewModel!!.getAudios(type, page, pageSize)
    }
}
