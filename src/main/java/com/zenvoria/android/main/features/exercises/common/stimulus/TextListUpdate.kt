/*
 * Shrinks the view's text for task types that call for smaller stimulus text. The font is left
 * untouched.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model
import com.zenvoria.android.util.Helper

internal class TextListUpdate(private val view: StimulusView) : (Model) -> Unit by { model ->
    if (Helper.shouldShowSmallerStimulusText(model.taskType)) {
        view.decreaseTextSize().call()
    }
}
