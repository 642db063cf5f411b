/*
 * Logs that playback ended and sends a Finished event on the stimulus bus, but only when the
 * model's video is null or empty.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.app.logger

class OtherPlaysFinishedAction(
    private val dispatcher: StimulusBus
) : (StimulusPresenter.Model) -> Unit {

    override fun invoke(model: StimulusPresenter.Model) {

        StimulusPresenter.Companion.logger().i("otherPlays finished")

        if (model.video.isNullOrEmpty()) {
            dispatcher.send(StimulusPresenter.Events.Finished())
        }
    }
}
