/*
 * Reads a model's styled text, which may be null and is filtered afterwards.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model

object StyledTextSelector : (Model) -> String? by (
        Model::styledText
        )
