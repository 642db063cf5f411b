/*
 * Acts as the withLatestFrom combiner that pairs the latest model's styled text with the
 * scheduling event, which may be null.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import kotlin.Pair

/**
 * Pairs the model's styled text with the scheduling event
 */
internal object ShowSkipWordButtonPairing : (StimulusPresenter.Events.ScheduleSkipWordToShow?, StimulusPresenter.Model) -> Pair<String?, StimulusPresenter.Events.ScheduleSkipWordToShow?> {
    override fun invoke(p1: StimulusPresenter.Events.ScheduleSkipWordToShow?, p2: StimulusPresenter.Model): Pair<String?, StimulusPresenter.Events.ScheduleSkipWordToShow?> {
        // The text goes in the first slot because the has-text filter reads only that slot.
        return Pair(p2.styledText, p1)
    }
}
