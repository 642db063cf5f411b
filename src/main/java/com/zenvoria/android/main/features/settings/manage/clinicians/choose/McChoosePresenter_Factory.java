/*
 * Supplies McChoosePresenter to Dagger from the single instance on its Companion rather than a new
 * object. Each get() passes that instance through the stored members injector before returning it,
 * so injection reruns on the same presenter every time it is requested.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose;

import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.main.features.user.patient.PatientEntity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class McChoosePresenter_Factory implements Factory<McChoosePresenter> {
  private final MembersInjector<McChoosePresenter> mcChoosePresenterMembersInjector;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PatientEntity> patientEntityProvider;

  public McChoosePresenter_Factory(
      MembersInjector<McChoosePresenter> mcChoosePresenterMembersInjector,
      Provider<UserStore> userStoreProvider,
      Provider<PatientEntity> patientEntityProvider) {
    this.mcChoosePresenterMembersInjector = mcChoosePresenterMembersInjector;
    this.userStoreProvider = userStoreProvider;
    this.patientEntityProvider = patientEntityProvider;
  }

  /**
   * MembersInjectors.injectMembers applies the injector to the instance and returns that same
   * reference, so every caller shares one presenter.
   */
  @Override
  public McChoosePresenter get() {
    // The one shared McChoosePresenter; the providers are not asked.
    return MembersInjectors.injectMembers(
        mcChoosePresenterMembersInjector,
        McChoosePresenter.Companion.getInstance());
  }

  /**
   * Unlike the add and remove factories, the store provider comes before the entity provider here;
   * swapping them will not compile since their types differ.
   */
  public static Factory<McChoosePresenter> create(
      MembersInjector<McChoosePresenter> mcChoosePresenterMembersInjector,
      Provider<UserStore> userStoreProvider,
      Provider<PatientEntity> patientEntityProvider) {
    return new McChoosePresenter_Factory(
        mcChoosePresenterMembersInjector, userStoreProvider, patientEntityProvider);
  }
}
