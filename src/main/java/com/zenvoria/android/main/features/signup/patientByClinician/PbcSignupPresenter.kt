/*
 * Drives the patient-by-clinician signup: it checks a typed username or email, first locally and
 * then against the server, and submits the finished signup. Both paths wrap results in a
 * NetworkTry. finishSignup reports back through the view stored by initView, so initView must run
 * first.
 */
package com.zenvoria.android.main.features.signup.patientByClinician

import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.validEmail
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.services.PbcSignupService
import com.zenvoria.android.main.data.network.services.SignupService
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.android.signup.v3.api.SignupFieldError
import com.zenvoria.android.signup.v3.api.SignupResponse
import java.io.Serializable
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class PbcSignupPresenter {

    private val pbcSignupService: PbcSignupService = NetworkRepo.pbcSignupService
    private val signUpService: SignupService = NetworkRepo.signUpService
    private val userController: UserController = UserController.instance
    /**
     * Only initView sets this. finishSignup uses it at once, so calling it earlier throws because
     * the lateinit property is unset.
     */
    private lateinit var view: PbcSignupMvp.View

    fun initView(view: PbcSignupMvp.View) {
        this.view = view
    }

    /**
     * Returns a one-item stream. The local checks skip the network and build a failed
     * SignupResponse holding one username field error, the same shape the server answers use.
     */
    fun validateUsername(emailUsername: String): Observable<out NetworkTry<SignupResponse<out Serializable>>> {
        if (emailUsername.isEmpty()) {
            val errorList = listOf(SignupFieldError.create("", "username", "You can't leave this empty"))
            return Observable.just(NetworkTry(SignupResponse.create(false, null, errorList, null), null, null))
        }
        // Any input containing an at sign counts as an email. For example, "a@b" goes to email
        // validation and "ann" goes to the username lookup.
        return if (emailUsername.contains("@")) {
            if (!emailUsername.validEmail()) {
                val errorList = listOf(SignupFieldError.create("", "username", "This isn't a valid email"))
                return Observable.just(NetworkTry(SignupResponse.create(false, null, errorList, null), null, null))
            }
            // The request runs on the IO scheduler, and the caller receives the wrapped result on
            // the main thread.
            return signUpService
                .validateEmail(Account.builder().email(emailUsername).build())
                .subscribeOn(Schedulers.io())
                .map { tryCall(it) }
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            return pbcSignupService.validateUsername(emailUsername)
                .subscribeOn(Schedulers.io())
                .map { tryCall(it) }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun finishSignup(data: PatientByClinicianSignupData) {
        view.changeLoadingIndicatorVisibility(true)
        val restData = PatientByClinicianRestData.init(data)
        pbcSignupService.finishPbcSignup(restData)
            .delay(1, TimeUnit.SECONDS)
            .map { tryCall(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.changeLoadingIndicatorVisibility(false) }
            .subscribeWith {
                // Errors here are logged and shown to the user as a network error.
                onError {
                    this.logger().e(it)
                    view.showNetworkError()
                }
                onNext {
                    // Success needs no API exception and no field errors. A network exception is
                    // checked only inside this branch.
                    if (it.apiException == null && it.response?.errors().isNullOrEmpty()) {
                        if (it.netException != null) {
                            view.showNetworkError()
                            return@onNext
                        }
                        // When an account id is present, audio preferences are updated before the
                        // view hears of the success.
                        it.response?.data()?.id?.let { id ->
                            userController.updateAllAudioPreferences(id)
                        }
                        it.response?.data()?.let { response -> view.onSignupSuccess(response) }
                    } else {
                        view.showSignupApiError()
                    }
                }
            }
    }
}
