/*
 * Shows a full-screen dialog saying subscription plans failed to load, with a body whose embedded
 * link opens a browser at a stored redirection URL plus the user's access token. newInstance puts
 * a type in the arguments bundle, and onCreate reads it back. The type picks the body text and
 * decides whether tapping the link also closes the dialog. The OK button is wired in onStart: it
 * dismisses, logs a tap, then runs the callback registered through initializeClickListener.
 */
package com.zenvoria.android.main.features.subscribe

import android.app.ActionBar
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.logUserTapEvent
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.DialogSubscriptionErrorBinding
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.SharedPrefHelper

class SubscriptionErrorDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so initStaticUI and the OK listener in onStart only work after the
     * view has been created.
     */
    private lateinit var binding : DialogSubscriptionErrorBinding
    /**
     * Held only in memory, not in the arguments bundle, so a fragment recreated by the system has
     * no callback and an OK tap just dismisses and logs.
     */
    private var okClick : (() -> Unit)? = null
    /**
     * Expected to be SUBSCRIPTION_SCREEN_SIGNUP or SUBSCRIPTION_SCREEN_POST_LOGIN; it stays 0 when
     * the argument is absent.
     */
    private var type = 0
    private val analyticsBus: AnalyticsBus = AnalyticsBus.instance
    private val ctUser = CTUser.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog was built without arguments, so instances should
        // come from newInstance.
        val bundle = requireArguments()
        type = bundle.getInt(KEY_TYPE, 0)
    }

    /**
     * Must be called before the user taps OK; the callback runs after the dismiss and the tap log.
     */
    fun initializeClickListener(okClick: () -> Unit) {
        this.okClick = okClick
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSubscriptionErrorBinding.inflate(inflater, container, false)
        initStaticUI()
        return binding.root
    }

    private fun initStaticUI() {
        binding.okButton.text = PostSignUpDataHolder.getString(requireContext(), "an_ok")
        val dialogBody = PostSignUpDataHolder.getString(requireContext(), "please_visit_this_page_text")
        val pageText = PostSignUpDataHolder.getString(requireContext(), "this_page")
        val errorMessageText = PostSignUpDataHolder.getString(requireContext(), "error_loading_subscription_plans_text")
        val activatedMessageText = PostSignUpDataHolder.getString(requireContext(), "activated_14_days_plan_message")

        // Filled by the type switch below and then given a clickable span over the page link
        // words.
        val requestText = SpannableStringBuilder();
        val spannableString = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Only the signup flow closes the dialog on a link tap; in the post-login flow it
                // stays open behind the browser.
                if (type == SUBSCRIPTION_SCREEN_SIGNUP) {
                    dismissDialog()
                }
                // The access token is appended directly to the stored prefix, with no separator
                // added here.
                val uri = Uri.parse(SharedPrefHelper.getWindows11StripeRedirectionURL(context) + ctUser.accessToken)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireActivity(), R.color.purple)
            }
        }

        // With any other type, including the default 0, the buffer stays empty.
        when (type) {
            SUBSCRIPTION_SCREEN_SIGNUP -> {
                requestText.append("$activatedMessageText $dialogBody")
            }
            SUBSCRIPTION_SCREEN_POST_LOGIN -> {
                requestText.append(dialogBody)
            }
        }
        // Example: if dialogBody is "Please visit this page to subscribe" and pageText is "this
        // page", indexOf returns 13, so the span covers 13 to 22 and only those words become
        // clickable. In signup mode the activated message comes first and shifts both offsets.
        // Only the first occurrence is linked.
        val mainDialogText = requestText.toString()
        requestText.setSpan(spannableString, mainDialogText.indexOf(pageText),
                mainDialogText.indexOf(pageText) + pageText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.title.text = errorMessageText;
        binding.body.text = requestText
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.body.movementMethod = LinkMovementMethod.getInstance()
        analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserViewScreen.Subtypes.SUBSCRIPTION_ERROR_DIALOG, getPatientIdData(ctUser.userId.toString()))
    }

    /**
     * The dialog window exists by onStart, so it is sized here to fill the screen. A transparent
     * window background lets the layout's own background show.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()

        if (dialog != null) {
            dialog.window?.setLayout(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )

            // The listener is attached only when a Dialog exists, so OK does nothing when the
            // fragment is shown without one.
            binding.okButton.setOnClickListener{
                dismissDialog()

                analyticsBus.logUserTapEvent(AnalyticsEvent.Types.UserTap.Subtypes.NUDGE_CREATE_NEW_CLIENT, getPatientIdData(ctUser.userId.toString()))
                okClick?.invoke()
            }
        }
    }

    /**
     * Looks up the fragment registered under the literal tag "javaClass" and dismisses it only if
     * it is a SubscriptionErrorDialog; if the dialog was shown under any other tag, nothing is
     * dismissed.
     */
    private fun dismissDialog() {
        val activity = getActivity()
        val fragment = activity?.supportFragmentManager?.findFragmentByTag("javaClass")
        if (fragment is SubscriptionErrorDialog) {
            fragment.dismiss()
        }
    }

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * Stores the type in the arguments so it survives fragment recreation and can be read in
         * onCreate.
         */
        fun newInstance(type: Int) : SubscriptionErrorDialog {
            val dialog = SubscriptionErrorDialog()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            dialog.arguments = bundle
            return dialog
        }
        const val SUBSCRIPTION_SCREEN_SIGNUP = 1
        const val SUBSCRIPTION_SCREEN_POST_LOGIN = 2
    }
}
