package util

import android.view.View
import app.io.ClickUtils

/**
 * description ：View 点击防抖，快速重复点击时返回 true
 */
fun View.clicking(): Boolean = ClickUtils.isFastClick(this)
