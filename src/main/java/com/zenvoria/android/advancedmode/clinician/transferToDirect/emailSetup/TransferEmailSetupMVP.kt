/*
 * The contract between the email-setup screen and the presenter that checks the entered email.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup

interface TransferEmailSetupMVP {
    interface View {
        fun showEmailError(error: String)
        fun showEmailCheckSuccess(email: String)
    }

    interface Presenter {
        fun validateEmail(email: String, currentEmail: String?)
        fun tearDown()
    }
}
