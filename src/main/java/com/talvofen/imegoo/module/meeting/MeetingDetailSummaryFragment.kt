/*
 * Shows a meeting's title, time, markdown summary and an audio player, and lets the user rename
 * the meeting. newInstance writes every shown value into the arguments. onCreate reads them back
 * and builds the markdown renderer, the ChatCache player and a MeetingViewModel. The player
 * reports through progressListener, which switches to the UI thread before moving the seek bar and
 * the elapsed-time label. A rename goes out through viewModel.update, and handleUpdateResponse
 * writes the returned title back into both the field and the view.
 */
package com.talvofen.imegoo.module.meeting

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callback2.MessageListener
import app.io.FileUtils
import app.graphics.PromptDialogHelper
import app.graphics.LoadingHelper
import app.graphics.ResponseChecker
import app.io.TimeFormatter
import audio.ChatCache
import audio.PlaybackListener
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.FragmentMeetingDetailSummaryBinding
import com.talvofen.kernel.bean.MeetingBean
import com.talvofen.kernel.mutual.viewmodel.MeetingViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.MeetingViewModelByFactory
import com.talvofen.request.BaseResponse
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.Markwon
import toast.ToastManager

class MeetingDetailSummaryFragment : Fragment() {

    private var binding: FragmentMeetingDetailSummaryBinding? = null
    private var meetingId: Int? = null
    private var title: String? = null
    private var time: String? = null
    private var content: String? = null
    private var audioUrl: String? = null
    /**
     * Holds seconds, because it goes straight to the same formatter that elsewhere receives
     * milliseconds divided by 1000.
     */
    private var duration: Int? = 0
    private var markwon: Markwon? = null
    private var player: ChatCache? = null
    private var playing: Boolean = false

    private var viewModel: MeetingViewModel? = null

    private fun getBinding(): FragmentMeetingDetailSummaryBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when there is no context yet; setMarkdown is then skipped and the summary
        // stays empty.
        markwon = context?.let { c ->
            Markwon.builder(c)
                .usePlugin(TablePlugin.create(c))
                .build()
        }
        meetingId = arguments?.getInt("id")
        title = arguments?.getString("title")
        time = arguments?.getString("time")
        content = arguments?.getString("content")
        audioUrl = arguments?.getString("audioUrl")
        duration = arguments?.getInt("duration", 0)
        player = ChatCache(FileUtils.getCacheDir(requireActivity()), false)
        player!!.setLooping(true)
        // progressListener is set when the fragment is constructed, so it already exists here even
        // though it is declared further down.
        player?.setProgressListener(progressListener)

        viewModel = ViewModelProvider(this, MeetingViewModelByFactory()).get(MeetingViewModel::class.java)
        viewModel!!.updateLiveData.observe(this) { response ->
            handleUpdateResponse(response)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingDetailSummaryBinding.inflate(inflater, container, false)
        val view = getBinding().root
        getBinding().apply {
            textViewFifth.text = title
            textViewSecond.text = time
            // This label shows the length from the arguments until onPrepared supplies the
            // player's real length.
            textViewFourth.text = TimeFormatter.formatHourMinuteSecond(duration!!)
            markwon?.setMarkdown(textViewFirst, content!!)

            // Each tap pauses and shows the play icon if playback is running; otherwise it starts
            // audioUrl and shows the pause icon. The flag flips after either branch.
            imageButton.setOnClickListener { view ->
                if (playing) {
                    player!!.pause()
                    imageButton.setImageResource(R.drawable.img_round_play)
                } else {
                    player?.play(audioUrl!!)
                    imageButton.setImageResource(R.drawable.img_round_pause)
                }
                playing = !playing
            }

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                // Seeks only when the user lets go of the bar, not while dragging. setupDuration
                // sets the bar's max in milliseconds, so this position is in milliseconds.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    player!!.seekTo(seekBar.progress)
                }

            })

            textViewFifth.setOnClickListener { view ->
                PromptDialogHelper.getInstance().showTitleInput(requireActivity(), getString(R.string.input_meeting_title), title!!, object : MessageListener {
                    override fun onMessage(titleTag: String) {
                        // Empty input only shows a toast. Otherwise the loading dialog opens and
                        // only the title is sent, with the other two fields null.
                        if (!TextUtils.isEmpty(titleTag)) {
                            LoadingHelper.getInstance().show(requireActivity())
                            viewModel!!.update(meetingId!!, titleTag, null, null)
                        } else {
                            ToastManager.getInstance().show(getString(R.string.meeting_title_not_fill))
                        }
                    }
                })
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        player!!.release()
    }

    companion object SummaryFragmentFactory {
        fun newInstance(id: Int, title: String, time: String, content: String, audioUrl: String, duration: Int) =
            MeetingDetailSummaryFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                    putString("title", title)
                    putString("time", time)
                    putString("content", content)
                    putString("audioUrl", audioUrl)
                    putInt("duration", duration)
                }
            }
    }

    private val progressListener = object: PlaybackListener {
        override fun onProgress(durationMs: Int, progressMs: Int) {
            requireActivity().runOnUiThread {
                updateProgress(this@MeetingDetailSummaryFragment, progressMs)
            }
        }

        override fun onPrepared(durationMs: Int) {
            requireActivity().runOnUiThread {
                setupDuration(this@MeetingDetailSummaryFragment, durationMs)
            }
        }

        override fun onComplete() {

        }

        private fun setupDuration(fragment: MeetingDetailSummaryFragment, durationMs: Int) {
            fragment.binding!!.apply {
                textViewThird.text = TimeFormatter.formatHourMinuteSecond(0)
                seekBar.progress = 0
                // Both the progress and the max are in milliseconds. For example, a durationMs of
                // 125000 sets the max to 125000 and gives the label 125 seconds.
                seekBar.max = durationMs
                textViewFourth.text = TimeFormatter.formatHourMinuteSecond(durationMs / 1000)
            }
        }

        private fun updateProgress(fragment: MeetingDetailSummaryFragment, progressMs: Int) {
            fragment.binding!!.apply {
                // A progressMs of 62500 gives the label 62 seconds by integer division, while the
                // bar receives the full 62500.
                textViewThird.text = TimeFormatter.formatHourMinuteSecond(progressMs / 1000)
                seekBar.progress = progressMs
            }
        }
    }

    private fun handleUpdateResponse(response: BaseResponse<*>) {
        // The loading dialog opened before update closes on every response, whether it succeeded
        // or not.
        LoadingHelper.getInstance().dismiss()
        if (ResponseChecker.check(requireActivity(), response.code, response.msg, true)) {
            val bean = response.data as MeetingBean
            // Storing the new title means the next rename dialog opens with it filled in.
            title = bean.title
            getBinding().textViewFifth.text = title!!
        }
    }
}
