/*
 * Defines the Flow navigation key for the subscription screen, carrying only a title. Its
 * annotations attach SubscribeDialogFactory as its dialog and fix portrait on phones and landscape
 * on tablets. They also pick a horizontal signup transition when arriving from the account,
 * contacts or EULA keys. Parceler builds it through the title constructor, which matches what
 * SubscribeKey$$Parcelable writes.
 */
package com.zenvoria.android.main.features.subscribe

import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.signup.acceptEula.AcceptEulaKey
import com.zenvoria.android.main.features.signup.account.AccountKey
import com.zenvoria.android.main.features.signup.contacts.ContactsKey
import com.zenvoria.android.main.flow.dialog.WithDialog
import com.zenvoria.android.main.flow.orientation.DeviceTarget
import com.zenvoria.android.main.flow.orientation.Orientation
import com.zenvoria.android.main.flow.orientation.OrientationType
import com.zenvoria.android.main.flow.orientation.WithOrientations
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation
import com.zenvoria.android.main.flow.segue.WithSegue
import com.zenvoria.android.main.flow.segue.WithSegues

import flow.ClassKey
import flow.TreeKey

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
@WithDialog(SubscribeDialogFactory::class)
@WithOrientations(
    orientations = [Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT), Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)]
)
@WithSegues(
    segues = [WithSegue(from = AccountKey::class, value = SignupHorizontalTranslation::class),
    WithSegue(from = ContactsKey::class, value = SignupHorizontalTranslation::class),
    WithSegue(from = AcceptEulaKey::class, value = SignupHorizontalTranslation::class)]
)
class SubscribeKey @ParcelConstructor constructor(val title: String) : ClassKey(), TreeKey {
  /**
   * As a TreeKey its parent is whatever BaseKey.create() returns, which places it under that key
   * in Flow's tree.
   */
  override fun getParentKey(): BaseKey {
    return BaseKey.create()
  }
}
