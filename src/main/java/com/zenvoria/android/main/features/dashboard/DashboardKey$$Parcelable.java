/*
 * Serializes a DashboardKey into a Parcel. The first time an instance is seen, it writes an
 * identity number followed by the parent LoggedInKey, welcome, advanced and the ServiceDashboard.
 * Nested objects go to their own wrappers with the same IdentityCollection, so shared references
 * stay shared. read consumes the same sequence and rebuilds the key through DashboardKey.create.
 * writeToParcel and CREATOR each begin a fresh collection.
 */
package com.zenvoria.android.main.features.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.data.network.values.ServiceDashboard$$Parcelable;
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardKey$$Parcelable implements Parcelable, ParcelWrapper<DashboardKey> {
    public static final Creator<DashboardKey$$Parcelable> CREATOR = new Creator<DashboardKey$$Parcelable>() {
                                                                      @Override
                                                                      public DashboardKey$$Parcelable createFromParcel(Parcel in) {
                                                                          return new DashboardKey$$Parcelable(DashboardKey$$Parcelable.read(in,
                                                                                  new IdentityCollection()));
                                                                      }

                                                                      @Override
                                                                      public DashboardKey$$Parcelable[] newArray(int size) {
                                                                          return new DashboardKey$$Parcelable[size];
                                                                      }
                                                                  };

    private DashboardKey dashboardKey;

    public DashboardKey$$Parcelable(DashboardKey dashboardKey) {
        this.dashboardKey = dashboardKey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dashboardKey, parcel, flags, new IdentityCollection());
    }

    public static void write(DashboardKey dashboardKey, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int id = identityCollection.getKey(dashboardKey);
        // A repeated instance writes only its id, and the reader then reads nothing more for it.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityCollection.put(dashboardKey));
            // The order of these writes is the parcel layout; read must consume exactly this
            // sequence.
            LoggedInKey$$Parcelable.write(dashboardKey.parent, parcel, flags, identityCollection);
            // Booleans are stored as ints. For example, welcome=true writes 1 and reads back as 1
            // == 1, giving true; any other stored value reads as false.
            parcel.writeInt(dashboardKey.welcome ? 1 : 0);
            parcel.writeInt(dashboardKey.advanced() ? 1 : 0);
            ServiceDashboard$$Parcelable.write(dashboardKey.service, parcel, flags, identityCollection);
        }
    }

    @Override
    public DashboardKey getParcel() {
        return dashboardKey;
    }

    public static DashboardKey read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        // A known id returns the cached instance, while a reserved id throws because that key is
        // not finished.
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                        + " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DashboardKey) identityCollection.get(id);
        }
        // The reservation is taken before the nested parent and service reads, and the key is
        // registered only after create returns.
        int reservation = identityCollection.reserve();
        // Java evaluates arguments left to right, so parent, welcome, advanced and service are
        // read in the same order write emitted them. Reordering create's parameters would misread
        // the parcel.
        DashboardKey dashboardKey = DashboardKey
                .create(LoggedInKey$$Parcelable.read(parcel, identityCollection), parcel.readInt() == 1, parcel.readInt() == 1,
                        ServiceDashboard$$Parcelable.read(parcel, identityCollection));
        identityCollection.put(reservation, dashboardKey);
        identityCollection.put(id, dashboardKey);
        return dashboardKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
