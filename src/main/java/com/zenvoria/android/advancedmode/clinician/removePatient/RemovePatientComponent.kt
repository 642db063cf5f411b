/*
 * Fragment-scoped Dagger subcomponent that uses RemovePatientModule to inject dependencies into a
 * RemovePatientActivity.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient

import com.zenvoria.android.main.app.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [RemovePatientModule::class])
interface RemovePatientComponent {

    fun inject(fragment: RemovePatientActivity)
}
