/*
 * Shows privacy-policy HTML in a full-screen DialogFragment, using the same layout as the
 * Flow-based dialog factory. newInstance passes the body through changeWebviewLinkColours and
 * keeps it in a property; the property is saved to and restored from instance state, not fragment
 * arguments. The title and button labels always come from PostSignUpDataHolder. Both buttons only
 * dismiss the fragment. Runtime exceptions while filling the view are logged and leave whatever
 * was already set.
 */
package com.zenvoria.android.main.features.privacy_policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.changeWebviewLinkColours
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder

import kotlin.TypeCastException
import kotlin.jvm.JvmStatic

class PrivacyPolicyWebDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_BODY = "body"

        @JvmStatic
        fun newInstance(body: String): PrivacyPolicyWebDialogFragment {
            return PrivacyPolicyWebDialogFragment().also {
                // Link colours are changed only here, so a body restored from saved state is
                // already changed and is not processed again.
                it.body = body.changeWebviewLinkColours()
            }
        }
    }

    /**
     * Set by newInstance, not kept in the fragment arguments; carried across recreation in saved state.
     */
    lateinit var body: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state, body keeps the value set by newInstance, if any.
        savedInstanceState?.getString(KEY_BODY)?.let { body = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check avoids reading an uninitialised lateinit property, which would throw.
        if (this::body.isInitialized) outState.putString(KEY_BODY, body)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { return inflater.inflate(R.layout.dialog_eula, container, false) }

    override fun onStart() {
        super.onStart()
        // getDialog is null when the fragment is not shown as a dialog, and then the window is
        // left as it is.
        val dialog = getDialog()
        if (dialog != null) {
            // Runs in onStart because the dialog window exists by then; it stretches the window to
            // fill the screen both ways.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val closeButton: Button = view.findViewById(R.id.fullscreen_web_view_close_button)
            val doneButton: Button = view.findViewById<Button>(R.id.fullscreen_web_view_done_button)
            val webView: WebView? = view.findViewById(R.id.fullscreen_web_view)
            val webViewInstructionsTextView: TextView = view.findViewById(R.id.fullscreen_web_view_instructions)

            val postSignUpTitleText = PostSignUpDataHolder.getString(view.context, "privacy_policy")
            val postSignUpCloseButton = PostSignUpDataHolder.getString(view.context, "close")
            val postSignUpDoneButton = PostSignUpDataHolder.getString(view.context, "done")

            webViewInstructionsTextView.text = postSignUpTitleText
            closeButton.text = postSignUpCloseButton
            doneButton.text = postSignUpDoneButton

            closeButton.setOnClickListener {
                dismiss()
            }
            doneButton.setOnClickListener {
                dismiss()
            }
            // If body was never set, reading it throws UninitializedPropertyAccessException. That
            // is caught below after the labels and listeners are already in place, so the dialog
            // shows with an empty web view.
            webView?.loadDataWithBaseURL("", body, "text/html", "UTF-8", null)
        }
        catch (e: TypeCastException) {
            this.logger().w("Absorbed TypeCastException described by AN-94 ${e}")
        }
        catch (e: RuntimeException) {
            // The view stays as it was when the exception happened; nothing is reset.
            this.logger().w("Absorbed RuntimeException described by AN-94 ${e}")
        }
    }
}
