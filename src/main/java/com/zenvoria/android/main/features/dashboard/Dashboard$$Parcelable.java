/*
 * Carries a Dashboard across a Parcel using Parceler's IdentityCollection. Dashboard has no
 * fields, so write stores only an identity number and read rebuilds the object through
 * Dashboard.toParcel, the @ParcelFactory. writeToParcel and CREATOR each open a fresh collection.
 * The static write and read accept a shared collection so that an enclosing wrapper keeps
 * references consistent.
 */
package com.zenvoria.android.main.features.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Dashboard$$Parcelable implements Parcelable, ParcelWrapper<Dashboard> {
    public static final Creator<Dashboard$$Parcelable> CREATOR = new Creator<Dashboard$$Parcelable>() {
                                                                   @Override
                                                                   public Dashboard$$Parcelable createFromParcel(Parcel in) {
                                                                       return new Dashboard$$Parcelable(Dashboard$$Parcelable.read(in,
                                                                               new IdentityCollection()));
                                                                   }

                                                                   @Override
                                                                   public Dashboard$$Parcelable[] newArray(int size) {
                                                                       return new Dashboard$$Parcelable[size];
                                                                   }
                                                               };

    private Dashboard dashboard;

    public Dashboard$$Parcelable(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dashboard, parcel, flags, new IdentityCollection());
    }

    public static void write(Dashboard dashboard, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 marks an unseen instance. In both branches only the int is written, since there is no
        // state to follow it.
        int id = identityCollection.getKey(dashboard);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityCollection.put(dashboard));
        }
    }

    @Override
    public Dashboard getParcel() {
        return dashboard;
    }

    public static Dashboard read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        // A known id returns the same instance. A reserved id throws, because that instance is
        // still under construction.
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                        + " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Dashboard) identityCollection.get(id);
        }
        // The reservation is taken before creating the instance. The result is then registered
        // under both the reservation and the id read from the parcel.
        int reservation = identityCollection.reserve();
        Dashboard dashboard = Dashboard.toParcel();
        identityCollection.put(reservation, dashboard);
        identityCollection.put(id, dashboard);
        return dashboard;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only an int and no file descriptors.
        return 0;
    }
}
