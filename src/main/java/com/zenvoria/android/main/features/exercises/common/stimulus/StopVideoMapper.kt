/*
 * Casts each ActivityPaused event to Events and returns the same object unchanged.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events.ActivityPaused

object StopVideoMapper : (ActivityPaused) -> Events by(
        { it as Events }
)
