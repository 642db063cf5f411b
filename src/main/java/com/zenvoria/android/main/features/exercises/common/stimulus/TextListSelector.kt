/*
 * Reads a model's list of string and integer pairs, which may be null.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model

object TextListSelector : (Model) -> List<Pair<String, Int>>? by (Model::textList)
