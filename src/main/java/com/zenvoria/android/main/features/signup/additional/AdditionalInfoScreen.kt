/*
 * Implements the additional-info signup page as an Android view that collects a phone number. Text
 * edits are turned into AdditionalInfo values in a BehaviorSubject, and all values after the first
 * are written back as the navigation key's page. Tapping next shows a loading dialog and submits
 * the parent key's form through the controller. On the main thread, the result becomes an alert
 * for API or network failures, or it routes field errors to the account screen and to this
 * screen's input layouts. onFinishInflate binds the views and fills inputs, and next relies on
 * both.
 */
package com.zenvoria.android.main.features.signup.additional

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.sharedChanges
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.alert.AlertKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.account.AccountKey
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.ui.CtButton
import com.zenvoria.android.main.ui.CtTextInputLayout
import com.zenvoria.android.main.ui.Errorable
import com.zenvoria.android.signup.v3.api.AdditionalInfo
import com.zenvoria.android.signup.v3.api.Page
import com.zenvoria.android.signup.v3.api.SignupFieldError
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.subjects.BehaviorSubject

class AdditionalInfoScreen(context: Context, attrs: AttributeSet) : SignupScreen<AdditionalInfoKey>(context, attrs) {

    /**
     * Keeps the latest AdditionalInfo built from the phone text, and replays it to each new
     * subscriber.
     */
    val viewModel = BehaviorSubject.create<AdditionalInfo>()

    @BindView(R.id.signup_additional_info_phone_layout)
    lateinit var phoneLayout: CtTextInputLayout

    @BindView(R.id.signup_additional_info_phone_edit)
    lateinit var phoneEdit: EditText

    lateinit var phone: Observable<String>
    lateinit var email: Observable<String>

    /**
     * Maps a server field name to the view that shows its error; only "phoneNumber" is registered,
     * so next ignores errors for any other field.
     */
    lateinit var inputs: Map<String, Errorable>

    @BindView(R.id.signup_additional_info_next)
    lateinit var finishButton: CtButton

    override fun onFinishInflate() {
        super.onFinishInflate()
        logger().i("onFinishInflate")
        ButterKnife.bind(this)

        phone = phoneEdit.sharedChanges()

        // Gives the key a page when it has none, so page() below has a value to read; the new page
        // has null in its second and third arguments.
        if (!initialKey.hasPage()) {
            initialKey.setPage(AdditionalInfo.create(Page.ADDITIONAL_INFO, null, null))
        }
        val info: AdditionalInfo = initialKey.page()
        // Restores the saved phone number; a null number becomes empty text.
        phoneEdit.setText(info.phoneNumber() ?: "", TextView.BufferType.EDITABLE)

        inputs = mapOf(
                "phoneNumber" to phoneLayout
        )

        // Each phone change yields a new AdditionalInfo with only the third argument set, so the
        // second stays null on every update.
        subscriptions.add(phone.map { AdditionalInfo.create(Page.ADDITIONAL_INFO, null, it) }.subscribeWith {
            onNext {
                viewModel.onNext(it)
            }
            onError {
                logger().e(it)
            }
        })

        // Store every later view model change as the key's page
        subscriptions.add(viewModel.skip(1).subscribeWith {
            onNext {
                key().setPage(it)
            }
            onError {
                logger().e(it)
            }
        })

        // The button label comes from PostSignUpDataHolder by the key "finish", not from a layout
        // string.
        finishButton.text = PostSignUpDataHolder.getString(activity, "finish")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger().i("onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger().i("onDetachedFromWindow")
    }

    @OnClick(R.id.signup_additional_info_next)
    fun next() {
        // Puts a loading dialog over the current top main screen; the error branches below each
        // call flow.goBack first to remove it before showing their own dialog.
        flow.set(DialogScreen(flow.history.topMain(), LoadingKey.create(null, null)))
        // Submits the parent key's whole form rather than this page alone; observeOn keeps the
        // flow changes in the callbacks on the main thread.
        val result = this.controller.complete((this.key() as AdditionalInfoKey).parent.form(), this.context)
                .observeOn(AndroidSchedulers.mainThread())
        subscriptions.add(result.subscribeWith {
            onError {
                logger().e(it)
            }
            onNext {

                // Only the first non-null case is handled: apiException wins over netException,
                // which wins over response.
                when {
                    it.apiException != null -> {
                        flow.goBack()
                        val contactSupport = PostSignUpDataHolder.getString(activity, "please_contact_support@constant-therapycom")
                        val dismiss = PostSignUpDataHolder.getString(activity, "an_action_dismiss")
                        val errorTitle = PostSignUpDataHolder.getString(activity, "an_signup_error_title")

                        // The alert can be cancelled and uses the dismiss string as its cancel
                        // label.
                        flow.set(DialogScreen(flow.history.topMain(), AlertKey.builder()
                                .title(errorTitle)
                                .message(contactSupport)
                                .cancelString(dismiss)
                                .cancelable(true)
                                .build()))
                    }
                    it.netException != null -> {
                        flow.goBack()
                        val dismiss = PostSignUpDataHolder.getString(activity, "an_action_dismiss")
                        val errorTitle = PostSignUpDataHolder.getString(activity, "an_signup_error_title")
                        flow.set(DialogScreen(flow.history.topMain(), AlertKey.builder()
                                .title(errorTitle)
                                .message(context.getString(R.string.error_connection))
                                .cancelString(dismiss)
                                .cancelable(true)
                                .build()))
                    }
                    it.response != null -> {
                        // A response with a null or empty error list matches no branch here, so
                        // nothing further is done.
                        if (!it.response.errors().isNullOrEmpty()) {
                            flow.goBack()

                            // Account screen errors
                            val accountErrors: List<SignupFieldError>? = it.response.errors()?.filter { it.page() == "Account" }
                            if (!accountErrors.isNullOrEmpty()) {
                                // Opens the account screen with the parent key and its errors.
                                flow.set(DialogScreen(AccountKey.create((key() as AdditionalInfoKey).parent, accountErrors), null))
                            }

                            // Additional info screen errors
                            it.response.errors()?.forEach {
                                inputs[it.field()]?.setError(it.error())
                            }
                        }
                    }
                }
            }
        })
    }
}
