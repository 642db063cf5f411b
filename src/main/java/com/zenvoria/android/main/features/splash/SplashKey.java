/*
 * Defines the splash screen's navigation key, which has no state of its own. Annotations choose
 * the splash layout, fix phones to portrait and tablets to landscape, and attach a BaseService
 * Dagger service; its parent in the key tree is BaseKey. create returns the concrete
 * AutoValue_SplashKey and serves as the parcel factory.
 */
package com.zenvoria.android.main.features.splash;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.features.BaseService;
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

@WithLayout(R.layout.splash_screen)
@WithOrientations(orientations = {
    @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
    @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
})
@WithDaggerServices(services = {@WithDaggerService(BaseService.class)})
@Parcel(Parcel.Serialization.FIELD)
public abstract class SplashKey extends ClassKey implements TreeKey {

  @Override
  public Object getParentKey() {
    // A BaseKey is requested on each call rather than kept in a field, so SplashKey stays
    // stateless.
    return BaseKey.create();
  }

  @ParcelFactory
  public static SplashKey create() {
    return new AutoValue_SplashKey();
  }
}
