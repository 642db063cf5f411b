/*
 * Reads a model's plain text, which may be null and is filtered afterwards.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model

object TextSelector : (Model) -> String? by (
        Model::text
        )
