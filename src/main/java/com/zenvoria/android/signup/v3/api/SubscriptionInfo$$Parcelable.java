/*
 * Parcels a SubscriptionInfo page, which holds one Boolean, and rebuilds it through
 * SubscriptionInfo.create. As in the other wrappers, writeToParcel and CREATOR each begin a fresh
 * IdentityCollection. Callers working at the Page level pass their own map, so a repeated instance
 * is written only as its key.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubscriptionInfo$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.signup.v3.api.SubscriptionInfo> {

private com.zenvoria.android.signup.v3.api.SubscriptionInfo subscriptionInfo$$0;

public SubscriptionInfo$$Parcelable(com.zenvoria.android.signup.v3.api.SubscriptionInfo subscriptionInfo$$2) {
    this.subscriptionInfo$$0 = subscriptionInfo$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
    write(subscriptionInfo$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.zenvoria.android.signup.v3.api.SubscriptionInfo subscriptionInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(subscriptionInfo$$1);
    if (identity$$0 != -1) {
        parcel$$1.writeInt(identity$$0);
    } else {
        parcel$$1.writeInt(identityMap$$0.put(subscriptionInfo$$1));
        // Null is written as -1, true as 1, 1 and false as 1, 0.
        if (subscriptionInfo$$1.isSubscriptionCompleted() == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(subscriptionInfo$$1.isSubscriptionCompleted() ? 1 : 0);
        }
    }
}

@Override
public int describeContents() {
    return 0;
}

@Override
public com.zenvoria.android.signup.v3.api.SubscriptionInfo getParcel() {
    return subscriptionInfo$$0;
}

public static com.zenvoria.android.signup.v3.api.SubscriptionInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int value$$4;
    value$$4 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(value$$4)) {
        // A reserved key means this instance is still being built higher up the stack, which the
        // factory-based rebuild cannot satisfy.
        if (identityMap$$1.isReserved(value$$4)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (com.zenvoria.android.signup.v3.api.SubscriptionInfo) identityMap$$1.get(value$$4);
    } else {
        // The key is reserved first so that a back-reference during this read is caught as a loop.
        int key$$0 = identityMap$$1.reserve();
        // The first readInt is the presence flag, and the second is read only when the flag is
        // non-negative. Only a value of 1 counts as true.
        Boolean isSubscriptionCompleted$$0 = parcel$$3.readInt() < 0 ? null : parcel$$3.readInt() == 1;
        com.zenvoria.android.signup.v3.api.SubscriptionInfo subscriptionInfo$$2 = com.zenvoria.android.signup.v3.api.SubscriptionInfo.create(isSubscriptionCompleted$$0);
        identityMap$$1.put(key$$0, subscriptionInfo$$2);
        // The object is registered under both keys so that later back-references resolve to it.
        identityMap$$1.put(value$$4, subscriptionInfo$$2);
        return subscriptionInfo$$2;
    }
}

public static final Parcelable.Creator<SubscriptionInfo$$Parcelable> CREATOR = new Parcelable.Creator<SubscriptionInfo$$Parcelable>() {


    @Override
    public SubscriptionInfo$$Parcelable createFromParcel(Parcel parcel$$6) {
        return new SubscriptionInfo$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public SubscriptionInfo$$Parcelable[] newArray(int size) {
        return new SubscriptionInfo$$Parcelable[size];
    }
};
}
