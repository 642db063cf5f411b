/*
 * Function object that, when invoked, hides the stimulus view's graphemic cue text while keeping
 * its layout space.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import android.view.View

internal class HideGraphemicCueTextView(private val stimulusView: StimulusView) : () -> Unit {
    override fun invoke() {
        stimulusView.graphemicCueTextView.visibility = View.INVISIBLE
    }
}
