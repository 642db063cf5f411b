/*
 * Signup screen that shows the EULA in a web view and lets the user either accept it or log out.
 * After inflation it binds its views, starts loading the EULA text from UserController and labels
 * the two buttons with strings from PostSignUpDataHolder. Accepting passes the key and its
 * parent's form to ContinueAccountSetup and shows the key it returns as a dialog. Logging out
 * finishes the signup activity and starts a new one. The EULA subscription is kept so it can be
 * cancelled when the view detaches.
 */
package com.zenvoria.android.main.features.signup.acceptEula

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.Button

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.flow.DialogScreen

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.subscriber

class AcceptEulaScreen(context : Context, attrs : AttributeSet) : SignupScreen<AcceptEulaKey>(context, attrs) {
    @BindView(R.id.webView)                lateinit var webView: WebView
    @BindView(R.id.next_button)         lateinit var nextButton : Button
    @BindView(R.id.back_button)         lateinit var prevButton : Button

    private val userController = UserController.instance
    private val loginController = LoginController.getInstance()
    private var eulaSubscription: Subscription? = null

    override fun onFinishInflate() {
            super.onFinishInflate()
            // Binding has to come before loadEula and the button setup, because both use the
            // lateinit views.
            ButterKnife.bind(this)

            loadEula()

            val logout = PostSignUpDataHolder.getString(activity, "logout")
            val accept = PostSignUpDataHolder.getString(activity, "accept")

            prevButton.text = logout
            // Logs the user out, then closes the current signup activity and launches a fresh one.
            prevButton.setOnClickListener {
                loginController.logOut(false)
                PatientSignUpActivity.activity(context).finish()
                val intent = PatientSignUpActivity.createIntent(context)
                context.startActivity(intent)
            }

            nextButton.text = accept
            nextButton.setOnClickListener {
                // The callback gets either a key to show next or an exception; a null key with no
                // exception counts as an invalid state and throws.
                ContinueAccountSetup.handle(key(), key().parent.form()) { key, exception ->
                    when (exception) {
                        null -> {
                            if (key == null)
                                throw IllegalStateException()
                            else
                                flow.set(DialogScreen(key, null))
                        }
                        else -> {
                            // Errors are only logged: the screen stays as it is and the button
                            // stays enabled.
                            this@AcceptEulaScreen.logger().e("%s", exception)
                        }
                    }
                }
            }
    }

    override fun nextScreen() {

            }

    private fun loadEula() {
        // Results move to the main thread because the web view and the button may only be changed
        // there.
        val eula = userController.eula().observeOn(AndroidSchedulers.mainThread())

        val subscriber = FunctionSubscriberModifier(subscriber<String>())

        subscriber.onNext {
            // A null base URL and a null history URL load the HTML string directly as the page
            // content.
            webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            webView.settings.allowFileAccess = true
        }

        // On failure the trace is printed and the web view stays blank. The next button is disabled.
        subscriber.onError {
            it.printStackTrace()
            nextButton.isEnabled = false
        }

        // The subscription is stored so onDetachedFromWindow can cancel it, and no callback then
        // reaches the views of a detached screen.
        eulaSubscription = eula.subscribe(subscriber.subscriber)
    }

    override fun onDetachedFromWindow() {
        eulaSubscription?.unsubscribe()
        super.onDetachedFromWindow()
    }

}
