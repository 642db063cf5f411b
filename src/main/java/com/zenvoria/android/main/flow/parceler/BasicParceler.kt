/*
 * Converts Flow history keys to and from Parcelable, passing Parcelable keys through unchanged and
 * wrapping all other keys with Parceler.
 */
package com.zenvoria.android.main.flow.parceler

import android.os.Parcelable
import com.zenvoria.android.main.app.climbToNotAutoValue
import com.zenvoria.android.main.app.logger
import flow.KeyParceler
import org.parceler.Parcels

object BasicParceler :
        KeyParceler {

    override fun toParcelable(key: Any): Parcelable {
        if (key is Parcelable) return key

        try {
            // Wraps using the class that climbToNotAutoValue returns for the key's class, not the
            // runtime class itself.
            return Parcels.wrap<Any>(climbToNotAutoValue(key.javaClass), key)
        } catch (e: Exception) {
            this.logger().e(e, "Parcel error for $key")
            throw e
        }
    }

    override fun toKey(parcelable: Parcelable): Any {
        return Parcels.unwrap<Any>(parcelable)
    }
}
