/*
 * Error callback for the patient login check; every throwable it receives is handed to the logger
 * obtained from the subscriber modifier.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.logger
import rx.lang.kotlin.FunctionSubscriberModifier

/**
 * The constructor.
 *
 * @param modifier The FunctionSubscriberModifier.
 */
internal class CheckPatientLoginError
(
    private val modifier: FunctionSubscriberModifier<User>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        modifier.logger().e(it)
    }

}
