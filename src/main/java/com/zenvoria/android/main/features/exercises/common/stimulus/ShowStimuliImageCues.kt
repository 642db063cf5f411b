package com.zenvoria.android.main.features.exercises.common.stimulus

/**
 * Acts as a combiner that ignores the finished-recording event and returns the model's image cues,
 * which may be null.
 */
internal object ShowStimuliImageCues : (StimulusPresenter.Events.RecordingFinished, StimulusPresenter.Model) -> ImageStimulusCues? {
    override fun invoke(events: StimulusPresenter.Events.RecordingFinished, model: StimulusPresenter.Model): ImageStimulusCues? {
        return model.imageStimulusCues
    }
}
