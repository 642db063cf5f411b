/*
 * Widens a Finished stimulus event to the general Events type by returning the very same instance,
 * so it fits streams typed on Events.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal object CastFinishedToEvents : (StimulusPresenter.Events.Finished) -> StimulusPresenter.Events {
    override fun invoke(event: StimulusPresenter.Events.Finished): StimulusPresenter.Events {
        return event
    }
}
