/*
 * Error handler for a User subscription: it logs each throwable at error level through the logger
 * extension called on the stored subscriber, and neither rethrows nor recovers.
 */
package com.zenvoria.android.advancedmode

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.user.User

import rx.lang.kotlin.FunctionSubscriberModifier

internal class RefreshUserErrorLogger(
        private val subscriber: FunctionSubscriberModifier<User>
) : (Throwable) -> Unit {
    override fun invoke(errorThrowable: Throwable) {
        subscriber.logger().e(errorThrowable)
    }
}
