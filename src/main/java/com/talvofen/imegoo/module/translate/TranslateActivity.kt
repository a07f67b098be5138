/*
 * Runs a two-pane translation screen: text typed or spoken into the source field goes to the view
 * model, and LiveData observers write the results back into the target field. The language list is
 * loaded once, and the chosen source and target are each kept as an index, a code and a label.
 * Speech fragments are appended to the source field. When the voice session disconnects, a pending
 * flag makes the next translation result save the pair to the list and leave voice mode. Tapping a
 * saved item plays its cached audio, or requests text-to-speech and stores the returned path on
 * the item at selectedIndex.
 */
package com.talvofen.imegoo.module.translate

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import audio.ChatCache
import com.chad.library.adapter4.QuickAdapterHelper
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityTranslateBinding
import com.talvofen.kernel.bean.TranslateLangBean
import com.talvofen.kernel.mutual.viewmodel.TranslationViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.TranslateViewModelByFactory
import util.Logger
import app.translate.ItemActionListener
import app.translate.SpeechListener
import app.translate.TranslateItem
import app.translate.VoiceController
import app.io.FileUtils
import app.graphics.LoadingHelper

class TranslateActivity : BaseActivity2<ActivityTranslateBinding>() {
    /**
     * Assigned in initViews, so initViews must run before initData registers its observers.
     */
    private lateinit var viewModel: TranslationViewModel
    /**
     * Indexes into langList. showLangDialog uses them to preselect a row, and swapLanguages
     * compares them.
     */
    private var sourceIndex = 0
    private var targetIndex = 0
    private lateinit var adapter: TranslateAdapter
    private lateinit var translateEngine: ChatCache
    /**
     * Adapter position of the item tapped most recently. Both TTS observers store their result on
     * the item at this position, so a result always lands on whichever item was tapped last.
     */
    private var selectedIndex = 0
    private var voiceController: VoiceController? = null
    /**
     * True from startSpeech until exitTranslateMode. It stops the text watcher from sending a
     * request for every speech fragment appended to the source field.
     */
    private var inTranslateMode = false
    /**
     * Set when a speech session ends with text. It makes the next translation result commit the
     * pair. It also blocks both the text watcher and any repeated onDisconnected call until that
     * result arrives.
     */
    private var autoTranslatePending = false

    private val langList = ArrayList<TranslateLangBean>()
    private var sourceLangCode = ""
    private var targetLangCode = ""

    /**
     * Appends to langList rather than replacing it, then picks entries 0 and 1 as source and
     * target. It therefore needs at least two languages, or indexing throws.
     */
    private fun onLangListLoaded(it: List<TranslateLangBean>) {
        langList.addAll(it)
        sourceIndex = 0
        targetIndex = 1
        sourceLangCode = langList[0].code
        binding.textView.text = langList[0].name
        targetLangCode = langList[targetIndex].code
        binding.textView2.text = langList[1].name
    }

    /**
     * A null result only dismisses the loading dialog. A path is played and cached on the item, so
     * the next tap plays it without a new request.
     */
    private fun applySourceTtsResult(it: String?) {
        LoadingHelper.getInstance().dismiss()
        it?.also { _it ->
            translateEngine.play(_it)
            val item = adapter.getItem(selectedIndex) as TranslateItem
            item.sourceAudio = _it
        }
    }

    /**
     * Same flow as applySourceTtsResult, storing the path as the item's target audio.
     */
    private fun applyTargetTtsResult(it: String?) {
        LoadingHelper.getInstance().dismiss()
        it?.also { _it ->
            translateEngine.play(_it)
            val item = adapter.getItem(selectedIndex) as TranslateItem
            item.targetAudio = _it
        }
    }

    override fun inflateBinding(): ActivityTranslateBinding {
        return ActivityTranslateBinding.inflate(
            layoutInflater
        )
    }

    override fun initData() {
        // The observers are registered before getLangList is called, so the list response is
        // handled.
        viewModel.langListLiveData.observe(this, this::onLangListLoaded)
        viewModel.translateLiveData.observe(this) {
            LoadingHelper.getInstance().dismiss()
            // The text watcher is attached only to the source field, so this setText starts no new
            // translation.
            binding.editText2.setText(it)
            // A finished speech session adds its translation to the list and leaves voice mode
            if (autoTranslatePending) {
                submitAndClear()
                exitTranslateMode()
                autoTranslatePending = false
            }
        }
        viewModel.sourceTTSLiveData.observe(this, this::applySourceTtsResult)
        viewModel.targetTTSLiveData.observe(this, this::applyTargetTtsResult)
        viewModel.getLangList()
    }

