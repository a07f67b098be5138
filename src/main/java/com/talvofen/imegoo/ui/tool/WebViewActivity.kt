/*
 * Displays a web page in an embedded WebView, taking the page title from the "titleName" extra and
 * the address from the "URL_NAME" extra. initViews does all the setup: it starts the load,
 * configures settings, installs a WebViewClient that routes mailto: links to a mail chooser, and
 * installs a WebChromeClient that drives the progress bar. Tapping the title bar steps back
 * through the WebView's history and closes the screen once none is left.
 */
package com.talvofen.imegoo.ui.tool

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity2<ActivityWebViewBinding>() {
    companion object {}

    override fun inflateBinding() = ActivityWebViewBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {}

    override fun initViews() {
        applyWindowInsets(binding.contentLayout)
        val titleName = intent.getStringExtra("titleName")
        binding.titleView.setTitle(titleName)
        val urlName = intent.getStringExtra("URL_NAME")
        binding.webView.reload()
        // The !! makes a missing "URL_NAME" extra throw a NullPointerException here, so callers
        // must always supply it.
        binding.webView.loadUrl(urlName!!)

        binding.webView.settings.javaScriptEnabled = true
        val webSettings = binding.webView.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
            }

            // Returning false lets the WebView load the link itself; only mailto: links are
            // consumed by returning true, so they never load in the page.
            override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {

                val str = webResourceRequest?.getUrl().toString()

                if (str.isEmpty()) {
                    return false
                }

                // mailto: links are handed to a mail app instead of the web view
                if (str.startsWith("mailto:")) {
                    // Everything after the prefix becomes the only entry in EXTRA_EMAIL.
                    val emailAddress = str.substringAfter("mailto:")
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.type = "plain/text"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
                    startActivity(Intent.createChooser(emailIntent, "iMeWear"))
                    return true
                }

                return false
            }
        }

        binding.titleView.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else finish()
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar is hidden at 100 and nothing here shows it again, so later navigations
                // within the page show no progress.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }
}
