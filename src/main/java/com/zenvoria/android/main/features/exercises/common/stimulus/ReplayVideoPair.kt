/*
 * Joins a replay event with the current model into a pair of the event's prefix list and the
 * model's video, which may be null.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object ReplayVideoPair : Function2<StimulusPresenter.Events.Replay, StimulusPresenter.Model, Pair<List<String>, String?>> {
    override fun invoke(
        p1: StimulusPresenter.Events.Replay,
        p2: StimulusPresenter.Model
    ): Pair<List<String>, String?> = Pair(p1.prefix, p2.video)
}
