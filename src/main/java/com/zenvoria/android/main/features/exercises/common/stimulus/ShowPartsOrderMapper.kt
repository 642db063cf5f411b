package com.zenvoria.android.main.features.exercises.common.stimulus

/**
 * Casts the uploaded recording event from the bus to a general [StimulusPresenter.Events]
 */
internal object ShowPartsOrderMapper : (StimulusPresenter.Events.RecordingUploaded?) -> StimulusPresenter.Events {
    override fun invoke(event: StimulusPresenter.Events.RecordingUploaded?): StimulusPresenter.Events {
        // A null event throws here, since the cast target is non-null.
        return event as StimulusPresenter.Events
    }

}
