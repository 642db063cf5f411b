/*
 * Activity-scoped Dagger subcomponent built with PbcSignupModule that injects the
 * patient-by-clinician signup activity, whose module supplies the view, resource and Retrofit
 * bindings.
 */
package com.zenvoria.android.main.features.signup.patientByClinician.di

import com.zenvoria.android.main.app.ActivityScope
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(
    modules =
    [
        PbcSignupModule::class
    ]
)
interface PbcSignupComponent
{
    fun inject(activity: PatientByClinicianSignupActivity)
}
