/*
 * Contract linking an MFA screen to its presenter, which validates or resets an OTP and reports
 * outcomes through the view callbacks.
 */
package com.zenvoria.android.main.features.login.mfa

interface MfaMVP {

    interface View {
        fun onMFAConfirmation(responseObject: MfaResponseObject)

        fun onMFAReset(responseObject: MfaResponseObject)

        fun onMFAError()
    }

    interface Presenter {
        fun validateMFA(userId: String, otp: String)

        fun resetOTP(userId: String, resetToken: String)
    }
}
