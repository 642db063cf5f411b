/*
 * Dagger subcomponent scoped to McRemoveKey that injects the remove-clinician screen and its
 * matching service.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove

import com.zenvoria.android.main.app.SingleIn
import dagger.Subcomponent

@SingleIn(McRemoveKey::class)
@Subcomponent
interface McRemoveComponent
{
    fun inject(screen: McRemoveScreen)
    fun inject(service: McRemoveService)
}
