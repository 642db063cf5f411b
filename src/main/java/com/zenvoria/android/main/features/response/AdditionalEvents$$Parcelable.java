/*
 * Lets Android write an AdditionalEvents value into a Parcel and rebuild it. The layout is: an
 * identity int; the actions list as a count, or -1 for null, followed by each Event; the events
 * list in the same form; then the data object. Events and data go through their own wrapper
 * classes and share this method's IdentityCollection. As a result, an Event instance appearing in
 * both lists is written once and read back as one shared object. Reading mirrors this order and
 * builds the result through AdditionalEvents.toParcel.
 */
package com.zenvoria.android.main.features.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.response.values.AdditionalData$Data$$Parcelable;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.main.features.response.values.Event$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdditionalEvents$$Parcelable
    implements Parcelable, ParcelWrapper<AdditionalEvents>
{

    private AdditionalEvents additionalEvents$$0;

    /**
     * Android finds this field by name. Each rebuild uses a new IdentityCollection for the whole
     * object graph in one parcel.
     */
    public static final Parcelable.Creator<AdditionalEvents$$Parcelable> CREATOR = new Parcelable.Creator<AdditionalEvents$$Parcelable>() {


        public AdditionalEvents$$Parcelable createFromParcel(Parcel parcel$$8) {
            return new AdditionalEvents$$Parcelable(AdditionalEvents$$Parcelable.read(parcel$$8, new IdentityCollection()));
        }

        public AdditionalEvents$$Parcelable[] newArray(int size) {
            return new AdditionalEvents$$Parcelable[size];
        }

    }
    ;

    public AdditionalEvents$$Parcelable(AdditionalEvents additionalEvents$$2) {
        additionalEvents$$0 = additionalEvents$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new map per top-level write, shared below with every nested Event and data write.
        write(additionalEvents$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AdditionalEvents additionalEvents$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A value of -1 means this instance is new to the map. Any other value writes only the
        // identity as a back-reference.
        int identity$$0 = identityMap$$0 .getKey(additionalEvents$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(additionalEvents$$1);
            parcel$$1 .writeInt(identity$$0);
            // -1 marks a null list and 0 an empty one, so read can tell them apart. For example,
            // actions [e1, e2] and events null write 2, e1, e2, then -1.
            if (additionalEvents$$1 .actions() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(additionalEvents$$1 .actions().size());
                for (Event event$$0 : additionalEvents$$1 .actions()) {
                    Event$$Parcelable.write(event$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            if (additionalEvents$$1 .events() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(additionalEvents$$1 .events().size());
                for (Event event$$1 : additionalEvents$$1 .events()) {
                    Event$$Parcelable.write(event$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            // Data goes last, after both lists; read takes it last as well, as the third toParcel
            // argument.
            AdditionalData$Data$$Parcelable.write(additionalEvents$$1 .data(), parcel$$1, flags, identityMap$$0);
        }
    }

    public AdditionalEvents getParcel() {
        return additionalEvents$$0;
    }

    public static AdditionalEvents read(Parcel parcel$$9, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$9 .readInt();
        // A finished identity returns the earlier object. A reserved one means this value's nested
        // contents referred back to it before it was built.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AdditionalEvents) identityMap$$1 .get(identity$$1));
        } else {
            // The reservation stays open until toParcel returns, so any Event or data that points
            // back to this AdditionalEvents triggers the loop exception above.
            int reservation$$0 = identityMap$$1 .reserve();
            List<Event> list$$0;
            int length$$0 = parcel$$9 .readInt();
            // Any negative count reads back as null. A count of 0 gives an empty ArrayList, so
            // null and empty survive the round trip as written.
            if (length$$0 < 0) {
                list$$0 = null;
            } else {
                // Rebuilt lists are always ArrayLists sized to the count, whatever list type was
                // written.
                list$$0 = new ArrayList<Event>(length$$0);
                for (int i$$0 = 0; i$$0 < length$$0; i$$0++) {
                    list$$0 .add(Event$$Parcelable.read(parcel$$9, identityMap$$1));
                }
            }
            List<Event> list$$1;
            int length$$1 = parcel$$9 .readInt();
            if (length$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<Event>(length$$1);
                for (int i$$1 = 0; i$$1 < length$$1; i$$1++) {
                    list$$1 .add(Event$$Parcelable.read(parcel$$9, identityMap$$1));
                }
            }
            // The data read happens inside the argument list, after both lists have been consumed,
            // which keeps the read order equal to the write order.
            AdditionalEvents additionalEvents$$4 = ((AdditionalEvents) AdditionalEvents.toParcel(list$$0, list$$1, AdditionalData$Data$$Parcelable.read(parcel$$9, identityMap$$1)));
            identityMap$$1 .put(reservation$$0, additionalEvents$$4);
            identityMap$$1 .put(identity$$1, additionalEvents$$4);
            return additionalEvents$$4;
        }
    }

}
