/*
 * Fragment-scoped Dagger subcomponent that uses AddPatientModule to supply dependencies injected
 * into AddExistingPatientActivity.
 */
package com.zenvoria.android.advancedmode.clinician.addPatient

import com.zenvoria.android.main.app.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [AddPatientModule::class])
interface AddPatientComponent {

    fun inject(activity: AddExistingPatientActivity)
}
