/*
 * Error callback for a NetworkTry<PostSignUpData> stream: logs the throwable, via its string form
 * in the message, as an error through the modifier's logger, and neither unsubscribes nor
 * rethrows.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpData

import rx.lang.kotlin.FunctionSubscriberModifier

class LogFreshCopyError (private val modifier: FunctionSubscriberModifier<NetworkTry<PostSignUpData>>)
    : (Throwable) -> Unit {

    override fun invoke(it: Throwable): Unit {

        modifier.logger().e("Error in API response $it")
    }
}
