/*
 * Highlights the word at the shared recognition position in the styled text.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal class StyledTextHighlighter(private val view: StimulusView) : (String?) -> Unit by { text ->
    val colorWord = text!!.split(" ")[StimulusPresenter.realTimeRecognitionWordPosition]
    view.setText().call(StimulusPresenter.highlightWordInString(colorWord, text))
}
