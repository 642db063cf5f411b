/*
 * Dagger subcomponent scoped to McChooseKey that injects the choose-clinician screen and its
 * matching service.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose

import com.zenvoria.android.main.app.SingleIn
import dagger.Subcomponent

@SingleIn(McChooseKey::class)
@Subcomponent
interface McChooseComponent
{
    fun inject(screen: McChooseScreen)
    fun inject(service: McChooseService)
}
