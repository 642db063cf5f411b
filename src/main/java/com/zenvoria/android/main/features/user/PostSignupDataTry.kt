/*
 * Turns the Retrofit Result carrying PostSignUpData into a NetworkTry through tryCall, the form
 * PostSignUpSetupAction and SavePostSignUpData take as input.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpData

import retrofit2.adapter.rxjava.Result

object PostSignupDataTry : (Result<PostSignUpData>) -> NetworkTry<PostSignUpData> {

    override fun invoke (retroResult: Result<PostSignUpData>): NetworkTry<PostSignUpData> {

        return tryCall(retroResult)
    }
}
