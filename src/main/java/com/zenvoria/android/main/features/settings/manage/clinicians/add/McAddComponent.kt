/*
 * Dagger subcomponent scoped to McAddKey that injects the add-clinician screen and its service.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add

import com.zenvoria.android.main.app.SingleIn
import dagger.Subcomponent

@SingleIn(McAddKey::class)
@Subcomponent
interface McAddComponent
{
    fun inject(screen: McAddScreen)
    fun inject(service: McAddService)
}
