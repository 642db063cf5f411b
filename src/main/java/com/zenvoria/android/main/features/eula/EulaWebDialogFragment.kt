/*
 * Shows terms-of-use HTML in a DialogFragment stretched to the full screen. newInstance recolours
 * the links and stores the result both in the body field and in the arguments bundle. If the
 * framework recreates the fragment and the field is empty, onViewCreated restores it from the
 * arguments. Labels always come from the post-sign-up string holder. Both buttons just dismiss,
 * and view setup errors are logged rather than thrown.
 */
package com.zenvoria.android.main.features.eula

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

class EulaWebDialogFragment : DialogFragment() {
    /**
     * Filled by newInstance or restored from arguments. If neither happens, reading it in
     * onViewCreated throws UninitializedPropertyAccessException, which is logged by the
     * RuntimeException catch.
     */
    lateinit var body: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_eula, container, false)
    }

    /**
     * The window exists once the dialog starts, so the full-screen size is applied here rather
     * than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation through the empty constructor the field is unset, but the saved
        // arguments still hold the recoloured body.
        if (!this::body.isInitialized) arguments?.getString(ARG_BODY)?.let { body = it }
        try {
            val closeButton: Button = view.findViewById<Button>(R.id.fullscreen_web_view_close_button)
            val doneButton: Button  = view.findViewById<Button>(R.id.fullscreen_web_view_done_button)
            val webView: WebView? = view.findViewById<WebView>(R.id.fullscreen_web_view)
            val instructions: TextView = view.findViewById<TextView>(R.id.fullscreen_web_view_instructions)
            val header: String? = PostSignUpDataHolder.getString(view.context, "terms_of_use_with_capital")
            val closeTitle: String? = PostSignUpDataHolder.getString(view.context, "close")
            val doneTitle: String? = PostSignUpDataHolder.getString(view.context, "done")
            instructions.text = header
            closeButton.text = closeTitle
            doneButton.text = doneTitle
            closeButton.setOnClickListener { dismiss() }
            doneButton.setOnClickListener { dismiss() }
            // Uses an empty base URL. A missing web view skips loading without failing.
            webView?.loadDataWithBaseURL("", body, "text/html", "UTF-8", null)
        } catch (tce: TypeCastException) {
            this.logger().w("Absorbed TypeCastException described by AN-94 $tce")
        } catch (re: RuntimeException) {
            this.logger().w("Absorbed RuntimeException described by AN-94 $re")
        }

    }

    companion object {
        private const val ARG_BODY = "body"

        /**
         * Link colours are changed once here. The bundle receives the already changed text, so a
         * restored body is not recoloured a second time.
         */
        @JvmStatic
        fun newInstance(body: String): EulaWebDialogFragment =
                with(EulaWebDialogFragment()) {
                    this.body = body.changeWebviewLinkColours()
                    val args = Bundle()
                    args.putString(ARG_BODY, this.body)
                    arguments = args
                    this
                }
    }
}
