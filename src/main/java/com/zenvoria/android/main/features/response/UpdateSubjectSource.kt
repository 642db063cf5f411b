/*
 * Ignores its trigger and returns the controller's updateSubject through asObservable, which hides
 * the subject's methods from callers.
 */
package com.zenvoria.android.main.features.response

import rx.Observable

internal class UpdateSubjectSource(private val controller: ResponseController) : (Void?) -> Observable<out Void> {
    override fun invoke(trigger: Void?): Observable<out Void> {
        return controller.updateSubject.asObservable()
    }
}
