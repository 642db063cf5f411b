/*
 * Checks the state of a single-sign-on login by token and reports the result to the screen through
 * two LiveData streams. A call to checkLoginResponse asks the user service once; a pending reply
 * schedules another call, so one login check runs as a chain of requests rather than a single one.
 * The service call runs on the IO scheduler and its result is handled on the main thread, which is
 * where both LiveData values are set. On success the returned token, if present, is also broadcast
 * on the shared user bus as a login message.
 */
package com.zenvoria.android.main.features.login.sso

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.UserService
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserMessage

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class SSOViewModel: ViewModel() {

    companion object {
        /**
         * Compared verbatim with the status string in the reply; any other value counts as still
         * pending.
         */
        const val STATUS_SUCCEEDED = "SUCCEEDED"
        const val STATUS_FAILED = "FAILED"
        private const val POLL_DELAY_SECONDS = 2L
    }

    /**
     * Both collaborators are shared singletons, taken once when the view model is built.
     */
    private val userBus: UserBus = UserBus.instance
    private val userService : UserService = NetworkRepo.userService

    private val _checkLoginSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val checkLoginSuccess: LiveData<Boolean> get() = _checkLoginSuccess
    private fun onCheckLoginSuccess(successFlag: Boolean) {
        // Setting value directly requires the main thread; observeOn(mainThread) in
        // checkLoginResponse provides that.
        _checkLoginSuccess.value = successFlag
    }

    private val _checkLoginFailure: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val checkLoginFailure: LiveData<String> get() = _checkLoginFailure
    private fun onCheckLoginFailure(error: String) {
        _checkLoginFailure.value = error
    }

    /**
     * Calls itself again, POLL_DELAY_SECONDS later, while the status is neither SUCCEEDED nor
     * FAILED. Starting at count 1, requests go out for counts 1 to 6, and a sixth pending reply is
     * reported as a failure carrying the raw status.
     */
    fun checkLoginResponse(token: String, count: Int) {
        userService.checkLogin(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                // A reply with a null body or a null status sets neither stream, so observers see
                // nothing for that poll.
                onNext { response ->
                    if (response.response().isSuccessful) {
                        response.response().body()?.apply {
                            // a response without a status is ignored
                            status?.also { status ->
                                when (status) {
                                    STATUS_SUCCEEDED -> {
                                        // Success is published before the bus message, and it is
                                        // published even when the reply carries no token.
                                        onCheckLoginSuccess(true)
                                        this.token?.also {
                                            // The label is needed because inside apply the
                                            // receiver is the response body, not the view model.
                                            this@SSOViewModel.userBus.send(UserMessage.Login(it))
                                        }
                                    }
                                    STATUS_FAILED -> {
                                        // A FAILED reply without a message sets neither stream, so
                                        // observers are not told of that failure.
                                        this.message?.also {
                                            onCheckLoginSuccess(false)
                                            onCheckLoginFailure(it)
                                        }
                                    }
                                    else -> {
                                        // still pending: poll again after a pause, a limited
                                        // number of times
                                        if (count <= 5) {
                                            // Example: a pending reply to count 5 passes the check
                                            // and schedules count 6; a pending reply to count 6
                                            // goes to the else branch.
                                            Observable.timer(POLL_DELAY_SECONDS, TimeUnit.SECONDS)
                                                .subscribe { checkLoginResponse(token, count + 1) }
                                        }
                                        else {
                                            // Only the failure stream is set here;
                                            // checkLoginSuccess keeps its earlier value.
                                            onCheckLoginFailure(status)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Unsuccessful HTTP replies report the raw error body text as the failure
                        // message.
                        val error = response.response().errorBody().string()
                        onCheckLoginFailure(error)
                        this.logger().e(error)
                    }
                }
                onError {
                    // Transport or parsing errors report the throwable's string form, not a server
                    // message.
                    onCheckLoginFailure(it.toString())
                    this.logger().e(it)
                }
            }
    }
}
