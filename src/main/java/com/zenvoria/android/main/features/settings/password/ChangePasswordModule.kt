/*
 * Dagger module that holds a ChangePasswordMVP.View passed in at construction and provides that
 * same instance as a fragment-scoped binding for injection.
 */
package com.zenvoria.android.main.features.settings.password

import com.zenvoria.android.main.app.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ChangePasswordModule(
    val view: ChangePasswordMVP.View
)
{
    @FragmentScope
    @Provides
    fun provideAddPatientView(): ChangePasswordMVP.View
    {
        return view
    }
}
