/*
 * Shows the text from the "text" extra in a landscape screen that closes when the layout is
 * tapped.
 */
package com.talvofen.imegoo.module.translate

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.PersistableBundle

import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.databinding.ActivityTranslatePreviewBinding

class TranslatePreviewActivity : BaseActivity2<ActivityTranslatePreviewBinding>() {
    override fun inflateBinding() = ActivityTranslatePreviewBinding.inflate(layoutInflater)

    /**
     * This two-argument onCreate is only called for activities set to persist across reboots, so
     * initViews sets landscape again.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun initData() {
        binding.constraintLayout.setOnClickListener { finish() }
    }

    override fun initViews() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // A missing extra gives null, which the TextView shows as empty.
        val text = intent.getStringExtra("text")
        binding.textView.text = text
    }
}
