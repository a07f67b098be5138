/*
 * Shows a brand-specific background-permission guide in a WebView. initViews derives a brand index
 * from 0 to 5 from the device brand string, sets a matching label and calls setWebView. Tapping
 * textView4 opens a wheel picker, and its confirmed choice updates the label, brandIndex and the
 * page. setWebView turns the index and the locale into a page and sends load progress to the
 * progress bar. One picked position sets both the label text and the setWebView case, so the
 * brands array order must match cases 0 to 5.
 */
package com.talvofen.imegoo.ui.user

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityApplyBackgroundProtectionBinding
import com.talvofen.imegoo.view.SelectorDialog
import com.talvofen.view.looview.LoopView
import app.io.DeviceBrand
import app.io.DeviceInfo
import util.Logger

class ApplyBackgroundProtectionActivity : BaseActivity2<ActivityApplyBackgroundProtectionBinding>() {
	
	private var dialogView: View? = null
	/**
	 * Current brand case, from 0 to 5, as setWebView reads it; 5 is the fallback.
	 */
	private var brandIndex = 0
	/**
	 * Kept so that a tap while the dialog is showing returns early instead of opening another
	 * dialog.
	 */
	private var selectorDialog: SelectorDialog? = null
	
	override fun inflateBinding(): ActivityApplyBackgroundProtectionBinding {
		return ActivityApplyBackgroundProtectionBinding.inflate(layoutInflater)
	}
	
	override fun onResume() {
		super.onResume()
	}
	
	override fun initData() {}
	override fun initViews() {
		applyWindowInsets(binding.layout3)
		binding.titleView.setTitle(getString(R.string.background_permission_application))
		
		// The substring tests are case-sensitive and run in this order; a brand string that
		// matches none of them gets case 5 and the pick-brand label.
		val mobileType = DeviceBrand.getBrand()
		Logger.log("mobileType", "initView: mobileType = $mobileType")
		
		if (mobileType.contains("Xiaomi")) {
			brandIndex = 1
			binding.textView3.text = getString(R.string.MIUIportable)
		} else if (mobileType.contains("HUAWEI")) {
			brandIndex = 0
			binding.textView3.text = getString(R.string.EMUISystem)
		} else if (mobileType.contains("vivo")) {
			brandIndex = 3
			binding.textView3.text = getString(R.string.FuntouchOS)
		} else if (mobileType.contains("OPPO")) {
			brandIndex = 2
			binding.textView3.text = getString(R.string.ColorOS)
		} else if (mobileType.contains("samsung")) {
			brandIndex = 4
			binding.textView3.text = getString(R.string.oneUI)
		} else {
			brandIndex = 5
			binding.textView3.text = getString(R.string.pick_brand)
		}
		binding.textView4.setOnClickListener { v: View -> onClick(v) }
		setWebView(brandIndex)
	}
	
	private fun onClick(v: View) {
		if (binding.textView4 == v) {
			showBrandPicker()
		}
	}
	
	fun showBrandPicker() {
		// The picked wheel position indexes this list directly.
		val mLooperItemsArr = resources.getStringArray(R.array.brands)
		val mLooperItems = listOf(*mLooperItemsArr)
		// The start position is worked out again from the visible label: each of the five system
		// names maps to its own case, and any other text maps to 5.
		if (TextUtils.equals(
				binding.textView3.text.toString(),
				getString(R.string.EMUISystem)
			)
		) {
			brandIndex = 0
		} else {
			if (TextUtils.equals(
					binding.textView3.text.toString(),
					getString(R.string.MIUIportable)
				)
			) {
				brandIndex = 1
			} else {
				if (TextUtils.equals(
						binding.textView3.text.toString(),
						getString(R.string.ColorOS)
					)
				) {
					brandIndex = 2
				} else {
					if (TextUtils.equals(
							binding.textView3.text.toString(),
							getString(R.string.FuntouchOS)
						)
					) {
						brandIndex = 3
					} else {
						brandIndex =
							if (TextUtils.equals(
									binding.textView3.text.toString(),
									getString(R.string.oneUI)
								)
							) {
								4
							} else {
								5
							}
					}
				}
			}
		}
		dialogView = layoutInflater.inflate(R.layout.dialog_picker_time, null)
		val loopView = dialogView!!.findViewById<LoopView>(R.id.data_lv)
		loopView.setDividerColor(Color.TRANSPARENT)
		loopView.setCenterTextColor(ContextCompat.getColor(baseContext, R.color.white))
		loopView.applyStyle()
		loopView.setItems(mLooperItems)
		// The wheel opens on brandIndex, so a brandIndex of 2 starts it on the third item.
		loopView.setInitPosition(0)
		loopView.setCurrentPosition(brandIndex)
		if (selectorDialog != null) {
			if (selectorDialog!!.isShowing) {
				return
			}
		}
		selectorDialog =
			SelectorDialog.Builder(this@ApplyBackgroundProtectionActivity).setView(dialogView)
				.build()
		selectorDialog!!.setTitleText(getString(R.string.pick_brand))
		// The wheel's selected position becomes brandIndex, the label shows that item, and the
		// page is reloaded for it.
		selectorDialog!!.setConfirmClickListener { dialog ->
			brandIndex = loopView.selectedItem
			binding.textView3.text = mLooperItems[brandIndex]
			setWebView(brandIndex)
		}
		selectorDialog!!.show()
	}
	
