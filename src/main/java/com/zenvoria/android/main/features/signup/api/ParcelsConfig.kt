/*
 * Registers Parceler converters for four signup API types so they can be written to and read back
 * from Android Parcels. Page values are stored as a class name followed by a Parceler-wrapped
 * Parcelable, and read back by loading that class and unwrapping. The other three types go through
 * JsonConverter, which writes a presence flag, the runtime class name and Jackson-encoded bytes.
 * The Education, Disorder and Leadsource converters only narrow the decoded object to their own
 * type. Reading and writing must keep the same field order.
 */
package com.zenvoria.android.main.features.signup.api

import android.os.Parcel
import android.os.Parcelable
import com.zenvoria.android.main.app.climbToNotAutoValue
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.signup.v3.api.Disorder
import com.zenvoria.android.signup.v3.api.Education
import com.zenvoria.android.signup.v3.api.Leadsource
import com.zenvoria.android.signup.v3.api.Page
import org.parceler.ParcelClass
import org.parceler.ParcelClasses
import org.parceler.ParcelConverter
import org.parceler.Parcels
import org.parceler.Parcel as ParcelAnnotation

@ParcelClasses(
    ParcelClass(value = Education::class, annotation = ParcelAnnotation(converter = ParcelsConfig.EducationConverter::class)),
    ParcelClass(value = Disorder::class, annotation = ParcelAnnotation(converter = ParcelsConfig.DisorderConverter::class)),
    ParcelClass(value = Leadsource::class, annotation = ParcelAnnotation(converter = ParcelsConfig.LeadsourceConverter::class)),
    ParcelClass(value = Page::class, annotation = ParcelAnnotation(converter = ParcelsConfig.PageConverter::class))
)
class ParcelsConfig {
    class PageConverter : ParcelConverter<Page> {
        override fun fromParcel(parcel: Parcel): Page {
            val name = parcel.readString()
            // The class name written by toParcel is loaded first so that its classloader can
            // resolve the wrapped Parcelable; a null name throws here.
            val wrappedName = parcel.readParcelable<Parcelable>(Class.forName(name!!).classLoader)
            return Parcels.unwrap<Page>(wrappedName)
        }

        override fun toParcel(input: Page, parcel: Parcel) {
            // The class name is written before the wrapped value, matching the order in which
            // fromParcel reads them.
            val clazz = climbToNotAutoValue(input.javaClass)
            parcel.writeString(clazz.name)
            parcel.writeParcelable(Parcels.wrap(clazz, input), 0)
        }
    }

    class EducationConverter : JsonConverter() {
        override fun fromParcel(parcel: Parcel): Education? {
            val value = super.fromParcel(parcel)

            // If the decoded object is of another class, or absent, this returns null rather than
            // failing on a cast.
            if (value is Education) {
                return value
            }

            return null
        }
    }

    class DisorderConverter : JsonConverter() {
        override fun fromParcel(parcel: Parcel): Disorder? {
            val value = super.fromParcel(parcel)

            if (value is Disorder) {
                return value
            }

            return null
        }
    }

    class LeadsourceConverter : JsonConverter() {
        override fun fromParcel(parcel: Parcel): Leadsource? {
            val value = super.fromParcel(parcel)

            if (value is Leadsource) {
                return value
            }

            return null
        }
    }

    abstract class JsonConverter : ParcelConverter<Any> {
        override fun fromParcel(parcel: Parcel): Any? {
            // Flag 0 marks a present value and 1 marks null, as toParcel writes them; a present
            // value is followed by its class name, byte length and bytes, in that order.
            if (parcel.readInt() == 0) {
                val clazzName = parcel.readString()

                val bytes = ByteArray(parcel.readInt())

                parcel.readByteArray(bytes)

                // Jackson decodes into the exact runtime class that was recorded, so a subclass
                // comes back as that subclass rather than the declared type.
                return JacksonConfig.MAPPER.readValue(bytes, Class.forName(clazzName!!))
            }

            return null
        }

        override fun toParcel(input: Any?, parcel: Parcel) {
            if (input == null) {
                parcel.writeInt(1)
            } else {
                parcel.writeInt(0)

                parcel.writeString(input.javaClass.name)

                val bytes = JacksonConfig.MAPPER.writeValueAsBytes(input)
                // The length goes before the bytes so the reader can size its buffer before
                // calling readByteArray, which needs an array of matching length.
                parcel.writeInt(bytes.size)
                parcel.writeByteArray(bytes)
            }
        }
    }
}
