/*
 * Extracts the stimulus model from a production screen state.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal val RecognitionStimulus: (ProductionScreenState) -> StimulusPresenter.Model = { it.stimulus() }
