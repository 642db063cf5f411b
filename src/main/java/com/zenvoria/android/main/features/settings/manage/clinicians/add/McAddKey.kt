/*
 * Flow key for a dialog under the manage-clinicians screen: it names McAddDialogFactory to build
 * the dialog, attaches McAddService, and carries mutable loading, error and success values that
 * Parceler saves with the key.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add

import com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansKey
import com.zenvoria.android.main.flow.dialog.WithDialog
import com.zenvoria.android.main.flow.service.WithDaggerService
import com.zenvoria.android.main.flow.service.WithDaggerServices

import flow.ClassKey
import flow.TreeKey

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.parceler.Transient

@WithDialog(McAddDialogFactory::class)
@WithDaggerServices(
    services = [WithDaggerService(McAddService::class)]
)
@Parcel(Parcel.Serialization.BEAN)
class McAddKey @ParcelConstructor constructor(
        val parent: ManageCliniciansKey,
        var loading: Boolean,
        var error: String?,
        var success: String?
) : ClassKey(),
        TreeKey {

    /**
     * Parceler skips this getter; the parent is saved as a constructor property.
     */
    @Transient
    override fun getParentKey(): ManageCliniciansKey = parent
}
