/*
 * Logout error callback: logs the throwable first, then unsubscribes the modifier's subscriber so
 * no further logout events arrive.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.logger

import rx.lang.kotlin.FunctionSubscriberModifier

class LogOutErrorHandler (private val modifier: FunctionSubscriberModifier<User>)
    : (Throwable) -> Unit {

    override fun invoke(it: Throwable): Unit {

        modifier.logger().e(it)
        modifier.subscriber.unsubscribe()
    }
}
