/*
 * Row of cue buttons for a handwriting task. ButterKnife routes clicks on the three buttons to the
 * hosting activity, which must implement CueClickListener. The outline button also flips its own
 * activated state on each click. turnOffOutlineCue lets the host reset that state from outside.
 */
package com.zenvoria.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R

class HandwritingCuesFragment : CTTaskFragment() {

    @BindView(R.id.outline_letter_cue_button)
    lateinit var outlineCueButton: ImageButton

    private lateinit var rootView: View

    private lateinit var callback: CueClickListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_handwriting_cues, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Casting in onAttach fails fast with a clearer message when the host does not implement
        // the listener. It also sets callback before any click can use it.
        try {
            callback = activity as CueClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement CueClickListener")
        }
    }

    @OnClick(R.id.full_audio_cue_button)
    fun fullAudioCueClicked() {
        callback.fullAudioCueClicked()
    }

    @OnClick(R.id.letter_audio_cue_button)
    fun letterAudioCueClicked() {
        callback.letterAudioCueClicked()
    }

    @OnClick(R.id.outline_letter_cue_button)
    fun outlineLetterCueClicked() {
        callback.outlineLetterCueClicked()
        // The state flips after the callback runs, so the listener runs before the button's
        // activated look changes.
        outlineCueButton.isActivated = !outlineCueButton.isActivated
    }

    fun turnOffOutlineCue() {
        // This changes only the button's look and does not notify the listener.
        outlineCueButton.isActivated = false
    }

    interface CueClickListener {
        fun fullAudioCueClicked()
        fun letterAudioCueClicked()
        fun outlineLetterCueClicked()
    }

    companion object {
        val instance: HandwritingCuesFragment
            get() = HandwritingCuesFragment()
    }
}
