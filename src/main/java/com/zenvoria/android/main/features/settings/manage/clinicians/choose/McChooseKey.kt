/*
 * Navigation key for the clinician-choice dialog. Its annotations name the dialog factory and the
 * Dagger service that go with it. It holds the parent key for the tree, a loading flag, an error
 * text, the list of clinicians and the checked user. Parceler builds it through the annotated
 * constructor.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose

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

@WithDialog(McChooseDialogFactory::class)
@WithDaggerServices(
        services = [WithDaggerService(McChooseService::class)]
)
@Parcel(Parcel.Serialization.BEAN)
class McChooseKey @ParcelConstructor constructor(
        val parent: ManageCliniciansKey,
        var loading: Boolean,
        var error: String?,
        var clinicians: ArrayList<User>?,
        var checked: User?
) : ClassKey(), TreeKey {
    @Transient
    override fun getParentKey(): Any {
        return parent
    }
}
