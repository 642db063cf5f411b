/*
 * Dagger subcomponent scoped per ExerciseKey. It hands out the assessment and production child
 * components, which can also use its scoped bindings, and injects StimulusView directly.
 */
package com.zenvoria.android.main.features.exercises

import com.zenvoria.android.main.app.SingleIn
import com.zenvoria.android.main.features.exercises.assessment.AssessmentComponent
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusView
import com.zenvoria.android.main.features.exercises.production.ProductionComponent

import dagger.Subcomponent

@SingleIn(ExerciseKey::class)
@Subcomponent
interface ExerciseComponent {
  fun assessment(): AssessmentComponent
  fun production(): ProductionComponent
  fun inject(stimulusView: StimulusView)
}
