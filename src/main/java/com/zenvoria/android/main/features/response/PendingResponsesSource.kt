/*
 * Turns each pending message into the observable returned by calling
 * controller.entity.pendingResponses; the message itself is never read, so every trigger makes a
 * new call.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.features.user.UserMessage

import rx.Observable

internal class PendingResponsesSource(private val controller: ResponseController) : (UserMessage.ResponseEntityToControllerPending) -> Observable<out List<Response>> {
    override fun invoke(pending: UserMessage.ResponseEntityToControllerPending): Observable<out List<Response>> {
        return controller.entity.pendingResponses.invoke()
    }
}
