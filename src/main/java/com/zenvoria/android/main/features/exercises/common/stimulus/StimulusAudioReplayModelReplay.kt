package com.zenvoria.android.main.features.exercises.common.stimulus

/**
 * Returns the audio to replay for the stimulus of the model
 */
internal object StimulusAudioReplayModelReplay : (StimulusPresenter.Model) -> List<String>? {
    override fun invoke(model: StimulusPresenter.Model): List<String>? {
        // The audio list is returned unfiltered; emptiness is left to callers.
        return model.stimulusReplayAudio
    }
}
