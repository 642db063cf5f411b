/*
 * Fragment-scoped Dagger subcomponent built from PatientSelectionModule, whose inject method fills
 * the injected members of a PatientSelectionFragment.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection

import com.zenvoria.android.main.app.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [PatientSelectionModule::class])
interface PatientSelectionComponent {

    fun inject(fragment: PatientSelectionFragment)
}
