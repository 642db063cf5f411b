/*
 * Flow navigation key for the manage-clinicians screen, nested under a LoggedInKey, which attaches
 * ManageCliniciansService and is saved by Parceler in bean mode.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians

import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.flow.service.WithDaggerService
import com.zenvoria.android.main.flow.service.WithDaggerServices

import flow.ClassKey
import flow.TreeKey

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.parceler.Transient

@WithDaggerServices(
    services = [WithDaggerService(ManageCliniciansService::class)]
)
@Parcel(Parcel.Serialization.BEAN)
class ManageCliniciansKey @ParcelConstructor constructor(
        val parent: LoggedInKey
) : ClassKey(),
        TreeKey {

    /**
     * Parceler skips this getter; the parent is saved as the constructor property instead.
     */
    @Transient
    override fun getParentKey(): LoggedInKey = parent
}
