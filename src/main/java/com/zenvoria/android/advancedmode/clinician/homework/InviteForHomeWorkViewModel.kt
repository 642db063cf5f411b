/*
 * Sends a clinician's homework response for a patient to the server and publishes the result
 * through LiveData. updatePatientsResponse runs the call on the io scheduler and delivers on the
 * main thread. A successful HTTP reply with a body goes to onHomeWorkResponseObtained, which wraps
 * it with the sent type and sets the LiveData value. Failed replies and stream errors are only
 * logged, so observers receive nothing in those cases.
 */
package com.zenvoria.android.advancedmode.clinician.homework

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.PatientSettingsService
import com.zenvoria.android.main.data.network.values.StatusResponse
import com.zenvoria.android.user.CTUser

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class InviteForHomeWorkViewModel : ViewModel(){
    private val patientSettingsService: PatientSettingsService = NetworkRepo.patientSettingsService

    private val _homeworkResponseObject by lazy { MutableLiveData<HomeworkResponseObject>() }
    val homeworkResponseObject: LiveData<HomeworkResponseObject>
        get() = _homeworkResponseObject

    internal fun onHomeWorkResponseObtained(statusResponse: StatusResponse, responseType:String) {
        // Setting value rather than posting requires the main thread, which the observeOn below
        // provides on the network path.
        _homeworkResponseObject.value= HomeworkResponseObject(statusResponse, responseType)
    }

    fun updatePatientsResponse(patientId: Long, responseType:String) {
        // Without a current user id, no request is made and no LiveData update follows.
        val userId = CTUser.getInstance().userId ?: return

        patientSettingsService
            .updatePatientHomeworkResponse(userId.toString(), patientId.toString(), responseType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext { body ->
                    if (body.response().isSuccessful) {
                        body.response().body()?.let { statusResponse ->

                            onHomeWorkResponseObtained(statusResponse, responseType)
                        }

                    } else {
                        this.logger().e(body.response().errorBody().string())
                    }
                }
                onError {
                    this.logger().e(it)
                }
            }
    }
}
