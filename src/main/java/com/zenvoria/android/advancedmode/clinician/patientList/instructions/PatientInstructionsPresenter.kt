/*
 * Sets a patient's username and password on behalf of the signed-in user through UserController.
 * The work runs on an IO thread and results reach the view on the main thread. updateView must be
 * called first because view is lateinit.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.instructions

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.ChangePasswordObject
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.user.CTUser
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class PatientInstructionsPresenter : PatientInstructionsMVP.Presenter {
    lateinit var view: PatientInstructionsMVP.View

    private val userController = UserController.instance

    fun updateView(view: PatientInstructionsMVP.View) {
        this.view = view
    }

    override fun updatePatientPassword(patientId: String, username: String, password: String) {
        // If there is no signed-in user id, nothing is sent and the view is not notified.
        val userId = CTUser.getInstance().userId ?: return
        userController.updateUsernameAndPassword(userId.toString(), patientId, ChangePasswordObject(username, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                        // Success and error are checked separately. If both are present, both
                        // callbacks fire with success first. If neither is present, nothing
                        // happens.
                        onNext { it.response?.success?.let{view.instructionSentToPatient(it)}
                            it.response?.error?.let{view.apiError(it)}
                        }
                        // As in the email presenter, failures are also passed to the view as an
                        // error message.
                        onError { this.logger().e(it)
                                        view.apiError(it.message ?: it.toString())
                        }
                }
    }
}
