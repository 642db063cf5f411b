/*
 * Flow key for the language step of the signup wizard. Its annotations give the layout, the
 * allowed orientations (portrait on phones, landscape on tablets) and horizontal segues from the
 * contacts, account and clinician keys. Its only state is the parent SignupKey, whose form holds
 * the wizard pages; page, setPage and hasPage read or replace the Language page in that form.
 * Parceler serializes the parent field and rebuilds the key through create.
 */
package com.zenvoria.android.main.features.signup.language

import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.signup.SignupKey
import com.zenvoria.android.main.features.signup.findPage
import com.zenvoria.android.main.features.signup.hasPage
import com.zenvoria.android.main.features.signup.setPage
import com.zenvoria.android.main.features.signup.SignupWizardPage
import com.zenvoria.android.main.features.signup.account.AccountKey
import com.zenvoria.android.main.features.signup.clinician.ClinicianInfoKey
import com.zenvoria.android.main.features.signup.contacts.ContactsKey
import com.zenvoria.android.main.flow.layout.WithLayout
import com.zenvoria.android.main.flow.orientation.DeviceTarget
import com.zenvoria.android.main.flow.orientation.Orientation
import com.zenvoria.android.main.flow.orientation.OrientationType
import com.zenvoria.android.main.flow.orientation.WithOrientations
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation
import com.zenvoria.android.main.flow.segue.WithSegue
import com.zenvoria.android.main.flow.segue.WithSegues
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.android.signup.v3.api.Language
import com.zenvoria.android.signup.v3.api.Page
import flow.ClassKey
import flow.TreeKey
import kotlin.jvm.JvmStatic
import org.parceler.Parcel
import org.parceler.ParcelFactory
import org.parceler.ParcelProperty

@WithLayout(R.layout.signup_language_screen)
@WithOrientations(
    orientations = [
        Orientation(
            target = DeviceTarget.PHONE,
            type = OrientationType.PORTRAIT
        ),
        Orientation(
            target = DeviceTarget.TABLET,
            type = OrientationType.LANDSCAPE
        )]
)
@WithSegues(
    segues = [
        WithSegue(from = ContactsKey::class, value = SignupHorizontalTranslation::class),
        WithSegue(from = AccountKey::class, value = SignupHorizontalTranslation::class),
        WithSegue(from = ClinicianInfoKey::class, value = SignupHorizontalTranslation::class)]
)
@Parcel(Parcel.Serialization.FIELD)
class LanguageKey private constructor() : ClassKey(), TreeKey, SignupWizardPage {

    @ParcelProperty("parent")
    var parent: SignupKey? = null

    /**
     * When parent is null, a new patient SignupKey is created on every call, so this fallback is
     * not shared between calls.
     */
    override fun getParentKey(): Any =
        parent ?: createParentKey()

    /**
     * The contacts step gets the same parent, so both steps edit one form.
     */
    override fun next(): SignupWizardPage =
        ContactsKey.create(parent)

    override var signup: SignupKey
        get() = parent!!
        set(parent) {
            this.parent = parent
        }

    override fun page(): Language =
        findPage(parent!!.form(), Language::class.java)

    /**
     * The cast to Language fails for any other page type. The form returned by setPage is stored
     * back on the parent through setForm.
     */
    override fun setPage(page: Any?) =
        parent!!.setForm(setPage(parent!!.form(), page as Language as Page))

    override fun hasPage(): Boolean =
        hasPage(parent!!.form(), Language::class.java)

    /**
     * No previous step is reported, so backward moves through the wizard stop here.
     */
    override fun previous(): SignupWizardPage? = null

    companion object {

        @ParcelFactory
        @JvmStatic
        fun create(parent: SignupKey?) =
            LanguageKey().apply { this.parent = parent ?: createParentKey() }

        private fun createParentKey(): SignupKey =
            SignupKey.create(null, Account.Type.patient, null)

    }
}
