/*
 * Dagger subcomponent scoped to PatientLoginKey that supplies the patient login presenter and
 * injects the patient login screen.
 */
package com.zenvoria.android.main.features.login.screen

import com.zenvoria.android.main.app.SingleIn
import dagger.Subcomponent

@SingleIn(PatientLoginKey::class)
@Subcomponent
interface PatientLoginScreenComponent {
    fun presenter(): PatientLoginPresenter
    fun inject(screen: PatientLoginScreen)
}
