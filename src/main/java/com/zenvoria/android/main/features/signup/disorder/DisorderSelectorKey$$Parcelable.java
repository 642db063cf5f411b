/*
 * Parcel round trip for DisorderSelectorKey. After its identity, the key's only stored content is
 * its DisorderKey parent, which is delegated to DisorderKey$$Parcelable using the same
 * IdentityCollection. writeToParcel and CREATOR each start a new map, and read rebuilds the key
 * through DisorderSelectorKey.create. Repeated references within one parcel are written as a bare
 * identity and restored as the same instance.
 */
package com.zenvoria.android.main.features.signup.disorder;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DisorderSelectorKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey> {

    private com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey disorderSelectorKey;

    public DisorderSelectorKey$$Parcelable(com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey key) {
        disorderSelectorKey = key;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(disorderSelectorKey, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey selectorKey, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value of -1 means this selector has not been written yet in the current pass.
        int identity = identityMap.getKey(selectorKey);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(selectorKey));
            // Only the parent is stored. On read, create sets the parent's progress to -1. For
            // example, a progress of 2 is restored as 2 by the DisorderKey read and then
            // overwritten with -1.
            DisorderKey$$Parcelable.write(selectorKey.parent, parcel, flags, identityMap);
        }
    }

    @Override
    public com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey getParcel() {
        return disorderSelectorKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DisorderSelectorKey$$Parcelable> CREATOR = new Creator<DisorderSelectorKey$$Parcelable>() {
        @Override
        public DisorderSelectorKey$$Parcelable createFromParcel(Parcel parcel) {
            return
                    new DisorderSelectorKey$$Parcelable(
                            read(parcel, new IdentityCollection()));
        }

        @Override
        public DisorderSelectorKey$$Parcelable[] newArray(int size) {
            return new DisorderSelectorKey$$Parcelable[size];
        }
    };

    public static com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the earlier instance, unless its slot is only reserved, which
        // signals a cycle.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey) identityMap.get(identity);
        } else {
            // The slot is reserved before the parent is read, so that a reference back to this
            // selector is detected rather than followed.
            int reservedId = identityMap.reserve();
            com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey selectorKey = DisorderSelectorKey.create(DisorderKey$$Parcelable.read(parcel, identityMap));
            // Both the reserved slot and the stream identity map to the result, so later
            // references in the stream resolve to it.
            identityMap.put(reservedId, selectorKey);
            identityMap.put(identity, selectorKey);
            return selectorKey;
        }
    }

}
