/*
 * Dagger subcomponent for the logged-in state that uses LoggedInModule. It hands out network
 * resources and a response controller, and it opens child subcomponents for the dashboard,
 * exercises, email confirmation, EULA and clinician management.
 */
package com.zenvoria.android.main.features.user.loggedin

import com.zenvoria.android.main.app.SingleIn
import com.zenvoria.android.main.features.dashboard.DashboardComponent
import com.zenvoria.android.main.features.exercises.ExerciseComponent
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.settings.email.ConfirmEmailComponent
import com.zenvoria.android.main.features.settings.eula.EulaComponent
import com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansComponent
import com.zenvoria.android.main.features.user.patient.PatientResource
import com.zenvoria.android.scoring.SessionResource

import dagger.Subcomponent

/**
 * Bindings marked SingleIn(LoggedInKey) are created once per instance of this component, so
 * PatientResource is shared by every object this component builds.
 */
@SingleIn(LoggedInKey::class)
@Subcomponent(
  modules = [LoggedInModule::class]
)
interface LoggedInComponent {

  /**
   * Resources
   */
  fun patientResource(): PatientResource

  fun sessionResource(): SessionResource

  /**
   * Controllers
   */
  fun response(): ResponseController

  /**
   * Features
   */
  fun dashboard(): DashboardComponent

  /**
   * Each of these accessors returns a child subcomponent that can draw on this component's
   * bindings, such as PatientResource.
   */
  fun exercise(): ExerciseComponent

  fun confirmEmail(): ConfirmEmailComponent

  fun eula(): EulaComponent

  fun manageClinicians(): ManageCliniciansComponent
}
