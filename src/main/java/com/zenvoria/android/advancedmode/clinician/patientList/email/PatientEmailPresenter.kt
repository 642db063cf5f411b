/*
 * Sends a patient invitation and loads screen content over the network, running each request on an
 * IO thread and handing results to the attached view on the main thread. Call updateView before
 * any result can arrive, because reading the lateinit view before it is set throws. Each response
 * wrapper is handled in one of three ways: an error carried in the wrapper, a successful HTTP
 * response whose body feeds the view, or a non-success response whose error body is parsed as JSON
 * for a message.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.email

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.user.CTUser
import com.google.gson.Gson
import rx.lang.kotlin.subscribeWith
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PatientEmailPresenter : PatientEmailMVP.Presenter {
    private lateinit var view : PatientEmailMVP.View
    private val patientSettingsService = NetworkRepo.patientSettingsService
    private val userService = NetworkRepo.userService

    fun updateView(view : PatientEmailMVP.View){
        this.view = view
    }

    override fun invitePatientEmail(patientEmail: String, patientId: Long, couponCode: String?) {
        // If the current user has no id, the invitation is dropped without any callback to the
        // view.
        val userId = CTUser.getInstance().userId ?: return

        // Both ids are sent as strings, and a null couponCode is passed through unchanged.
        patientSettingsService.invitePatient(userId.toString(), PatientEmailObject(patientId.toString(),patientEmail,couponCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                        onNext {
                            if (it.isError) {
                                it.error().let { view.apiError(it.localizedMessage ?: it.toString()) }
                            } else if (it.response().isSuccessful){
                                // The view hears nothing when the body or its success field is
                                // null.
                                it.response().body()?.success?.let { view.invitedPatient(it) }
                            } else {
                                // The error body is parsed with Gson; if the parsed error field is
                                // null, no callback fires.
                                Gson().fromJson(it.response().errorBody().string(), com.zenvoria.android.homescreen.password.Error::class.java).error?.let { view.apiError(it) }
                            }
                        }
                        // Transport failures are logged and reported to the view.
                        onError {
                            this.logger().e(it)
                            view.apiError(it.localizedMessage ?: it.toString())
                        }
                }
    }

    /**
     * Unlike the invite call, the caller supplies userId here instead of it being read from the
     * current user.
     */
    override fun getDynamicScreens(screenId: Int, userId : String) {
        userService.fetchScreenData(screenId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                        onNext {
                            if (it.isError) {
                                it.error().let { view.apiError(it.localizedMessage ?: it.toString()) }
                            } else if (it.response().isSuccessful) {
                                // The view updates only when both the body and its screenData are
                                // non-null.
                                it.response().body()?.let { it.screenData?.let { view.updateStaticUI(it) } }
                            } else {
                                Gson().fromJson(it.response().errorBody().string(), com.zenvoria.android.homescreen.password.Error::class.java).error?.let { view.apiError(it) }
                            }
                        }
                        onError {
                            this.logger().e(it)
                            view.apiError(it.localizedMessage ?: it.toString())
                        }
                }
    }
}
