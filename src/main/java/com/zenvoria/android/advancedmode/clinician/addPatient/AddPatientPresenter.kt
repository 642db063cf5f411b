/*
 * Runs the add-patient screen: on done, it asks UserController on an IO thread to link an existing
 * patient account to the signed-in clinician. On a reported success it refetches the clinician's
 * patients and selects the new one before telling the view. initView must run before doneClicked,
 * because view is lateinit. A failure at either step is logged and shown as an error.
 */
package com.zenvoria.android.advancedmode.clinician.addPatient

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.user.CTUser
import rx.android.schedulers.AndroidSchedulers
import rx.exceptions.OnErrorThrowable
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class AddPatientPresenter : AddPatientMVP.Presenter {

    /**
     * Reading this before initView throws UninitializedPropertyAccessException.
     */
    lateinit var view: AddPatientMVP.View
    private val userController = UserController.instance

    fun initView(view: AddPatientMVP.View) {
        this.view = view
    }

    override fun doneClicked(username: String, password: String, nickname: String) {
        view.showLoading()
        userController.addExistingPatient(
            clinicianId = CTUser.getInstance().userId,
            patientName = username,
            patientPassword = password,
            nickname = nickname
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { networkTry ->
                // A failed request is turned into an error event
                if (networkTry.isError) throw OnErrorThrowable.from(networkTry.apiException ?: networkTry.netException)
            }.map { it.response }.subscribeWith {
                onError {
                    logger().e(it)
                    view.showError()
                }
                onNext {
                    // A null response or a null or empty success value counts as failure, so the
                    // patient list is not refetched.
                    if (!it?.success.isNullOrEmpty()) {
                        fetchPatientsAndApply(username)
                    } else {
                        view.showError()
                    }
                }
            }
    }

    private fun fetchPatientsAndApply(username: String) {
        userController.fetchClinicianPatients(CTUser.getInstance().userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext {
                    val patientList = CTUser.getInstance().patientList
                    // The new patient becomes current only if the refetched list holds that
                    // username, but success is shown either way.
                    if (patientList.any { it.username() == username }) CTUser.getInstance().setCurrentPatient(username)
                    view.showSuccess()
                }
                onError {
                    logger().e(it)
                    view.showError()
                }
            }
    }

}
