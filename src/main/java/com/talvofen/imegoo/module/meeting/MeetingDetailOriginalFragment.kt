/*
 * Shows a meeting's transcript as plain text in one text view. newInstance stores the text in the
 * arguments under "content", onCreate reads it back, and onCreateView puts it on screen.
 */
package com.talvofen.imegoo.module.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talvofen.imegoo.databinding.FragmentMeetingDetailOriginalBinding

class MeetingDetailOriginalFragment : Fragment() {

    private var binding: FragmentMeetingDetailOriginalBinding? = null
    private var content: String? = null

    private fun getBinding(): FragmentMeetingDetailOriginalBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the text is read from the arguments rather than passed to a constructor, it
        // survives when the system recreates the fragment.
        content = arguments?.getString("content")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingDetailOriginalBinding.inflate(inflater, container, false)
        val view = getBinding().root
        // content must not be null here, so the fragment has to be made through newInstance.
        getBinding().textView.text = content!!
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // getBinding is valid only between onCreateView and onDestroyView.
        binding = null
    }

    companion object OriginalFragmentFactory {

        fun newInstance(content: String) =
            MeetingDetailOriginalFragment().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                }
            }
    }
}
