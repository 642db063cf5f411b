package com.zenvoria.android.main.features.user.loggedin;

import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.features.user.User;
import com.zenvoria.android.main.features.user.patient.PatientKey;
import com.zenvoria.android.main.flow.service.WithDaggerService;
import com.zenvoria.android.main.flow.service.WithDaggerServices;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;
import org.parceler.Transient;

/**
 * The signed-in part of the app. It carries the user, which LoggedInService keeps in step with
 * the user store; patients also get a PatientKey when the service is set up.
 */
@WithDaggerServices(services = @WithDaggerService(LoggedInService.class))
@Parcel(Parcel.Serialization.FIELD)
public abstract class LoggedInKey extends ClassKey implements TreeKey {

    @ParcelProperty("parent") BaseKey parent;
    @ParcelProperty("user") public User user;
    // Set again by LoggedInService.setup, so it is not parcelled.
    @Transient public PatientKey patient;

    // Parcel reading calls this with parent then user; LoggedInKey$$Parcelable writes them in that
    // order.
    @ParcelFactory
    public static LoggedInKey create(BaseKey parent, User user) {
        LoggedInKey key = new AutoValue_LoggedInKey();
        key.parent = parent;
        key.user = user;
        return key;
    }

    @Override
    public Object getParentKey() {
        return parent;
    }
}
