/*
 * Paged grid of dials for one style, whose id and name come from the intent. The observer
 * registered in initData takes each page from the device view model, replaces or extends the list,
 * and tells the trailing load-more footer whether more remain. fetchStyles reads cached device and
 * dial settings and requests the page after a given dial id: the footer passes the last shown id,
 * while the confirm button restarts from 0. initViews must run before initData, since the observer
 * uses the adapters and view model created there.
 */
package com.talvofen.imegoo.ui.device.dial

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.adapter.CustomLoadMoreDialAdapter
import com.talvofen.imegoo.adapter.DialStyleAdapter
import com.talvofen.imegoo.databinding.ActivityDialStyleBinding
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory
import com.talvofen.kernel.net.bean.SingleStyleDialBean
import com.talvofen.protocol.model.DeviceDialBean
import com.talvofen.protocol.model.DeviceInfoBean
import util.clicking
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState

class DialStyleActivity : BaseActivity2<ActivityDialStyleBinding>() {

    override fun inflateBinding(): ActivityDialStyleBinding {
        return ActivityDialStyleBinding.inflate(layoutInflater)
    }

    private lateinit var dialStyleAdapter: DialStyleAdapter
    private lateinit var deviceViewModel: DeviceViewModel
    private var styleName: String? = null
    private var styleId: Int = 0
    private lateinit var concatAdapter: QuickAdapterHelper
    /**
     * Sent with each request; a page shorter than this is taken as the last one.
     */
    private val pageSize = 18
    /**
     * True until the first non-empty page arrives, so that page replaces the list instead of being
     * appended.
     */
    private var firstLoad = true

    override fun initData() {
        styleId = intent.getIntExtra("styleId", 0)
        deviceViewModel.listBeanLiveData.observe(this) { response->
            if (response.code == 0) {
                // A null or empty page ends loading rather than changing the list.
                val list = response.data as List<SingleStyleDialBean>?
                if (list.isNullOrEmpty()) {
                    // NotLoading(true) marks the end of the list, so the footer stops asking for
                    // more.
                    concatAdapter.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    if (firstLoad) {
                        dialStyleAdapter.submitList(list)
                        firstLoad = false
                    } else {
                        dialStyleAdapter.addAll(list)
                    }
                    // Example: with pageSize 18, a page of 12 ends loading, while a full page of
                    // 18 leaves the footer active even if the next page comes back empty, which
                    // the empty branch above then closes.
                    if (list.size < pageSize) {
                        concatAdapter.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        concatAdapter.trailingLoadState = LoadState.NotLoading(false)
                    }
                }
            }
        }
        // Cursor 0 requests the first page.
        fetchStyles(0)
    }

    fun fetchStyles(id: Long) {
        // With no styleId extra it stays 0 and no request is made.
        if (styleId != 0) {
            val deviceInfo = KernelSpUtils.getDeviceInfoBean() ?: DeviceInfoBean()
            val dialType = deviceInfo.dialType
            // Without a cached dial config nothing is fetched, whereas missing device info and
            // dial info fall back to default beans.
            val dialConfig = KernelSpUtils.getDialConfigBean() ?: return
            val dialFlag = dialConfig.dialVersion
            val oldVersion = dialConfig.isSupportOldDialVer
            val screenShape = deviceInfo.screenShape
            val resolution = deviceInfo.resolution
            val deviceDial = KernelSpUtils.getDeviceDialBean() ?: DeviceDialBean()
            val dialFuncBean = KernelSpUtils.getDialFuncBean()
            val dialSize = deviceDial.dialRemainingSize
            deviceViewModel.getSingleStyle(
                dialType, dialFlag, oldVersion, screenShape, resolution,
                dialSize, dialFuncBean, styleId, id, pageSize
            )
        }
    }

    override fun initViews() {
        applyWindowInsets(binding.bottomLayout)

        val viewModelFactory = DeviceDialViewModelByFactory()
        deviceViewModel = ViewModelProvider(this, viewModelFactory)[DeviceViewModel::class.java]

        styleName = intent.getStringExtra("name")
        binding.titleView.setTitle(styleName)

        binding.styleList.layoutManager = GridLayoutManager(this, 3)
        binding.confirmButton.setOnClickListener {
            // Resets firstLoad so the reloaded first page replaces the current items instead of
            // being appended after them.
            firstLoad = true
            fetchStyles(0)
        }
        dialStyleAdapter = DialStyleAdapter()
        val footerAdapter = CustomLoadMoreDialAdapter()
        footerAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // The id of the last loaded dial is the cursor for the next page; an empty list
                // restarts from 0.
                val lastId = if (dialStyleAdapter.itemCount == 0) {
                    0L
                } else {
                    (dialStyleAdapter.getItem(dialStyleAdapter.itemCount -1) as SingleStyleDialBean).id
                }
                fetchStyles(lastId)
            }

            override fun onFailRetry() {
            }
        })
        // 组合样式列表适配器与加载更多适配器
        concatAdapter = QuickAdapterHelper.Builder(dialStyleAdapter).setTrailingLoadStateAdapter(footerAdapter).build()
        binding.styleList.setAdapter(concatAdapter.adapter)
        dialStyleAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.clicking()) return@setOnItemClickListener
            val styleBean = adapter.getItem(position) as SingleStyleDialBean
            val intent = Intent(this@DialStyleActivity, DialDetailActivity::class.java)
            intent.putExtra("dial_code", styleBean.code)
            intent.putExtra("dial_style_name", styleName)
            startActivity(intent)
        }
    }

    companion object
}
