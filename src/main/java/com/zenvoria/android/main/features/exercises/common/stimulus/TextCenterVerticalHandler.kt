/*
 * On each TextCenterVertical event, ignores the event and calls the view's vertical centering
 * action with null.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events.TextCenterVertical

internal class TextCenterVerticalHandler(private val view: StimulusView) : (TextCenterVertical) -> Unit by {
    view.centerVerticalText().call(null)
}
