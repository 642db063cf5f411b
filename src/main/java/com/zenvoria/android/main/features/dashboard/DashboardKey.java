/*
 * Flow key for the dashboard screen. Its annotations tie it to the screen_dashboard layout,
 * landscape on both phone and tablet, and the LoggedInService and DashboardService Dagger
 * services. It is parceled by field, and the LoggedInKey returned from getParentKey places it in
 * the key tree. advanced is fixed at construction in the concrete class, while create assigns
 * welcome, service and parent as mutable fields.
 */
package com.zenvoria.android.main.features.dashboard;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.ServiceDashboard;
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey;
import com.zenvoria.android.main.features.user.loggedin.LoggedInService;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.orientation.DeviceTarget;
import com.zenvoria.android.main.flow.orientation.Orientation;
import com.zenvoria.android.main.flow.orientation.OrientationType;
import com.zenvoria.android.main.flow.orientation.WithOrientations;
import com.zenvoria.android.main.flow.service.WithDaggerService;
import com.zenvoria.android.main.flow.service.WithDaggerServices;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithLayout(R.layout.screen_dashboard)
@WithOrientations(orientations = {@Orientation(target = DeviceTarget.PHONE,
        type = OrientationType.LANDSCAPE), @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)})
@WithDaggerServices(services = {@WithDaggerService(LoggedInService.class),
                                @WithDaggerService(DashboardService.class)})
@Parcel(Parcel.Serialization.FIELD)
public abstract class DashboardKey extends ClassKey implements TreeKey {

    @ParcelProperty("welcome") public boolean welcome;
    @ParcelProperty("service") public ServiceDashboard service;
    // Package-private, which lets DashboardKey$$Parcelable in the same package read it when
    // writing.
    @ParcelProperty("parent") LoggedInKey parent;

    @ParcelFactory
    public static DashboardKey create(LoggedInKey parent, boolean welcome, boolean advanced, ServiceDashboard service) {
        // advanced goes to the constructor and the other fields are assigned afterwards, so the
        // key is complete only once create returns.
        DashboardKey key = new AutoValue_DashboardKey(advanced);
        key.welcome = welcome;
        key.parent = parent;
        key.service = service;
        return key;
    }

    @ParcelProperty("advanced")
    public abstract boolean advanced();

    @Override
    public Object getParentKey() {
        // Returns whatever parent create received, unchanged, including null.
        return parent;
    }

}
