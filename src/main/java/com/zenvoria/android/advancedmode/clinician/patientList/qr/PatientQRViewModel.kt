/*
 * Requests a patient's QR code from the patient settings service for the signed-in user and
 * exposes the outcome as LiveData. getQRCode runs the call on the IO scheduler and delivers on the
 * main thread, so both LiveData fields are set directly with value. A successful reply with a body
 * goes to patientQRObject, and errors go to loadFailed as true.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.PatientSettingsService
import com.zenvoria.android.user.CTUser
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class PatientQRViewModel : ViewModel() {

    private val patientSettingsService: PatientSettingsService = NetworkRepo.patientSettingsService
    /**
     * Created on first access; observers read it only through the read-only patientQRObject
     * getter.
     */
    private val _patientQRObject by lazy { MutableLiveData<PatientQRObject>() }
    val patientQRObject: LiveData<PatientQRObject>
        get() = _patientQRObject
    private val _loadFailed by lazy { MutableLiveData<Boolean>() }
    val loadFailed: LiveData<Boolean>
        get() = _loadFailed

    private fun onQrCodeObtained(patientQRObject: PatientQRObject) {
        _patientQRObject.value = patientQRObject
    }

    fun getQRCode(
        patientId: Long, action: String
    ) {
        // When the current user has no userId, no request is made and neither LiveData changes.
        CTUser.getInstance().userId?.let {
            patientSettingsService.getQRCode(it.toString(), patientId.toString(), action)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext {
                        // A successful reply with a null body posts nothing to either LiveData.
                        if (it.response().isSuccessful)
                            it.response().body()?.let { qrResponse ->
                                onQrCodeObtained(qrResponse)
                            }
                        else {
                            // Failed HTTP responses are logged and reported through loadFailed.
                            this.logger().e(it.response().errorBody().string())
                            _loadFailed.value = true
                        }
                    }
                    // Handles errors raised by the stream itself, as opposed to non-successful
                    // HTTP replies handled above.
                    onError {
                        this.logger().e(it)
                        _loadFailed.value = true
                    }
                }
        }
    }
}
