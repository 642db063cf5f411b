/*
 * Removes a patient from a clinician's care on an IO thread, then on the main thread clears the
 * current patient and tells the view it succeeded. initView must run before disableAccount,
 * because the callback reads the lateinit view. A failure is only logged, so the view gets no
 * callback for it.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.user.CTUser
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class TransferMainPresenter : TransferMainMVP.Presenter {

    private lateinit var view: TransferMainMVP.View
    private val userController = UserController.instance


    fun initView(view : TransferMainMVP.View){
        this.view = view
    }

    override fun disableAccount(clinicianId: Long, patientId: Long) {
        userController
            .removePatientFromCare(clinicianId, patientId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext { result ->
                    CTUser.getInstance().clearCurrentPatient()
                    view.showSuccess()
                }
                onError {
                    this.logger().e(it)
                }
            }
    }

}
