/*
 * Prepares the view for each styled-text model. It shrinks the text for some task types and always
 * resets the shared highlight position, whether or not the text shrank.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model
import com.zenvoria.android.util.Helper

internal class StyledTextUpdate(private val view: StimulusView) : (Model) -> Unit by { model ->
    if (Helper.shouldShowSmallerStimulusText(model.taskType))
        view.decreaseTextSize().call()
    // Each new stimulus starts highlighting from its first word
    StimulusPresenter.realTimeRecognitionWordPosition = 0
}
