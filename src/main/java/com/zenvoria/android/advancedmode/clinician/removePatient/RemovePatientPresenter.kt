/*
 * Removes a patient from the signed-in user's care through UserController and drives the view from
 * loading to success or error. initView must be called before dischargePatient, because view is
 * lateinit. The request runs on an IO thread and results arrive on the main thread, so the view is
 * updated safely from the UI thread.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.user.CTUser
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class RemovePatientPresenter: RemovePatientMVP.Presenter {

    private val userController = UserController.instance

    lateinit var view: RemovePatientMVP.View

    fun initView(view: RemovePatientMVP.View) {
        this.view = view
    }

    override fun dischargePatient(patientId: Long, patientUsername: String) {
        view.loadingScreen()
        val user = CTUser.getInstance()

        userController.removePatientFromCare(user.userId, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext {
                        // Only a non-empty success string counts as success; otherwise the error
                        // field is stringified, which gives "null" if it is absent.
                        if (!it?.success.isNullOrEmpty()) {
                            // Clears the stored current patient only when it is the one just
                            // removed, e.g. removing "amy" while "amy" is current.
                            if(user.currentPatientUsername == patientUsername) {
                                user.clearCurrentPatient()
                            }
                            view.showSuccess(it?.success!!)
                        } else {
                            view.showError(it.error.toString())
                        }

                    }
                    // Stream or network failures are logged and shown through the same error path
                    // as a server-reported error.
                    onError {
                        this.logger().e(it)
                        view.showError(it.message.toString())
                    }
                }
    }

}
