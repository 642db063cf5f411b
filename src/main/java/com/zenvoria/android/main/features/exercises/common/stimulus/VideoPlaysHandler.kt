/*
 * On a Start event, installs a completion handler that emits Finished into the event subject, so
 * the end of playback feeds back into the presenter's events.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import rx.subjects.PublishSubject

internal class VideoPlaysHandler constructor(
    private val view: StimulusView,
    private val events: PublishSubject<StimulusPresenter.Events>
) : Function1<StimulusPresenter.Events.Start, Unit> {
    override fun invoke(p1: StimulusPresenter.Events.Start) = view.setVideoOnComplete(VideoCompleteListener(events))
}
