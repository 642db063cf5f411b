/*
 * Dagger module that keeps the view given at construction and provides that same object wherever
 * AddPatientMVP.View is requested.
 */
package com.zenvoria.android.advancedmode.clinician.addPatient

import com.zenvoria.android.main.app.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AddPatientModule(val view: AddPatientMVP.View) {

    @FragmentScope
    @Provides
    fun provideAddPatientView(): AddPatientMVP.View {
        return view
    }
}
