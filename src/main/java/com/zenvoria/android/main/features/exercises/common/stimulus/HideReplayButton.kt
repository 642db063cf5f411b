/*
 * Callback sending SetReplayVisibility on the bus; ReplayVideoComplete installs it as video
 * completion handler.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal class HideReplayButton constructor(
    private val dispatcher: StimulusBus,
) : Function0<Unit> {
    override operator fun invoke() = dispatcher.send(StimulusPresenter.Events.SetReplayVisibility())
}
