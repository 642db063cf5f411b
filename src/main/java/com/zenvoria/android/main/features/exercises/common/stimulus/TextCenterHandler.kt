/*
 * On each TextCenter event, ignores the event and calls the view's centering action with null.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events.TextCenter

internal class TextCenterHandler(private val view: StimulusView) : (TextCenter) -> Unit by {
    view.centerText().call(null)
}
