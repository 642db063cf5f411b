/*
 * Success handler for post-signup data: stores the response in PostSignUpDataHolder, then, for a
 * non-English user whose account setup is unfinished and whose status is not clinician_setup,
 * fetches the en-US copy on the io scheduler for SavePostSignUpData.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup

import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class PostSignUpSetupAction (private val user: User) : (NetworkTry<PostSignUpData>) -> Unit {

    override fun invoke(networkTry: NetworkTry<PostSignUpData>): Unit {

        // Stored before any locale check, so it is set even when the user's locale is null.
        PostSignUpDataHolder.instance.postSignUpData = networkTry.response

        val language = user.locale()

        if (language != null) {

            val continueAccountSetupData = ContinueAccountSetup.getContinueAccountSetupDataFrom(user)

            // Non-English users still in account setup also need the English post-signup data
            if (language.split("-")[0].trim() != "en"
                    && !continueAccountSetupData.isSetupCompleted
                    && user.customerStatus() != "clinician_setup") {

                // Example: "pt-BR" splits to "pt", so this runs; "en-GB" gives "en" and is
                // skipped. A null accessToken throws here, and the returned subscription is not
                // kept.
                UserEntity
                        .userEntity
                        .getPostSignupData(user.accessToken()!!, "en-US")
                        .subscribeOn(Schedulers.io())
                        .subscribeWith { onNext(SavePostSignUpData) }
            }
        }
    }
}
