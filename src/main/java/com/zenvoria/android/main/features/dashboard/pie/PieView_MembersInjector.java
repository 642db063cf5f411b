/*
 * Dagger MembersInjector for PieView, created through create around a DashboardStore provider that
 * it keeps unchanged. Its injectMembers accepts any non-null view.
 */
package com.zenvoria.android.main.features.dashboard.pie;

import com.zenvoria.android.main.features.dashboard.DashboardStore;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // Null is rejected with NullPointerException, so a missing PieView is caught at the point of
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PieView takes its collaborators from their shared instances; there is no field to set.
  }
}
