/*
 * Chooses which container id the stimulus view shows for a model by checking the kinds of stimulus
 * in a fixed order.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.isNullOrEmpty

internal object DisplayedChildSelector : (StimulusPresenter.Model) -> Int {

    /**
     * Order matters: a model with both video and image shows the video container, and text or
     * styled text wins over a text list.
     */
    override fun invoke(model: StimulusPresenter.Model) = when {
        !model.video.isNullOrEmpty() -> R.id.exercise_stimulus_video_container
        null != model.image -> R.id.exercise_stimulus_image_container
        null != model.text || null != model.styledText -> R.id.exercise_stimulus_text_container
        !model.textList.isNullOrEmpty() -> R.id.exercise_stimulus_three_texts_container
        // Audio is checked last; a model with none of these kinds throws IllegalStateException,
        // which reaches the subscriber.
        !model.audio.isNullOrEmpty() -> R.id.exercise_stimulus_audio_container
        else -> throw IllegalStateException()
    }
}
