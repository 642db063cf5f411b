/*
 * Writes a DialogScreen as the main key's class name and its Parceler wrapper, then a 0/1 flag,
 * then the dialog written the same way when the flag is 1. fromParcel reads the fields back in
 * exactly that order.
 */
package com.zenvoria.android.main.flow

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.app.climbToNotAutoValue
import com.zenvoria.android.main.features.loading.LoadingKey

import org.parceler.ParcelConverter
import org.parceler.Parcels

class DialogScreenConverter : ParcelConverter<DialogScreen> {

  override fun toParcel(input: DialogScreen, parcel: Parcel) {
    val (mainName, mainParcel) = input.main.parcelable()
    // The class name is written first so that the reader can get a class loader for the wrapper
    // that follows.
    parcel.writeString(mainName)
    parcel.writeParcelable(mainParcel, 0)

    // Loading dialogs are not persisted.
    if (input.dialog == null || input.dialog is LoadingKey) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      val (dialogName, dialogParcel) = input.dialog.parcelable()
      parcel.writeString(dialogName)
      parcel.writeParcelable(dialogParcel, 0)
    }
  }

  fun Any.parcelable(): Pair<String, Parcelable> {
    val cls = climbToNotAutoValue(javaClass)
    return Pair(cls.name, Parcels.wrap(cls, this))
  }

  override fun fromParcel(parcel: Parcel): DialogScreen {
    val mainName = parcel.readString()!!
    // Class.forName throws if the stored name can no longer be resolved.
    val mainWrapper = parcel.readParcelable<Parcelable>(Class.forName(mainName).classLoader)
    val main = Parcels.unwrap<Any>(mainWrapper)

    // Any value but 1 means no dialog, so a screen saved with a LoadingKey dialog is restored with
    // a null dialog.
    val hasDialog = parcel.readInt() == 1
    val dialog = if (hasDialog) {
      val className = parcel.readString()!!
      val wrapper = parcel.readParcelable<Parcelable>(Class.forName(className).classLoader)
      Parcels.unwrap<Any?>(wrapper)
    } else {
      null
    }

    // This throws if the main key unwrapped to null.
    return DialogScreen(main!!, dialog)
  }
}
