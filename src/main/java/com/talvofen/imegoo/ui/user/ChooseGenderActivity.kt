/*
 * Lets the user choose between two genders and returns the choice to the caller as the "gender"
 * int extra with RESULT_OK. The incoming "gender" extra preselects a radio button. Cross listeners
 * keep the two buttons mutually exclusive, and the confirm button reads radioButton2 to decide the
 * result.
 */
package com.talvofen.imegoo.ui.user

import android.content.Intent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.databinding.ActivityChooseGenderBinding
import com.talvofen.kernel.enums.GenderEnum

class ChooseGenderActivity : BaseActivity2<ActivityChooseGenderBinding>() {
	
	override fun inflateBinding(): ActivityChooseGenderBinding {
		return ActivityChooseGenderBinding.inflate(layoutInflater)
	}
	
	override fun initData() {
		val intExtra = intent.getIntExtra("gender", 0)
		// MALE or UNKNOWN checks radioButton2 and FEMALE checks radioButton1. Any other value
		// leaves both unchecked, and confirming then returns FEMALE.
		binding.radioButton2.isChecked = GenderEnum.MALE.index == intExtra || GenderEnum.UNKNOWN.index == intExtra
		binding.radioButton1.isChecked = GenderEnum.FEMALE.index == intExtra
	}
	
	override fun initViews() {
		enableEdgeToEdge()
		ViewCompat.setOnApplyWindowInsetsListener(
			binding.layout
		) { v, insets -> applySystemBarInsets(v, insets) }
		binding.textView1.setOnClickListener { binding.radioButton1.isChecked = true }
		binding.textView2.setOnClickListener { binding.radioButton2.isChecked = true }
		// Each change sets the other button to the opposite state. The echoed change sets this
		// button to the value it already holds, so the loop stops there.
		binding.radioButton1.setOnCheckedChangeListener { buttonView, isChecked -> binding.radioButton2.isChecked = !binding.radioButton1.isChecked }
		binding.radioButton2.setOnCheckedChangeListener { buttonView, isChecked -> binding.radioButton1.isChecked = !binding.radioButton2.isChecked }
		binding.button.setOnClickListener { v ->
			val index = if (binding.radioButton2.isChecked) GenderEnum.MALE.index else GenderEnum.FEMALE.index
			val intent = Intent()
			intent.putExtra("gender", index!!)
			setResult(RESULT_OK, intent)
			finish()
		}
	}
	
	companion object {
		private fun applySystemBarInsets(v: View?, insets: WindowInsetsCompat?): WindowInsetsCompat {
			val systemBars = insets!!.getInsets(WindowInsetsCompat.Type.systemBars())
			v!!.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
			return insets
		}
	}
}
