/*
 * Unscoped Dagger subcomponent that exposes the two login screen child components and the
 * LoginController binding.
 */
package com.zenvoria.android.main.features.login

import com.zenvoria.android.main.features.login.screen.LoginScreenComponent
import com.zenvoria.android.main.features.login.screen.PatientLoginScreenComponent

import dagger.Subcomponent

@Subcomponent
interface LoginComponent {
  fun screen(): LoginScreenComponent
  fun patientScreen() : PatientLoginScreenComponent
  fun controller(): LoginController
}
