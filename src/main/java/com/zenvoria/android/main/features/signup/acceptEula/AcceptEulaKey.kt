/*
 * Navigation key for the signup step where the user accepts the EULA, laid out with
 * accept_eula_screen and fixed to portrait on phones and landscape on tablets. Its only state is
 * the parent SignupKey, which supplies the form and the AdditionalInfo page. It links to no next
 * or previous wizard page and keeps no page of its own.
 */
package com.zenvoria.android.main.features.signup.acceptEula

import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.signup.SignupKey
import com.zenvoria.android.main.features.signup.findPage
import com.zenvoria.android.main.features.signup.SignupWizardPage
import com.zenvoria.android.main.flow.layout.WithLayout
import com.zenvoria.android.main.flow.orientation.DeviceTarget
import com.zenvoria.android.main.flow.orientation.Orientation
import com.zenvoria.android.main.flow.orientation.OrientationType
import com.zenvoria.android.main.flow.orientation.WithOrientations
import com.zenvoria.android.signup.v3.api.AdditionalInfo

import flow.ClassKey
import flow.TreeKey

import org.parceler.Parcel
import org.parceler.ParcelFactory
import org.parceler.ParcelProperty

@WithLayout(R.layout.accept_eula_screen)
@WithOrientations(orientations = [Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT), Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)])
@Parcel(Parcel.Serialization.FIELD)
class AcceptEulaKey : ClassKey(), SignupWizardPage, TreeKey {

    @ParcelProperty("parent")
    lateinit var parent : SignupKey

    /**
     * Searches the parent's form for its AdditionalInfo entry; parent must be set first, or the
     * lateinit access throws.
     */
    override fun page() : AdditionalInfo = findPage(parent.form(), AdditionalInfo::class.java)

    /**
     * signup is another name for parent: both read and write the same field that goes into the
     * parcel.
     */
    override var signup: SignupKey
        get() = parent
        set(parent) {
            this.parent = parent
        }

    /**
     * Makes the signup key this key's parent in Flow's key tree.
     */
    override fun getParentKey() : Any = parent

    /**
     * Both directions return null, so no wizard page is linked before or after this one.
     */
    override fun next(): SignupWizardPage? {
        return null
    }

    override fun previous(): SignupWizardPage? {
        return null
    }

    override fun hasPage() = false
    override fun setPage(page: Any?) {  }

    companion object {

        @ParcelFactory
        fun create(parent : SignupKey) : AcceptEulaKey {
            val key = AcceptEulaKey()
            key.parent = parent
            return key
        }

    }

}
