/*
 * Dagger module that stores the view passed to its constructor and returns that same instance
 * whenever PatientSelectionMVP.View is requested in the fragment scope.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection

import com.zenvoria.android.main.app.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class PatientSelectionModule(val view: PatientSelectionMVP.View) {

    @FragmentScope
    @Provides
    fun providePatientSelectionView(): PatientSelectionMVP.View {
        return view
    }
}
