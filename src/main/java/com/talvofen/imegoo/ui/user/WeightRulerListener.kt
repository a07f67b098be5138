package com.talvofen.imegoo.ui.user

import android.widget.TextView
import com.talvofen.view.RulerView.ValueChangeListener

class WeightRulerListener(
    private val ss: Array<String>,
    private val view: TextView,
    private val activity: UserInfoActivity
) :
    ValueChangeListener {
    override fun onValueChanging(value: String) {}
    override fun onValueChanged(value: String) {
        ss[0] = value
        view.text = value
        activity.getUserBean()!!.weight = ss[0].toFloat()
    }
}
