/*
 * Applies task-type styling before text is shown. The two checks are independent, so a task type
 * gets smaller text, the specific font, both, or neither.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model
import com.zenvoria.android.util.Helper

internal class TextUpdate(private val view: StimulusView) : (Model) -> Unit by {
    if (Helper.shouldShowSmallerStimulusText(it.taskType))
        view.decreaseTextSize().call()
    if (Helper.shouldUseSpecificFontForStimulusText(it.taskType))
        view.setFont().call()
}
