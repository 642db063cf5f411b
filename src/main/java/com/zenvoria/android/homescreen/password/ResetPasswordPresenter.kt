/*
 * Presenter for the current user's password requirements and password changes, both sent through
 * the patient settings service. Each request runs on the IO scheduler, and its results arrive on
 * the main thread for the attached view. updateView must be called before any result arrives,
 * because view is lateinit and reading it unset throws. A successful change starts a second
 * request that clears the server-side change-password flag and, if that succeeds, the local prompt
 * flag. alertMessage carries the server's success text between the two requests. Both operations
 * return without a request or a callback when the needed user data is missing.
 */
package com.zenvoria.android.homescreen.password

import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.user.CTUser
import com.google.gson.Gson

import retrofit2.adapter.rxjava.Result

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

/**
 * The constructor is private, so the companion's instance is the only object, shared by every
 * screen that calls updateView.
 */
class ResetPasswordPresenter private constructor() : ResetPasswordMVP.Presenter {

    /**
     * Each updateView call replaces this, so callbacks go to whichever view was attached last.
     */
    lateinit var view: ResetPasswordMVP.View
    private val userEntity = UserEntity.instance
    private val loginController = LoginController.getInstance()
    private val ctUser: CTUser = CTUser.getInstance()
    private val patientSettingsService = NetworkRepo.patientSettingsService
    /**
     * Holds the success text from the change request for the flag-update callbacks. It is only
     * assigned when a successful response has a body, and it is never reset before a new change.
     */
    var alertMessage: String = ""

    fun updateView(view: ResetPasswordMVP.View) {
        this.view = view
    }

    override fun getPasswordRequirements() {
        val currentUserId = ctUser.userId
        // Without a user ID, no request is made and the view receives nothing.
        if (currentUserId == null) return
        patientSettingsService
                .returnPasswordRequirements(currentUserId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    // An error Result has no response, and a failed response may have no body, so
                    // the view can receive null requirements.
                    onNext { result: Result<PasswordRequirementObject> ->
                        view.showPasswordRequirements(result.response()?.body())
                    }
                    // Exceptions are logged only, and showPasswordRequirements is not called.
                    onError { e: Throwable -> this.logger().e(e) }
                }
    }

    fun logout() {
        loginController.logOut(false)
    }

    override fun changePassword(currentPassword: String, newPassword: String) {
        // If the username or user ID is missing, the method returns before any request, and the
        // view is not notified.
        val currentUsername = ctUser.username ?: return
        val currentUserId = ctUser.userId ?: return
        val changePasswordObject = ChangePasswordObject(
                currentUsername,
                currentPassword,
                newPassword
        )
        patientSettingsService
                .changePassword(currentUserId.toString(), changePasswordObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { result: Result<ChangePasswordSuccessResponse> ->
                        if (result.isError) {
                            // A network failure carries no response; the view gets the error path
                            // with no message.
                            view.changePasswordError(null)
                        } else if (result.response().isSuccessful) {
                            val successResponse = result.response().body()
                            if (successResponse != null) {
                                // alertMessage takes the body's success text, or is cleared when
                                // the body carries none.
                                alertMessage = successResponse.success ?: ""
                            }

                            // The local prompt flag is cleared only after the server flag update
                            // succeeds. If that update fails, it is logged and the prompt stays set
                            // locally; the view is told of the success either way.
                            userEntity.setChangePasswordFlag(false)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith {
                                        onNext { nt: NetworkTry<ServiceSimple> ->
                                            when {
                                                nt.isError -> {
                                                    this.logger().i(nt.response?.error)
                                                    // Success reaches the view only when alertMessage is
                                                    // non-empty, in this branch and in the two below.
                                                    if (alertMessage.isNotEmpty()) {
                                                        view.changePasswordSuccess(alertMessage)
                                                    }
                                                }
                                                else -> {
                                                    // Clearing the local flag here, after the server
                                                    // confirms, keeps the local and server flags in
                                                    // step.
                                                    SharedPrefsHelperProvider.getInstance()
                                                            .promptChangePasswordFlag = false
                                                    if (alertMessage.isNotEmpty()) {
                                                        view.changePasswordSuccess(alertMessage)
                                                    }
                                                }
                                            }
                                        }
                                        // A thrown error during the flag update is handled like an
                                        // error result, except that the local flag is left
                                        // unchanged.
                                        onError { error: Throwable ->
                                            this.logger().i(error)
                                            if (alertMessage.isNotEmpty()) {
                                                view.changePasswordSuccess(alertMessage)
                                            }
                                        }
                                    }
                        } else {
                            // The error body is read as text and parsed as JSON into an Error for
                            // the view. A body that is not valid JSON makes Gson throw, and the
                            // outer onError only logs that.
                            val errorString = result.response().errorBody().string()
                            val error = Gson().fromJson(errorString, Error::class.java)
                            view.changePasswordError(error)
                        }
                    }
                    // Network failures arrive above as an error Result; anything thrown is only
                    // logged, and the view is not notified.
                    onError { e: Throwable -> this.logger().e(e) }
                }
    }

    companion object {
        val instance: ResetPasswordPresenter
            get() = resetPasswordPresenter

        /**
         * Built when the companion is first loaded, then returned by every read of instance.
         */
        private val resetPasswordPresenter = ResetPasswordPresenter()
    }
}
