/*
 * Sends a patient transfer through UserController on an IO thread and reports the result to the
 * view on the main thread. initView must be called before finishPatientTransfer, because view is
 * lateinit. Every request's subscription goes into one CompositeSubscription, which tearDown
 * clears. A network failure offers a retry that repeats the call with the same arguments.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.api.NetworkException
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.user.CTUser
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class TransferPasswordSetupPresenter :
    TransferPasswordSetupMVP.Presenter {

    companion object {
        val tag = TransferPasswordSetupPresenter::class.java.simpleName
    }

    lateinit var view : TransferPasswordSetupMVP.View

    private val userController = UserController.instance


    private val subs = CompositeSubscription()

    fun initView(view: TransferPasswordSetupMVP.View){
        this.view = view
    }

    override fun finishPatientTransfer(
        patientId: Long,
        invitationEmail: String?,
        password: String,
        isCaregiver: Boolean
    ) {

        val clinicianId = CTUser.getInstance().userId

        // first throws NoSuchElementException if no patient in CTUser's list has this id; the copy
        // sent carries invitationEmail as its email.
        val patient = CTUser.getInstance().patientList.first { it.id() == patientId }
            .toBuilder().email(invitationEmail).build()

        userController.transferPatientToDirect(clinicianId,
            patient, isCaregiver, invitationEmail, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith { onNext {
                view.showSuccess()
            }

                onError {
                    //show error
                    this.logger().e(it)
                    // Only the error's cause is checked, so a NetworkException raised directly,
                    // not wrapped, gets the general error instead of a retry.
                    if (it.cause is NetworkException){
                        view.showNetworkError {
                            finishPatientTransfer(patientId, invitationEmail, password, isCaregiver)
                        }
                    } else view.showGeneralError()
                }

            } .addTo(subs)
    }

    override fun tearDown() {
        // clear unsubscribes pending requests so their callbacks stop reaching a view that is
        // gone, and the composite stays usable for later calls.
        subs.clear()
    }


}