	fun setWebView(brandIndex: Int) {
		// The cache is cleared and the current page reloaded before the new URL is requested.
		binding.webView.clearCache(true)
		binding.webView.reload()
		// A tag containing "zh" picks the zh page and any other tag picks the en page; for
		// example, case 3 with "zh-CN" loads the case-3 zh page. An index outside 0 to 5 loads
		// nothing.
		val localeTag = DeviceInfo.getLocaleTag(this)
		when (brandIndex) {
			0 ->
				if (localeTag.contains("zh")) {
					binding.webView.loadUrl("https://files.vendor.example/open/HuaweiEMUI_zh.html")
				} else {
					binding.webView.loadUrl("https://files.vendor.example/open/HuaweiEMUI_en.html")
				}
			
			1 ->
				if (localeTag.contains("zh")) {
					binding.webView.loadUrl("https://files.vendor.example/open/XiaomiMIUI_zh.html")
				} else {
					binding.webView.loadUrl("https://files.vendor.example/open/XiaomiMIUI_en.html")
				}
			
			2 ->
				if (localeTag.contains("zh")) {
					binding.webView.loadUrl("https://files.vendor.example/open/OPPOColorOS_zh.html")
				} else {
					binding.webView.loadUrl("https://files.vendor.example/open/OPPOColorOS_en.html")
				}
			
			3 ->
				if (localeTag.contains("zh")) {
					binding.webView.loadUrl("https://files.vendor.example/open/VivoFuntouchOS_zh.html")
				} else {
					binding.webView.loadUrl("https://files.vendor.example/open/VivoFuntouchOS_en.html")
				}
			
			4 ->
				if (localeTag.contains("zh")) {
					binding.webView.loadUrl("https://files.vendor.example/open/SumsungOneUI_zh.html")
				} else {
					binding.webView.loadUrl("https://files.vendor.example/open/SumsungOneUI_en.html")
				}
			
			5 ->
				if (localeTag.contains("zh")) {
					binding.webView.loadUrl("https://files.vendor.example/open/OtherPhones_zh.html")
				} else {
					binding.webView.loadUrl("https://files.vendor.example/open/OtherPhones_en.html")
				}
		}
		// A new client is set on each call. Returning false lets the WebView follow links itself,
		// and load errors get no handling here.
		binding.webView.webViewClient = object : WebViewClient() {
			override fun onReceivedError(
				view: WebView?,
				request: WebResourceRequest?,
				error: WebResourceError?
			) {
			}
			
			override fun shouldOverrideUrlLoading(
				view: WebView?,
				request: WebResourceRequest?
			): Boolean {
				return false
			}
		}
		binding.webView.setWebChromeClient(object : WebChromeClient() {
			// Progress from 0 to 100 is copied to the bar, which is hidden once a load reaches
			// 100.
			override fun onProgressChanged(view: WebView?, currentProgress: Int) {
				binding.progressBar.progress = currentProgress
				if (currentProgress == 100) {
					binding.progressBar.visibility = View.GONE
				}
			}
		})
	}
}
