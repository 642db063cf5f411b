/*
 * Discharges a patient for the signed-in user and publishes the server's reply through LiveData.
 * deletePatient builds a request carrying the user's access token, runs the call on the IO
 * scheduler and observes it on the main thread. A successful body goes through onDeleteCompleted
 * into the private live data, which observers read through getDeletePatientResponse. Failures are
 * only logged, so observers see nothing for them.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.features.user.DischargePatientRequest
import com.zenvoria.android.user.CTUser
import retrofit2.adapter.rxjava.Result
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class DeletePatientViewModel : ViewModel() {
    private val userService = NetworkRepo.userService
    /**
     * Created on first access and exposed only as read-only LiveData.
     */
    private val _deletePatientResponse by lazy { MutableLiveData<ServiceSimple>() }

    fun getDeletePatientResponse(): LiveData<ServiceSimple> {
        return _deletePatientResponse
    }

    private fun onDeleteCompleted(deletePatientResponse: ServiceSimple) {
        // Setting value directly is only allowed on the main thread, which the observeOn call in
        // deletePatient provides.
        _deletePatientResponse.value = deletePatientResponse
    }

    fun deletePatient(patientId: Long, isDiscontinue: Boolean) {
        // Without a user id no request is built or sent.
        val userId = CTUser.getInstance().userId ?: return
        val accessToken = CTUser.getInstance().accessToken
        val dischargeRequest = DischargePatientRequest(
            accessToken!!,
            isDiscontinue,
            false

        )
        val observable = userService.dischargePatient(userId, patientId, dischargeRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribeWith {
            onNext { result: Result<ServiceSimple> ->
                if (result.response()?.isSuccessful == true) {
                    result.response().body()?.let {
                        onDeleteCompleted(it)
                    }
                } else {
                    // The server's error body text is logged when there is one; otherwise the
                    // Result's own error is logged.
                    this.logger()
                        .e(result.response()?.errorBody()?.string() ?: result.error().toString())
                }
            }
            onError {
                this.logger().e(it)
            }
        }
    }
}
