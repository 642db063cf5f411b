/*
 * Stores the fetched post-signup data, then saves the user. When the locale's language is not
 * English, setup is unfinished and the customer status is not clinician_setup, it first fetches
 * English post-signup data. In that case the save is left to LoginPostSignUpDataSaver, which runs
 * when the English fetch emits. Otherwise saveUser is called directly.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.subscriber
import rx.schedulers.Schedulers

/**
 * Handles the result of a post-signup info retrieval, and saves the user.
 */
internal class LoginPostSignUpDataHandler(
    private val user: User,
    private val controller: UserController
) : (NetworkTry<PostSignUpData>) -> Unit {
    override fun invoke(nt: NetworkTry<PostSignUpData>) {
        PostSignUpDataHolder.instance.postSignUpData = nt.response

        if (user.locale() == null) {
            controller.userEntity.saveUser(user)
        } else {
            user.locale()?.let { locale ->
                val loginDefaultLanguage = locale.split("-")[0].trim()
                val data = ContinueAccountSetup.getContinueAccountSetupDataFrom(user)
                // non-English users with unfinished setup also need the English post-signup data
                if (loginDefaultLanguage != "en" && !data.isSetupCompleted && user.customerStatus() != "clinician_setup") {
                    // The access token is asserted non-null here, and the request is subscribed on
                    // the IO scheduler.
                    val observable = controller.userEntity.getPostSignupData(user.accessToken()!!, "en-US")
                        .subscribeOn(Schedulers.io())
                    val modifier = FunctionSubscriberModifier<NetworkTry<PostSignUpData>>(subscriber())
                    modifier.onNext(LoginPostSignUpDataSaver(controller, user))
                    observable.subscribe(modifier.subscriber)
                } else {
                    controller.userEntity.saveUser(user)
                }
            }
        }
    }
}
