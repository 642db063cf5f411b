/*
 * Homework has no properties; Parceler builds instances through toParcel, which returns an
 * AutoValue_Homework.
 */
package com.zenvoria.android.advancedmode;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel
public abstract class Homework {
    @ParcelFactory
    public static Homework toParcel() {
        return new AutoValue_Homework();
    }
}
