package com.zenvoria.android.main.features.signup.patientByClinician

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.signup.v3.api.SignupResponse
import java.io.Serializable
import rx.Observable

/**
 * What the Pbc* step fragments ask of their host activity: the data collected so far, moving
 * between steps, and the shared next button.
 */
interface PbcCallback {
    var signupData: PatientByClinicianSignupData

    fun openAccountScreen()
    fun openDemographicsScreen()
    fun openLanguageScreen()
    fun openDisordersScreen()
    fun openSinceScreen()
    fun openSkillsScreen()
    fun finishSignup()
    fun onBackPressed()

    fun validateEmailUsername(emailOrUsername: String): Observable<out NetworkTry<SignupResponse<out Serializable>>>
    fun setNextButtonEnableState(isEnabled: Boolean)
    fun setNextButtonText(text: String)
    fun changeLoadingIndicatorVisibility(shouldShow: Boolean)
}
