/*
 * Supplies McAddPresenter to Dagger by handing back the single instance held on its Companion
 * instead of constructing one. Before returning it, get() runs that instance through the stored
 * members injector, so any fields the injector sets are written again on every call, and all
 * callers receive the same object.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add;

import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.main.features.user.patient.PatientEntity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class McAddPresenter_Factory implements Factory<McAddPresenter> {
  private final MembersInjector<McAddPresenter> mcAddPresenterMembersInjector;

  private final Provider<PatientEntity> entityProvider;

  private final Provider<UserStore> storeProvider;

  public McAddPresenter_Factory(
      MembersInjector<McAddPresenter> mcAddPresenterMembersInjector,
      Provider<PatientEntity> entityProvider,
      Provider<UserStore> storeProvider) {
    this.mcAddPresenterMembersInjector = mcAddPresenterMembersInjector;
    this.entityProvider = entityProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * MembersInjectors.injectMembers calls the injector on the instance and returns that same
   * reference.
   */
  @Override
  public McAddPresenter get() {
    // The one shared McAddPresenter; the providers are not asked.
    return MembersInjectors.injectMembers(
        mcAddPresenterMembersInjector,
        McAddPresenter.Companion.getInstance());
  }

  /**
   * Arguments must come in injector, entity provider, store provider order to match the
   * constructor.
   */
  public static Factory<McAddPresenter> create(
      MembersInjector<McAddPresenter> mcAddPresenterMembersInjector,
      Provider<PatientEntity> entityProvider,
      Provider<UserStore> storeProvider) {
    return new McAddPresenter_Factory(mcAddPresenterMembersInjector, entityProvider, storeProvider);
  }
}
