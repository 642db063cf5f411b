/*
 * Dagger module that provides the view given at construction as RemovePatientMVP.View, returning
 * that same object on every request.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient

import com.zenvoria.android.main.app.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class RemovePatientModule(val view: RemovePatientMVP.View) {

    @FragmentScope
    @Provides
    fun provideRemovePatientView(): RemovePatientMVP.View {
        return view
    }
}
