/*
 * Shows a full-screen dialog that asks the clinician how to follow up with a client about
 * homework, and reports the choice through a view model. newInstance packs the user and the
 * HomeworkPrompt into arguments, and onCreate unpacks them. onCreateView fills the labels, title
 * and highlighted body, then observes the view model's response LiveData. onStart wires the three
 * buttons so that each sends its response constant. When a response arrives, the observer
 * dismisses the dialog, calls the matching ButtonClick method on the host activity and logs an
 * analytics tap event.
 */
package com.zenvoria.android.advancedmode.clinician.homework

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zenvoria.android.dashboard.HomeworkPrompt
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.logUserTapEvent
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.DialogInviteHomeworkBinding
import com.zenvoria.android.main.features.user.User
import org.parceler.Parcels

class DialogInviteForHomeWork : DialogFragment() {

    private var selectedUser: User? = null
    private var homeworkPrompt: HomeworkPrompt? = null

    private val inviteForHomeWorkViewModel: InviteForHomeWorkViewModel by viewModels()
    private lateinit var binding: DialogInviteHomeworkBinding
    private lateinit var buttonClick: ButtonClick
    private val analytics = AnalyticsBus.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user is wrapped with Parceler in newInstance, so it must be unwrapped here, while
        // the prompt is stored as a plain Parcelable.
        selectedUser = Parcels.unwrap(requireArguments().getParcelable(KEY_USER))
        homeworkPrompt = requireArguments().getParcelable(KEY_HOMEWORK_PROMPT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so the host must implement ButtonClick; the observer
        // later calls the lateinit buttonClick on the result.
        if (context is ButtonClick)
            buttonClick = context
        else throw NotImplementedError("Host activity should implement ButtonCLick")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned before initStaticUI and initLiveData run, because both read it.
        binding = DialogInviteHomeworkBinding.inflate(inflater, container, false)
        initStaticUI()
        initLiveData()
        return binding.root
    }

