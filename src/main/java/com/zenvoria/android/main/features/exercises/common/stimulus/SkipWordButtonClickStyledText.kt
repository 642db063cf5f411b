package com.zenvoria.android.main.features.exercises.common.stimulus

/**
 * This just returns the styled text of the model
 */
internal object SkipWordButtonClickStyledText : (Void?, StimulusPresenter.Model) -> String? {
    override fun invoke(v: Void?, model: StimulusPresenter.Model): String? {
        // Null text is dropped by the subscriber's filterNotNull step.
        return model.styledText
    }
}
