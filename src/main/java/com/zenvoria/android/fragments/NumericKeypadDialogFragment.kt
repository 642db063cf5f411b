/*
 * Shows an on-screen keypad that edits a copy of a TextView's text and writes the result back when
 * the user confirms. The companion's show() removes any dialog already under the shared tag and
 * builds a new instance through newInstance(). Its arguments carry the starting text, a
 * two-character limit flag, the keypad mode and the target view id, and show() then attaches a
 * listener that sets the view's text. onViewCreated reads those arguments, picks one of two
 * adapters by mode and routes key taps to the input field. The done action passes the field text
 * to dialogDoneClickListener and dismisses, and onStart stretches the window to full screen.
 */
package com.zenvoria.android.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvoria.android.adapter.FunctionalMathKeyPadDialogAdapter
import com.zenvoria.android.adapter.NumericKeypadRecyclerAdapter
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentNumericKeypadDialogBinding
import com.zenvoria.android.widget.itemdecorator.GridDividerItemDecoration

class NumericKeypadDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentNumericKeypadDialogBinding
    /**
     * Filled from the arguments in onViewCreated, before it is read there. It selects both the
     * adapter and whether the separate done button is shown.
     */
    private var isFunctional = false
    /**
     * The callback is not kept in the arguments, so it is set separately after creation; a
     * recreated instance gets one in onCreate that writes to the answer view found by its id.
     */
    var dialogDoneClickListener: ((String) -> Unit)? = null

    companion object {
        private const val INITIAL_VALUE = "initialValue"
        private const val INITIAL_IS_CENTS = "initialIsCents"
        private const val IS_FUNCTIONAL = "isFunctional"
        private const val ANSWER_VIEW_ID = "answerViewId"
        private const val TAG = "numericKeypadDialogFragment"

        @JvmStatic
        fun newInstance(
            initialValue: String, isCents: Boolean = false,
            isFunctional: Boolean = false, answerViewId: Int = View.NO_ID
        ): NumericKeypadDialogFragment {
            return NumericKeypadDialogFragment().apply {
                arguments = bundleOf(
                    INITIAL_VALUE to initialValue,
                    INITIAL_IS_CENTS to isCents,
                    IS_FUNCTIONAL to isFunctional,
                    ANSWER_VIEW_ID to answerViewId
                )
            }
        }

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?, answerView: TextView?,
            isFunctional: Boolean
        ) {
            // Falls back to an empty string when the view or its text is null, so the arguments
            // always hold a non-null starting value.
            val initialValue = answerView?.text?.toString() ?: ""

            fragmentManager?.apply {
                beginTransaction().apply {
                    // Remove if fragment already exists
                    findFragmentByTag(TAG)?.apply {
                        remove(this)
                    }
                    // DialogFragment.show(transaction, tag) commits this transaction, so removing
                    // the old dialog, the back stack entry and adding the new one take effect
                    // together.
                    addToBackStack(null)
                    // Only a view tagged "answerSecond" turns on the two-character limit. A null
                    // view passes View.NO_ID, and onCreate's fallback listener then has no view id
                    // to look up.
                    val fragment =
                        newInstance(
                            initialValue,
                            answerView?.tag == "answerSecond", isFunctional,
                            answerView?.id ?: View.NO_ID
                        )
                    // The commit is asynchronous, so the listener assigned just below is already
                    // set when onCreate runs, and onCreate's fallback is skipped for dialogs
                    // opened through show().
                    fragment.show(this, TAG)

                    // set dialog done click listener
                    fragment.dialogDoneClickListener = { it ->
                        answerView?.text = it
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an instance the system recreated lacks the listener that show() sets.
        if (dialogDoneClickListener == null) dialogDoneClickListener = {
            activity?.findViewById<TextView>(requireArguments().getInt(ANSWER_VIEW_ID))?.text = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentNumericKeypadDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.numericKeypadInput.apply {
            setText(arguments?.getString(INITIAL_VALUE))
            // This must be set before the two isFunctional checks further down, which read the
            // field rather than the arguments.
            isFunctional = arguments?.getBoolean(IS_FUNCTIONAL) ?: false
            if (arguments?.getBoolean(INITIAL_IS_CENTS) == true) {
                // This replaces any filters the field already had with a single length limit of
                // two. For example, after "5" and "0" the field holds "50" and stays at two
                // characters.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
            }
        }

        binding.numericKeypadRecyclerView.apply {
            setHasFixedSize(true)

            // Both labels come from PostSignUpDataHolder by key, not from string resources.
            val typeAnswerTapDone = PostSignUpDataHolder.getString(
                requireContext(),
                "type_answer_tap_done"
            )
            val done = PostSignUpDataHolder.getString(
                requireContext(),
                "done"
            )

            binding.doneButton.text = done
            binding.numericTitle.text = typeAnswerTapDone

            if (isFunctional) {
                binding.doneButton.visibility = View.VISIBLE
                // In functional mode the confirm action lives on this separate button. In the
                // other mode the adapter's done key does the same job.
                binding.doneButton.setOnClickListener {
                    dialogDoneClickListener?.invoke(binding.numericKeypadInput.text.toString())
                    // dismissAllowingStateLoss lets the dialog close even after the host's state
                    // has been saved, where a plain dismiss would throw.
                    dismissAllowingStateLoss()
                }
            } else {
                binding.doneButton.visibility = View.GONE
            }

            if (isFunctional) {
                adapter = FunctionalMathKeyPadDialogAdapter().apply {
                    numberClickListener = {
                        binding.numericKeypadInput.apply {
                            append(it.toString())
                        }
                    }

                    backspaceClickListener = {
                        binding.numericKeypadInput.apply {
                            // Drops the last character and does nothing on an empty field. For
                            // example, "12.5" becomes "12.".
                            if (text.isNotEmpty()) {
                                val text = text.toString()
                                setText(text.substring(0, text.length - 1))
                            }
                        }
                    }

                    // A decimal separator is appended only if the text has none yet, so tapping
                    // the dot on "3.1" leaves it unchanged.
                    dotClickListener = {
                        val text = binding.numericKeypadInput.text.toString()
                        val dot = getString(R.string.dot)
                        if (!text.contains(dot)) {
                            binding.numericKeypadInput
                                .append(getString(R.string.dot))
                        }
                    }

                    update()
                }
            } else {
                adapter = NumericKeypadRecyclerAdapter().apply {
                    numberClickListener = {
                        binding.numericKeypadInput.apply {
                            append(it.toString())
                        }
                    }

                    backspaceClickListener = {
                        binding.numericKeypadInput.apply {
                            // This follows the same rule as the functional backspace: an empty
                            // field is left alone, and otherwise the last character is removed.
                            if (text.isNotEmpty()) {
                                val text = text.toString()
                                setText(text.substring(0, text.length - 1))
                            }
                        }
                    }

                    // This is the done path for the non-functional mode, where the done button
                    // stays hidden. It hands over the current field text and then closes the
                    // dialog.
                    doneClickListener = {
                        dialogDoneClickListener?.invoke(binding.numericKeypadInput.text.toString())
                        dismissAllowingStateLoss()
                    }

                    update()
                }
            }

            // The same divider drawable is passed for both drawable arguments, along with 3.
            addItemDecoration(
                GridDividerItemDecoration(
                    ContextCompat.getDrawable(context, R.drawable.divider),
                    ContextCompat.getDrawable(context, R.drawable.divider), 3
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The window is sized full screen with a transparent background; the window's own
            // dim darkens the page around the layout's card.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
