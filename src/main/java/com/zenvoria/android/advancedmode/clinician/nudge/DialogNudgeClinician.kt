/*
 * Shows a full-screen nudge dialog that asks the clinician either to create a new client or to
 * continue with a selected user, and reports the choice to the host activity. newInstance packs
 * the user, the nudge texts and a locale-icon flag into arguments, and onCreate unpacks them.
 * onAttach requires the host to implement ButtonClick. onCreateView fills in the texts and logs a
 * screen view. onStart sizes the window and wires both buttons, and each button dismisses the
 * dialog, logs a tap event and then calls the matching ButtonClick method.
 */
package com.zenvoria.android.advancedmode.clinician.nudge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.logUserTapEvent
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.databinding.DialogNudgeClinicianBinding
import com.zenvoria.android.main.features.user.User

import org.parceler.Parcels

class DialogNudgeClinician : DialogFragment() {

    private val analyticsBus = AnalyticsBus.instance
    private lateinit var binding: DialogNudgeClinicianBinding
    private var nudgeResponse: NudgeResponse? = null

    private var selectedUser: User? = null
    private var showLocaleIcons: Boolean = false

    companion object {
        private const val KEY_USER = "user"
        private const val KEY_NUDGE_RESPONSE = "nudgeResponse"
        private const val KEY_LOCALE_ICON = "showLocaleIcons"
        fun newInstance(user: User, nudgeResponse: NudgeResponse, showLocaleIcons: Boolean): DialogNudgeClinician =
            DialogNudgeClinician().apply {
                arguments = Bundle().apply {
                    // The user is wrapped with Parceler, so onCreate must read it back with
                    // Parcels.unwrap. NudgeResponse is stored directly as a Parcelable.
                    putParcelable(KEY_USER, Parcels.wrap(User::class.java, user))
                    putParcelable(KEY_NUDGE_RESPONSE, nudgeResponse)
                    putBoolean(KEY_LOCALE_ICON, showLocaleIcons)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedUser = Parcels.unwrap(requireArguments().getParcelable(KEY_USER))
        nudgeResponse = requireArguments().getParcelable(KEY_NUDGE_RESPONSE)
        showLocaleIcons = requireArguments().getBoolean(KEY_LOCALE_ICON)
    }

    private lateinit var buttonClick: ButtonClick

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here for any other host means the lateinit buttonClick is always set before a
        // click listener can use it.
        if (context is ButtonClick) {
            buttonClick = context
        } else {
            throw NotImplementedError("Host activity should implement ButtonCLick")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNudgeClinicianBinding.inflate(inflater, container, false)
        initStaticUI()
        return binding.root
    }

    private fun initStaticUI() {

        // Only texts present in the popup replace the layout's defaults. A null popup or a null
        // field leaves the layout text unchanged.
        nudgeResponse?.popup?.let {
            it.title?.let { title ->
                binding.title.text = title
            }

            it.body?.let { body ->
                binding.body.text = body
            }

            it.yesResponse?.let { response ->
                binding.yesButton.text = response
            }

            it.noResponse?.let { noResponse ->
                binding.noButton.text = noResponse
            }
        }

        // selectedUser!! runs in onCreateView, before the null check in onStart, and throws if no
        // user was unwrapped from the arguments.
        analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserViewScreen.Subtypes.NUDGE_DIALOG,
            getPatientIdData(selectedUser!!.id().toString()))

    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // When the user is missing, the dialog is asked to dismiss, but the button listeners
            // below are still attached.
            if (selectedUser == null)
                dismissDialog()
            binding.yesButton.setOnClickListener {
                dismissDialog()
                analyticsBus.logUserTapEvent(
                    AnalyticsEvent.Types.UserTap.Subtypes.NUDGE_CREATE_NEW_CLIENT,
                    getPatientIdData(selectedUser!!.id().toString())
                )

                buttonClick.createNewClient()
            }
            binding.noButton.setOnClickListener {
                dismissDialog()
                analyticsBus.logUserTapEvent(AnalyticsEvent.Types.UserTap.Subtypes.NUDGE_CONTINUE,
                    getPatientIdData(selectedUser!!.id().toString())
                )
                // The user and locale flag passed to the host are the ones received through
                // newInstance.
                selectedUser?.let {
                    buttonClick.continueWithTheUser(it, showLocaleIcons)
                }
            }
        }
    }

    private fun dismissDialog() {
        // The lookup uses the literal tag "javaClass", so this only dismisses the dialog when it
        // was shown under that exact tag.
        val dialog = activity?.supportFragmentManager?.findFragmentByTag("javaClass")
        if (dialog is DialogNudgeClinician) {
            dialog.dismiss()
        }
    }
    /**
     * Callbacks the host activity must provide. onAttach checks this, and the yes and no buttons
     * invoke them.
     */
    interface ButtonClick {
        fun createNewClient()
        fun continueWithTheUser(selectedUser: User, showLocaleIcons: Boolean)
    }

}
