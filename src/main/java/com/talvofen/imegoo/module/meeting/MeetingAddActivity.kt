/*
 * Lets the user pick a meeting language and start a new meeting recording. The language list
 * arrives through the view model's LiveData, and the entry that matches the device locale is
 * preselected. The picker dialog can change selectedIndex, and the record button checks the
 * recording permission before asking the view model to create the meeting. A successful create
 * response carries the new meeting id, which opens MeetingRecordActivity with the chosen language
 * code and closes this screen.
 */
package com.talvofen.imegoo.module.meeting

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityAddMeetingBinding
import com.talvofen.kernel.bean.TranslateLangBean
import com.talvofen.kernel.mutual.viewmodel.MeetingViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.MeetingViewModelByFactory
import com.talvofen.request.BaseResponse
import app.graphics.LoadingHelper
import app.graphics.ResponseChecker
import app.graphics.SelectorDialogHelper
import app.io.ClickUtils
import app.io.DeviceInfo
import app.io.PermissionChecker

class MeetingAddActivity : BaseActivity2<ActivityAddMeetingBinding>() {
    var viewModel: MeetingViewModel? = null
    /**
     * Index into langList shared by the picker, the locale match and the create call; it stays 0
     * until changed.
     */
    private var selectedIndex = 0
    var langList: List<TranslateLangBean> = ArrayList()

    override fun inflateBinding(): ActivityAddMeetingBinding {
        return ActivityAddMeetingBinding.inflate(
            layoutInflater
        )
    }

    override fun initViews() {
        applyWindowInsets(binding.constraintLayout2)

        viewModel = ViewModelProvider(this, MeetingViewModelByFactory())[MeetingViewModel::class.java]

        binding.constraintLayout1.setOnClickListener {
            onSubmitClicked(it)
        }
        binding.materialButton.setOnClickListener {
            onRecordClicked(it)
        }

        binding.titleView.setOnFunctionClickListener {
            onHistoryClicked(it)
        }
    }


    override fun initData() {
        viewModel!!.langListLiveData.observe(this) { response ->
            handleLangListResponse(response as BaseResponse<*>)
        }

        viewModel!!.addLiveData.observe(this) { response ->
            handleAddResponse(response as BaseResponse<*>)
        }

        viewModel!!.getLangList()
    }

    private fun showSelectedLang() {
        val lang = DeviceInfo.getLocaleTag(this)
        // The first code found anywhere in the device locale tag wins, e.g. tag "en-US" matches
        // code "en"; with no match the previous index is kept.
        for (i in langList.indices) {
            val code = langList[i].code
            if (!lang.contains(code)) continue
            selectedIndex = i
            break
        }

        // Checked before the label lookup, which would fail on an empty list.
        if (langList.isEmpty()) return
        binding.textView1.text = langList[selectedIndex].name
    }

    private fun handleLangListResponse(response: BaseResponse<*>) {
        LoadingHelper.getInstance().dismiss()
        // The rest runs only when the checker accepts the code and message; otherwise langList
        // stays as it was.
        val success: Boolean = ResponseChecker.check(this, response.code, response.msg, true)
        if (success) {
            val list = response.data as List<TranslateLangBean>?
            langList = list!!

            showSelectedLang()
        }
    }

    private fun handleAddResponse(response: BaseResponse<*>) {
        LoadingHelper.getInstance().dismiss()

        val success: Boolean = ResponseChecker.check(this, response.code, response.msg, true)
        if (success) {
            // The response data is the id of the created meeting.
            val data = response.data as Int
            val intent = Intent(this, MeetingRecordActivity::class.java)
            intent.putExtra("id", data)
            intent.putExtra("langCode", langList[selectedIndex].code)
            startActivity(intent)
            // Finishing removes this screen, so going back from recording skips it.
            finish()
        }
    }

    private fun onSubmitClicked(view: View) {
        showLangPicker(selectedIndex)
    }

    private fun onRecordClicked(view: View) {
        // Taps that ClickUtils reports as fast are ignored, so repeated taps do not send extra
        // create requests.
        if (ClickUtils.isFastClick(view)) return
        if (PermissionChecker.hasRecordPermission(this)) {
            startRecording()
        } else {
            // Without the permission, a dialog is shown; confirming it triggers the permission
            // request through PermissionSettingsCallback.
            SelectorDialogHelper.getInstance().showSelector(
                this,
                "权限请求",
                "该功能需要录音权限，请授予该权限。",
                PermissionSettingsCallback(this)
            )
        }
    }

    private class PermissionSettingsCallback(private val activity: MeetingAddActivity) :
        SelectorDialogHelper.SelectorCallback {
        override fun onSelect(dialog: Dialog) {
            PermissionChecker.getInstance().requestRecordPermission(activity)
        }
    }

    private fun onHistoryClicked(view: View) {
        navigateTo(MeetingHistoryActivity::class.java)
    }

    private fun startRecording() {
        // Guards against an empty list and against an index past its end.
        if (langList.isEmpty() || selectedIndex > langList.size - 1) return
        // The loading indicator stays up until handleAddResponse dismisses it.
        LoadingHelper.getInstance().show(this)
        viewModel!!.add(langList[selectedIndex].code)
    }

    private fun showLangPicker(selectedIndex: Int) {
        // Names are built in list order, so the dialog's which index maps straight to langList.
        val langNames = Array(langList.size) { i -> langList[i].name }

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.title_lang_select))
        builder.setSingleChoiceItems(langNames, selectedIndex) { dialog, which ->
            dialog.dismiss()
            // The parameter shadows the field, so this is needed to store the choice.
            this.selectedIndex = which
            binding.textView1.text = langNames[which]
        }
        builder.show()
    }
}
