/*
 * Completion callback that pushes a Finished event into the presenter's event subject each time it
 * runs.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import rx.subjects.PublishSubject

internal class VideoCompleteListener constructor(
    private val events: PublishSubject<StimulusPresenter.Events>
) : Function0<Unit> {
    override operator fun invoke() = events.onNext(StimulusPresenter.Events.Finished())
}
