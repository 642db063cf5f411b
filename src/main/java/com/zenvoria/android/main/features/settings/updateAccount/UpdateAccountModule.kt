/*
 * Dagger module that holds an UpdateAccountMVP.View passed in at construction and provides that
 * same instance as a fragment-scoped binding for injection.
 */
package com.zenvoria.android.main.features.settings.updateAccount

import com.zenvoria.android.main.app.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class UpdateAccountModule(
    val view: UpdateAccountMVP.View
)
{
    @FragmentScope
    @Provides
    fun provideAddPatientView(): UpdateAccountMVP.View
    {
        return view
    }
}
