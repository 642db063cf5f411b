/*
 * Reads a stimulus model's styled text, which may be null.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal val RecognitionText: (StimulusPresenter.Model) -> String? = { it.styledText }
