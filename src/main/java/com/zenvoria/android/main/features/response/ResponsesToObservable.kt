/*
 * Turns a response list into an observable that emits each response in list order, then completes.
 */
package com.zenvoria.android.main.features.response

import rx.Observable

internal object ResponsesToObservable : (List<Response>) -> Observable<out Response> {
    override fun invoke(responses: List<Response>): Observable<out Response> {
        return Observable.from<Response>(responses)
    }
}
