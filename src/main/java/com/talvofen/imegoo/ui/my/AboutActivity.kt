package com.talvofen.imegoo.ui.my

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.io.DeviceInfo
import com.talvofen.imegoo.R
import com.talvofen.view.TitleView

/**
 * 关于：应用名称与版本
 */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<TitleView>(R.id.title_view).setTitle(getString(R.string.about))
        findViewById<TextView>(R.id.text_view1).text = getString(R.string.app_name)
        findViewById<TextView>(R.id.text_view2).text = DeviceInfo.getDescription(this)
    }
}
