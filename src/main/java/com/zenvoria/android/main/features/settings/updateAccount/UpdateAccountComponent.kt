/*
 * Fragment-scoped Dagger subcomponent built with UpdateAccountModule, whose MVP view binding is
 * available when the update-account dialog is injected.
 */
package com.zenvoria.android.main.features.settings.updateAccount

import com.zenvoria.android.main.app.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        UpdateAccountModule::class
    ]
)
interface UpdateAccountComponent
{
    fun inject(fragment: UpdateAccountDialog)
}
