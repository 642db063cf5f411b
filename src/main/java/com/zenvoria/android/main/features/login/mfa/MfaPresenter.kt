/*
 * Sends MFA validation and OTP reset requests through the shared user entity on an IO thread, and
 * delivers the results to the attached view on the main thread. A successful validation that
 * carries a non-blank access token is also broadcast on the user bus as a login. The view must be
 * attached with updateView before any result arrives, since every callback reads it.
 */
package com.zenvoria.android.main.features.login.mfa

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.UserMessage
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class MfaPresenter : MfaMVP.Presenter {

    private val userEntity: UserEntity
    private val userBus: UserBus
    /**
     * Stays uninitialized until updateView is called, and reading it earlier throws, so a request
     * must not complete before a view is attached.
     */
    private lateinit var view: MfaMVP.View

    init {
        userEntity = UserEntity.instance
        userBus = UserBus.instance
    }

    fun updateView(view: MfaMVP.View) {
        this.view = view
    }

    override fun validateMFA(userId: String, otp: String) {
        userEntity
            .validateMFA(userId, otp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                // A failed request carries no response; the view is told of the error.
                onNext { networkTry: NetworkTry<MfaResponseObject> ->
                    if (networkTry.response == null) view.onMFAError()
                    networkTry.response?.let { mfaResponse ->
                        view.onMFAConfirmation(mfaResponse)

                        // The view is confirmed even when no token came back; only a non-null,
                        // non-blank token produces a Login message, and it is sent after the view
                        // callback.
                        if (mfaResponse.accessToken?.isNotBlank() == true) {
                            loginLogoutLog("MFAPresenter#validateMFA() persisting token")
                            userBus.send(UserMessage.Login(mfaResponse.accessToken))
                        }
                    }
                }
                onError {
                    logger().e(it)
                    view.onMFAError()
                }
            }
    }

    override fun resetOTP(userId: String, resetToken: String) {
        userEntity
            .resetMFA(userId, resetToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                // A failed request is shown as an unsuccessful reset.
                onNext { networkTry: NetworkTry<MfaResponseObject> ->
                    view.onMFAReset(networkTry.response ?: MfaResponseObject(null, false, null))
                }
                // Errors are logged and reported with the same unsuccessful placeholder that is
                // used for a missing response, so the view sees a single failure shape.
                onError {
                    logger().e(it)
                    view.onMFAReset(MfaResponseObject(null, false, null))
                }
            }
    }

}
