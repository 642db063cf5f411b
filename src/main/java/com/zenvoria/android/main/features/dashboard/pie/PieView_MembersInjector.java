package com.zenvoria.android.main.features.dashboard.pie;

import com.zenvoria.android.main.features.dashboard.DashboardStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector of PieView, which takes its dependencies from the shared instances itself, so
 * no field is set.
 */
public final class PieView_MembersInjector implements MembersInjector<PieView> {
  private final Provider<DashboardStore> storeProvider;

  public PieView_MembersInjector(Provider<DashboardStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<PieView> create(Provider<DashboardStore> storeProvider) {
    return new PieView_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(PieView instance) {
    // Refuses a null view before asking the provider for a store.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PieView now takes these from the shared instances itself and has no injected field.
  }
}
