/*
 * Asks the user with yes and no buttons whether to skip a letter, and passes the answer to the
 * hosting activity. onAttach casts the host to OnSkipLetterClickListener. In onCreateView,
 * ButterKnife binds the annotated views and routes the two button clicks to yesSkipClick and
 * noSkipClick, which call that callback. All three texts are looked up by key through
 * PostSignUpDataHolder.
 */
package com.zenvoria.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.ui.CtButton

class SkipLetterFragment : CTTaskFragment() {
    @BindView(R.id.yes_skip_button)
    lateinit var yesSkipButton: CtButton

    @BindView(R.id.no_skip_button)
    lateinit var noSkipButton: CtButton

    @BindView(R.id.skip_letter_text_view)
    lateinit var skipLetterTextView: TextView

    private lateinit var callback: OnSkipLetterClickListener

    private lateinit var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.skip_letter_fragment, container, false)
        // Binding must come before the lines below, because the button and text fields are
        // lateinit and assigned by ButterKnife.
        ButterKnife.bind(this, rootView)

        val no = PostSignUpDataHolder.getString(requireContext(),"no")
        val yes = PostSignUpDataHolder.getString(requireContext(),"yes")
        val skipThisLetter = PostSignUpDataHolder.getString(requireContext(),"skip_this_letter")

        noSkipButton.text = no
        yesSkipButton.text = yes
        skipLetterTextView.text = skipThisLetter

        return rootView
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            // The host activity must implement OnSkipLetterClickListener; otherwise attaching
            // fails with a ClassCastException whose message names the activity.
            callback = activity as OnSkipLetterClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException(requireActivity().toString() + " must implement OnSkipLetterClickListener")
        }
    }

    @OnClick(R.id.yes_skip_button)
    fun yesSkipClick() {
        callback.onSkipLetterConfirmed()
    }

    @OnClick(R.id.no_skip_button)
    fun noSkipClick() {
        callback.onSkipLetterCancelled()
    }

    /**
     * Contract for the hosting activity: confirmed for the yes button, cancelled for the no
     * button.
     */
    interface OnSkipLetterClickListener {
        fun onSkipLetterConfirmed()

        fun onSkipLetterCancelled()
    }

    companion object {

        /**
         * Each read of this property creates a new fragment with no arguments.
         */
        val instance: SkipLetterFragment
            get() = SkipLetterFragment()
    }
}