    override fun initViews() {
        applyWindowInsets(binding.linearLayout)
        viewModel = ViewModelProvider(this, TranslateViewModelByFactory()).get(
            TranslationViewModel::class.java
        )
        // Clips are set to play once rather than loop.
        translateEngine = ChatCache(FileUtils.getCacheDir(this), true).also {
            it.setLooping(false)
        }
        voiceController = VoiceController(this, speechListener)
        voiceController?.connect()
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit to the source field starts a translation, except in voice mode or while a
            // voice result is waiting to be committed.
            override fun afterTextChanged(s: Editable?) {
                if (!inTranslateMode && !autoTranslatePending) translateInput()
            }
        })
        binding.imageButton2.setOnClickListener({ swapLanguages() })
        binding.textView.setOnClickListener {
            showLangDialog(true, sourceIndex)
        }
        binding.textView2.setOnClickListener {
            showLangDialog(false, targetIndex)
        }
        binding.imageButton.setOnClickListener {
            startSpeech(sourceLangCode)
        }
        binding.imageButton3.setOnClickListener {
            startSpeech(targetLangCode)
        }
        // Tapping the overlay ends the voice session without committing anything.
        binding.relativeLayout.setOnClickListener {
            voiceController?.close()
            exitTranslateMode()
        }
        binding.button.setOnClickListener { submitAndClear() }

        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        adapter = TranslateAdapter(itemActionListener)
        val wrapAdapter = QuickAdapterHelper.Builder(adapter).build()
        binding.recyclerView.adapter = wrapAdapter.adapter
    }

    /**
     * Lists the language names with the current choice checked. A pick updates the index, code and
     * label of one side, then translates again only if the source field has text.
     */
    private fun showLangDialog(isSource: Boolean, selected: Int) {
        val names = Array(langList.size) { "" }
        for (i in names.indices) names[i] = langList[i].name
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.select_language))
            setSingleChoiceItems(names, selected) { dialog, which ->
                Logger.log("i:$which")
                dialog.dismiss()
                val selectedName = names[which]
                if (isSource) {
                    sourceIndex = which
                    sourceLangCode = langList[which].code
                    binding.textView.text = selectedName
                } else {
                    targetIndex = which
                    targetLangCode = langList[which].code
                    binding.textView2.text = selectedName
                }
                if (binding.editText.text.isEmpty()) return@setSingleChoiceItems
                translateInput()
            }
            show()
        }
    }

    private fun submitAndClear() {
        val sourceText = binding.editText.text.toString()
        val targetText = binding.editText2.text.toString()
        val sourceText2 = binding.textView.text.toString()
        val targetText2 = binding.textView2.text.toString()
        // Both audio paths start empty, so the first play tap on the new item asks for
        // text-to-speech.
        val item = TranslateItem(
            sourceText,
            sourceLangCode,
            sourceText2,
            "",
            targetText,
            targetLangCode,
            targetText2,
            ""
        )
        adapter.add(item)
        // Clearing the source field runs the watcher, and a blank text hides the button. The
        // button is also hidden explicitly for the voice commit path, where the watcher is
        // suppressed.
        binding.editText.setText("")
        binding.editText2.setText("")
        binding.button.visibility = View.GONE
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
    }

    /**
     * mic is a language code passed to the voice controller. The flag is set before the fields are
     * cleared, so the clearing triggers no translation.
     */
    private fun startSpeech(mic: String) {
        inTranslateMode = true
        binding.relativeLayout.visibility = View.VISIBLE
        startPulse(binding.view2)
        binding.imageButton.visibility = View.GONE
        binding.imageButton3.visibility = View.GONE
        binding.editText.setText("")
        binding.editText2.setText("")
        binding.editText.hint = getString(R.string.speaking)
        binding.editText2.hint = getString(R.string.speaking)
        binding.imageButton2.isEnabled = false
        voiceController?.setLanguage(mic)
    }

    override fun onDestroy() {
        super.onDestroy()
        voiceController?.disconnect()
    }

    /**
     * The fields are cleared while inTranslateMode is still true, so the watcher stays quiet. The
     * flag is reset last.
     */
    private fun exitTranslateMode() {
        binding.relativeLayout.visibility = View.GONE
        stopPulse(binding.view2)
        binding.imageButton.visibility = View.VISIBLE
        binding.imageButton3.visibility = View.VISIBLE
        binding.editText.setText("")
        binding.editText2.setText("")
        binding.editText.hint = ""
        binding.editText2.hint = ""
        binding.imageButton2.isEnabled = true
        inTranslateMode = false
    }

    /**
     * An empty source label means the language list has not loaded yet. Otherwise it swaps the
     * codes, the labels and the two texts. Setting the source text fires the watcher, which
     * translates the swapped text.
     */
    private fun swapLanguages() {
        val srcLabel = binding.textView.text.toString()
        val dstLabel = binding.textView2.text.toString()
        if (srcLabel.isEmpty()) return
        if (sourceIndex == targetIndex) {
            binding.editText2.setText(srcLabel)
            return
        }
        val temp = sourceLangCode
        sourceLangCode = targetLangCode
        targetLangCode = temp
        binding.textView.text = dstLabel
        binding.textView2.text = srcLabel
        val srcText = binding.editText.text.toString()
        val dstText = binding.editText2.text.toString()
        binding.editText.setText(dstText)
        binding.editText2.setText(srcText)
    }

    /**
     * Blank input clears the target field and hides the save button. Otherwise a request is sent,
     * and the button is shown at once while the result arrives later through translateLiveData.
     */
    private fun translateInput() {
        val text = binding.editText.text.toString()
        if (text.isBlank()) {
            binding.editText2.setText("")
            binding.button.visibility = View.GONE
            return
        }
        viewModel.translate(sourceLangCode, targetLangCode, text)
        binding.button.visibility = View.VISIBLE
    }

    private val speechListener: SpeechListener = object : SpeechListener {
        override fun onConnected() {
            Logger.log("onConnected")
        }

        // Fragments are appended on the UI thread. The append fires the text watcher, but
        // inTranslateMode suppresses it.
        override fun onTranslation(asrText: String?) {
            Logger.log("asrText$asrText")
            runOnUiThread {
                binding.editText.append(asrText)
            }
        }

        // On the first disconnect with text, it sets the pending flag, shows loading and
        // translates. The translateLiveData observer then saves the pair and exits voice mode.
        override fun onDisconnected() {
            Logger.log("onAsrComplete")
            if (autoTranslatePending) return
            runOnUiThread {
                if (!TextUtils.isEmpty(binding.editText.text.toString())) {
                    autoTranslatePending = true
                    LoadingHelper.getInstance().show(this@TranslateActivity)
                    translateInput()
                }
            }
        }

        override fun onError() {
        }
    }
    private val itemActionListener = object : ItemActionListener {
        // Plays an existing audio file directly. If the item has none yet, it shows loading and
        // requests text-to-speech for that side's text and language.
        override fun onStateChange(position: Int, item: TranslateItem, isSource: Boolean) {
            selectedIndex = position
            if (isSource) {
                if (TextUtils.isEmpty(item.sourceAudio)) {
                    LoadingHelper.getInstance().show(this@TranslateActivity)
                    viewModel.sourceTTS(item.sourceText, item.sourceLangCode)
                } else {
                    val file = item.sourceAudio
                    translateEngine.play(file)
                }
            } else {
                if (TextUtils.isEmpty(item.targetAudio)) {
                    LoadingHelper.getInstance().show(this@TranslateActivity)
                    viewModel.targetTTS(item.targetText, item.targetLangCode)
                } else {
                    val file = item.targetAudio
                    translateEngine.play(file)
                }
            }
        }

        override fun onMessage(text: String) {
            // Opens a preview screen with the given text under the "text" extra.
            startActivity(Intent(this@TranslateActivity, TranslatePreviewActivity::class.java).apply {
                putExtra("text", text)
            })
        }
    }

    private fun startPulse(view: View?) {
        // Each axis goes 1 → 0.7 → 1 over one second, reversing forever.
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f, 0.8f, 0.7f, 0.8f, 0.9f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f, 0.8f, 0.7f, 0.8f, 0.9f, 1f)
        val pulse = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        // The animator is stored in the view's tag so stopPulse can find it and cancel it later.
        view?.setTag(R.id.view_tag, pulse)
    }

    private fun stopPulse(view: View?) {
        // Does nothing if no pulse was started on this view.
        val pulse = view?.getTag(R.id.view_tag) as? ObjectAnimator
        pulse?.cancel()
    }
}
