/*
 * Fragment-scoped Dagger subcomponent built with ChangePasswordModule, whose MVP view binding is
 * available when the change-password dialog is injected.
 */
package com.zenvoria.android.main.features.settings.password

import com.zenvoria.android.main.app.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ChangePasswordModule::class
    ]
)
interface ChangePasswordComponentNew
{
    fun inject(fragment: ChangePasswordDialog)
}
