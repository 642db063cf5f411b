/*
 * Maps each incoming update to the controller's updateSubject through one UpdateSubjectSource,
 * merging all resulting streams into one with flatMap.
 */
package com.zenvoria.android.main.features.response

import rx.Observable

internal class UpdateSubjectFlatMap(private val controller: ResponseController) : (Observable<out Void>) -> Observable<*> {
    override fun invoke(updates: Observable<out Void>): Observable<*> {
        val source = UpdateSubjectSource(controller)
        return updates.flatMap { source(it) }
    }

}
