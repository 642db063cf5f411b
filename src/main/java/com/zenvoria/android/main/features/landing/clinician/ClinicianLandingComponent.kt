/*
 * Unscoped Dagger subcomponent that injects the fields of ClinicianLandingScreen.
 */
package com.zenvoria.android.main.features.landing.clinician

import dagger.Subcomponent

@Subcomponent
interface ClinicianLandingComponent {
  fun inject(landingScreen: ClinicianLandingScreen)
}
