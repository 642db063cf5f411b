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
     * updateView must be called before either request delivers a result, or the callbacks throw.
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
                // A null response is dropped without any view callback.
                onNext { networkTry: NetworkTry<MfaResponseObject> ->
                    networkTry.response?.let { mfaResponse ->
                        view.onMFAConfirmation(mfaResponse)

                        // The view hears the result first; a Login message goes out only for a
                        // non-blank token.
                        if (mfaResponse.accessToken?.isNotBlank() == true) {
                            loginLogoutLog("MFAPresenter#validateMFA() persisting token")
                            userBus.send(UserMessage.Login(mfaResponse.accessToken))
                        }
                    }
                }
                // Errors are only logged, so the view gets no callback on failure.
                onError { logger().e(it) }
            }
    }

    override fun resetOTP(userId: String, resetToken: String) {
        userEntity
            .resetMFA(userId, resetToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext { networkTry: NetworkTry<MfaResponseObject> ->
                    networkTry.response?.let { view.onMFAReset(it) }
                }
                onError { logger().e(it) }
            }
    }

}
