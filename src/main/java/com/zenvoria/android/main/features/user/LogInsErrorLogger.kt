/*
 * Error handler for a sign-up data stream that writes the throwable to the subscriber's logger.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpData

import rx.lang.kotlin.FunctionSubscriberModifier

// this is the function that captures the error
internal class LogInsErrorLogger(
    private val subscriber: FunctionSubscriberModifier<NetworkTry<PostSignUpData>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // It only logs, so the error is neither rethrown nor recovered here.
        subscriber.logger().e("Error in API response $it")
    }
}
