/*
 * Dagger subcomponent scoped to AssessmentScreenState that fills the injected fields of the
 * assessment screen, parade and service from one shared scope.
 */
package com.zenvoria.android.main.features.exercises.assessment

import com.zenvoria.android.main.app.SingleIn
import com.zenvoria.android.parade.AssessmentParade

import dagger.Subcomponent

@SingleIn(AssessmentScreenState::class)
@Subcomponent
interface AssessmentComponent {
  fun inject(assessmentScreen: AssessmentScreen)
  fun inject(assessmentParade: AssessmentParade)
  fun inject(assessmentService: AssessmentService)
}
