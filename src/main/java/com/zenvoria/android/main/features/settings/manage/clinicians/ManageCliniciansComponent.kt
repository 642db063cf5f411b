/*
 * Unscoped Dagger subcomponent that acts as parent for the add, choose and remove clinician
 * subcomponents, so each child can use the bindings this component can reach.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians

import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddComponent
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.McChooseComponent
import com.zenvoria.android.main.features.settings.manage.clinicians.remove.McRemoveComponent
import dagger.Subcomponent

@Subcomponent
interface ManageCliniciansComponent
{
    fun add(): McAddComponent
    fun choose(): McChooseComponent
    fun remove(): McRemoveComponent
}
