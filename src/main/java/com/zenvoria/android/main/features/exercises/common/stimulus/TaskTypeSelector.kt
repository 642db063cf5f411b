/*
 * Reads the model's task type, which may be null, for BackgroundVisibilityBinder.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

object TaskTypeSelector : (StimulusPresenter.Model) -> String? {
  override fun invoke(model: StimulusPresenter.Model) = model.taskType
}
