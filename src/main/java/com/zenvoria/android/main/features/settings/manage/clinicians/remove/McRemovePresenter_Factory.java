/*
 * Supplies McRemovePresenter to Dagger by returning the one instance held on its Companion, never
 * a fresh object. Every get() runs the stored members injector over that instance first, so
 * injection repeats on the same presenter each time and all callers end up sharing it.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove;

import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.main.features.user.patient.PatientEntity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class McRemovePresenter_Factory implements Factory<McRemovePresenter> {
  private final MembersInjector<McRemovePresenter> mcRemovePresenterMembersInjector;

  private final Provider<PatientEntity> patientEntityProvider;

  private final Provider<UserStore> userStoreProvider;

  public McRemovePresenter_Factory(
      MembersInjector<McRemovePresenter> mcRemovePresenterMembersInjector,
      Provider<PatientEntity> patientEntityProvider,
      Provider<UserStore> userStoreProvider) {
    this.mcRemovePresenterMembersInjector = mcRemovePresenterMembersInjector;
    this.patientEntityProvider = patientEntityProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * MembersInjectors.injectMembers hands the instance to the injector and returns the same
   * reference it was given.
   */
  @Override
  public McRemovePresenter get() {
    // The one shared McRemovePresenter; the providers are not asked.
    return MembersInjectors.injectMembers(
        mcRemovePresenterMembersInjector,
        McRemovePresenter.Companion.getInstance());
  }

  /**
   * Parameter order is injector, entity provider, store provider, matching the constructor.
   */
  public static Factory<McRemovePresenter> create(
      MembersInjector<McRemovePresenter> mcRemovePresenterMembersInjector,
      Provider<PatientEntity> patientEntityProvider,
      Provider<UserStore> userStoreProvider) {
    return new McRemovePresenter_Factory(
        mcRemovePresenterMembersInjector, patientEntityProvider, userStoreProvider);
  }
}
