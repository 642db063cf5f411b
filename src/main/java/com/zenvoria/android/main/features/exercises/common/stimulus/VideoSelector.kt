/*
 * Reads a model's video name, which may be null.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model

object VideoSelector : (Model) -> String? by (
        Model::video
        )