    private fun initStaticUI() {

        // The position of each button here decides which prompt label it receives below.
        val buttons = arrayOf(
            binding.notApplicableButton,
            binding.notNowButton,
            binding.yesButton
        )
        var count = 0
        val buttonsList = buttons.toList()

        val strNotNow = PostSignUpDataHolder.getString(
            requireContext(),
            "not_now_capital"
        )
        val strYes = PostSignUpDataHolder.getString(requireContext(), "an_yes_invite")
        val strDoesntApplyToThisClient = PostSignUpDataHolder.getString(
            requireContext(),
            "an_na_for_this_client"
        )

        // The labels from PostSignUpDataHolder are defaults that a prompt's button labels may
        // overwrite.
        binding.notNowButton.setText(strNotNow)
        binding.yesButton.setText(strYes)
        binding.notApplicableButton.setText(strDoesntApplyToThisClient)

        homeworkPrompt?.let { prompt ->
            // Prompt button labels override the defaults in list order
            prompt.buttons?.forEach {
                // The first prompt label goes to notApplicableButton, the second to notNowButton
                // and the third to yesButton, so a two-button prompt leaves yesButton with strYes.
                buttonsList[count].text = it.label
                count++
            }

            binding.title.text = prompt.title

            val spannable = SpannableStringBuilder(prompt.body)
            val color = ContextCompat.getColor(requireActivity(), R.color.pink)
            prompt.highlights?.forEach {
                prompt.body?.let { body ->
                    val start = body.indexOf(it)
                    if (start >= 0) {
                        spannable.setSpan(
                            ForegroundColorSpan(color),
                            start,
                            start + it.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            // BufferType.SPANNABLE keeps the colour spans in the text.
            binding.body.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    private fun initLiveData() {
        // This logs a screen view each time the view is created, and it relies on selectedUser
        // being non-null.
        analytics.logUserViewScreenEvent(
            AnalyticsEvent.Types.UserViewScreen.Subtypes.SESSION_SUMMARY_DIALOG,
            getPatientIdData(selectedUser!!.id().toString())
        )
        val postObserver = Observer<HomeworkResponseObject> {
            // The dialog is dismissed before the status is checked, so it closes on any response,
            // including failed ones.
            dismissDialog()
            // The status must equal lowercase "ok" exactly; any other status dismisses the dialog
            // without a callback or an analytics event.
            if (it.statusResponse.status == "OK".lowercase()) {
                // responseType is matched against the same constants that the button clicks send
                // in onStart.
                when (it.responseType) {

                    INVITE_FOR_HOMEWORK -> {
                        // Without a prompt, the invite callback is skipped but the tap is still
                        // logged; the coupon code may be null.
                        homeworkPrompt?.let { promote ->
                            buttonClick.postInviteClient(selectedUser!!, promote.couponCode)
                        }
                        analytics.logUserTapEvent(
                            AnalyticsEvent.Types.UserTap.Subtypes.SESSION_SUMMARY_YES,
                            getPatientIdData(selectedUser!!.id().toString())
                        )

                    }

                    NOT_APPLICABLE -> {
                        buttonClick.notApplicableForThisClient()
                        analytics.logUserTapEvent(
                            AnalyticsEvent.Types.UserTap.Subtypes.SESSION_SUMMARY_NA,
                            getPatientIdData(selectedUser!!.id().toString())
                        )
                    }

                    NOT_NOW -> {
                        buttonClick.notNow()
                        analytics.logUserTapEvent(
                            AnalyticsEvent.Types.UserTap.Subtypes.SESSION_SUMMARY_NO,
                            getPatientIdData(selectedUser!!.id().toString())
                        )
                    }
                }
            }
        }
        // The observer lives as long as the fragment's view, so responses are delivered only while
        // it is at least started.
        inviteForHomeWorkViewModel.homeworkResponseObject.observe(viewLifecycleOwner, postObserver)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is available once onStart runs, so the full-screen layout and the
        // transparent background are applied here.
        dialog?.let {
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // If there is no user, the dialog is dismissed, but the listeners below are still
            // attached.
            if (selectedUser == null)
                dismissDialog()

            binding.yesButton.setOnClickListener {
                // Each button only sends its constant to the view model; the outcome comes back
                // through the LiveData observed in initLiveData.
                inviteForHomeWorkViewModel.updatePatientsResponse(selectedUser!!.id(), INVITE_FOR_HOMEWORK)
            }

            binding.notNowButton.setOnClickListener {
                inviteForHomeWorkViewModel.updatePatientsResponse(selectedUser!!.id(), NOT_NOW)
            }

            binding.notApplicableButton.setOnClickListener {
                inviteForHomeWorkViewModel.updatePatientsResponse(
                    selectedUser!!.id(),
                    NOT_APPLICABLE
                )
            }
        }
    }

    private fun dismissDialog() {
        // Only a fragment found under this tag in the activity's fragment manager is dismissed,
        // and only if it is a DialogInviteForHomeWork; otherwise the call does nothing.
        val prev =
            activity?.supportFragmentManager?.findFragmentByTag("javaClass")
        if (prev is DialogInviteForHomeWork) {
            prev.dismiss()
        }
    }

    /**
     * The host activity implements these callbacks, and they run only after a successful response.
     */
    interface ButtonClick {
        fun postInviteClient(selectedUser: User, couponCode: String?)
        fun notNow()
        fun notApplicableForThisClient()
    }

    companion object {
        /**
         * These values are sent as the patient's response and also match the responseType handled
         * by the observer.
         */
        const val INVITE_FOR_HOMEWORK = "Yes"
        const val NOT_NOW = "NotNow"
        const val NOT_APPLICABLE = "NotApplicable"
        private const val KEY_USER = "user"
        private const val KEY_HOMEWORK_PROMPT = ""
        fun newInstance(user: User, homeworkPrompt: HomeworkPrompt) =
            DialogInviteForHomeWork().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_USER, Parcels.wrap(User::class.java, user))
                    putParcelable(KEY_HOMEWORK_PROMPT, homeworkPrompt)
                }
            }
    }
}
