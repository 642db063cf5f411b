/*
 * Decides whether an entered email can be used for the transferred patient, and reports back
 * through the bound view. It checks in a fixed order: same as the current email, then local
 * format, then a server lookup. Requests are kept in subs so that tearDown can cancel any result
 * still pending.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.validEmail
import com.zenvoria.android.main.features.user.UserController
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.subscriptions.CompositeSubscription

class TransferEmailSetupPresenter : TransferEmailSetupMVP.Presenter {
    private lateinit var view: TransferEmailSetupMVP.View
    private val userController = UserController.instance
    private val subs = CompositeSubscription()

    fun initView(view: TransferEmailSetupMVP.View) {
        this.view = view
    }

    /**
     * initView must be called first, since view is lateinit.
     */
    override fun validateEmail(email: String, currentEmail: String?) {
        if (email == currentEmail) {
            view.showEmailCheckSuccess(email)
            return
        }
        if (!email.validEmail()) {
            view.showEmailError(AndroidResources.getString(R.string.transfer_patient_email_invalid_error))
            return
        }

        // Results arrive on the main thread so they can touch views. Only an exists value of
        // exactly "false" passes; any other value is reported as taken. A request failure shows
        // its localized message, with null turned into an empty string.
        userController.validateUserEmail(email).observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
            if (res.exists == "false") view.showEmailCheckSuccess(email)
            else view.showEmailError(AndroidResources.getString(R.string.transfer_patient_email_already_taken_error))
        }, { error ->
            view.showEmailError(error.localizedMessage.orEmpty())
        }).addTo(subs)
    }

    /**
     * Called from the fragment's onDestroy, so no result reaches the view after it is destroyed.
     */
    override fun tearDown() {
        subs.clear()
    }
}
