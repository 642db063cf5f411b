/*
 * Flow key for the remove-clinician dialog. It names McRemovePopup as its dialog factory and
 * McRemoveService as its Dagger service. Its mutable fields hold the loading, error, success and
 * checked-user state. Parceler copies that state through the constructor.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove

import com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansKey
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.flow.dialog.WithDialog
import com.zenvoria.android.main.flow.service.WithDaggerService
import com.zenvoria.android.main.flow.service.WithDaggerServices

import flow.ClassKey
import flow.TreeKey

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.parceler.Transient

@WithDialog(McRemovePopup::class)
@WithDaggerServices(services = [WithDaggerService(McRemoveService::class)])
@Parcel(Parcel.Serialization.BEAN)
class McRemoveKey @ParcelConstructor constructor(
        val parent: ManageCliniciansKey,
        var loading: Boolean,
        var error: String?,
        var success: String?,
        var checked: User) : ClassKey(), TreeKey {

    /**
     * The getter is marked Transient so bean serialization skips it. The parent still travels
     * through the constructor parameter.
     */
    @Transient
    override fun getParentKey(): ManageCliniciansKey = parent
}
