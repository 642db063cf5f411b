/*
 * Joins a Replay event with the current model into a Pair, which is the single argument
 * OtherReplaysHandler takes.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import kotlin.Pair

object OtherReplaysPairing : (StimulusPresenter.Events.Replay, StimulusPresenter.Model) -> Pair<StimulusPresenter.Events.Replay, StimulusPresenter.Model> {

    override fun invoke(
        event: StimulusPresenter.Events.Replay,
        model: StimulusPresenter.Model
    ) = Pair(event, model)
}
