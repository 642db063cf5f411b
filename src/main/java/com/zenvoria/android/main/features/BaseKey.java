/*
 * Abstract Flow ClassKey marked for Parceler and tagged with BaseService; create returns the
 * field-less AutoValue_BaseKey, and BaseKey$$Parcelable calls it when reading a key back.
 */
package com.zenvoria.android.main.features;

import com.zenvoria.android.main.flow.service.WithDaggerService;
import com.zenvoria.android.main.flow.service.WithDaggerServices;

import flow.ClassKey;

import org.parceler.ParcelFactory;

@org.parceler.Parcel
@WithDaggerServices(
    services = @WithDaggerService(
        BaseService.class
    )
)
public abstract class BaseKey extends ClassKey {

    @ParcelFactory
    public static BaseKey create () {
        return new AutoValue_BaseKey();
    }
}
