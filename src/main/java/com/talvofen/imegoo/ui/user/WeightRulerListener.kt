/*
 * Applies the final value of a DecimalRulerView: it is stored in ss[0], shown in the TextView and
 * parsed into the activity's user bean weight; scroll values are ignored.
 */
package com.talvofen.imegoo.ui.user

import android.widget.TextView
import com.talvofen.view.DecimalRulerView.OnChooseResultListener

class WeightRulerListener(
    private val ss: Array<String>,
    private val view: TextView,
    private val activity: UserInfoActivity
) :
    OnChooseResultListener {
    override fun onScrollResult(value: String) {}
    override fun onEndResult(value: String) {
        ss[0] = value
        view.text = value
        activity.getUserBean()!!.weight = ss[0].toFloat()
    }
}
