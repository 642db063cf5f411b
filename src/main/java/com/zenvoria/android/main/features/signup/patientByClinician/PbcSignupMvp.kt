package com.zenvoria.android.main.features.signup.patientByClinician

import com.zenvoria.android.main.features.user.CreateResponse

/**
 * Contract between PbcSignupPresenter and the screen that shows the result of the final signup
 * call.
 */
interface PbcSignupMvp {
    interface View {
        fun changeLoadingIndicatorVisibility(shouldShow: Boolean)
        fun showNetworkError()
        fun showSignupApiError()
        fun onSignupSuccess(data: CreateResponse)
    }
}
