/*
 * Deletes the signed-in user's account on the server and reports the outcome through two LiveData
 * streams: one carries the parsed ServiceSimple body on success, the other a failure message. The
 * request runs on an IO thread and its result is handled on the main thread, so LiveData values
 * can be set directly. A failure can come from a transport error, a non-2xx HTTP response, a 2xx
 * body with its error field set, or onError. Only a 2xx body with no error posts to the success
 * stream and then triggers logout through LoginController.
 */
package com.zenvoria.android.homescreen.patientsettings.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.UserService
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.user.CTUser
import retrofit2.adapter.rxjava.Result
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class DeleteAccountViewModel : ViewModel() {

    private val userService: UserService = NetworkRepo.userService
    private val loginController = LoginController.getInstance()

    private val _deleteAccountResponse by lazy { MutableLiveData<ServiceSimple>() }
    val deleteAccountResponse: LiveData<ServiceSimple>
        get() = _deleteAccountResponse

    private val _deleteAccountFailure by lazy { MutableLiveData<String>() }
    val deleteAccountFailure: LiveData<String>
        get() = _deleteAccountFailure

    private fun onDeleteCompleted(deletePatientResponse: ServiceSimple) {
        _deleteAccountResponse.value = deletePatientResponse
    }

    private fun onDeleteAccountFailure(deleteResponse: String) {
        _deleteAccountFailure.value = deleteResponse
    }

    fun deletePatient() {
        // With no user id, no request is sent and neither stream emits.
        val userID = CTUser.getInstance().userId ?: return

        val subscription = userService.deleteAccount(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        subscription.subscribeWith {
            // Result wraps both transport errors and HTTP responses, so most failures arrive here
            // as values rather than through onError.
            onNext { result: Result<ServiceSimple> ->
                if (result.isError) {
                    onDeleteAccountFailure(result.error().toString())
                    this.logger().e(result.error())
                } else if (result.response().isSuccessful) {
                    val simple: ServiceSimple? = result.response().body()
                    // A 2xx response with a null body emits on neither stream.
                    if (simple != null) {
                        // The server can report a failure inside a 2xx body, so success requires
                        // the error field to be null.
                        if (simple.error != null) {
                            onDeleteAccountFailure(simple.error)
                            this.logger().e(simple.error)
                        } else {
                            onDeleteCompleted(simple)
                            // setValue delivers the response to active observers synchronously, so
                            // they see it before logout starts.
                            logOut()
                        }
                    }
                } else {
                    // the error body can only be read once
                    val string = result.response().errorBody().string()
                    onDeleteAccountFailure(string)
                    this.logger().e(string)

                }
            }
            // Handles throwables that reach the subscriber without being wrapped in a Result.
            onError { throwable ->
                onDeleteAccountFailure(throwable.toString())
                this.logger().e(throwable)
            }
        }
    }

    private fun logOut() {
        // The flag is set first so it is already true while logOut(false) runs.
        loginController.logoutFlag = true
        loginController.logOut(false)
    }
}
