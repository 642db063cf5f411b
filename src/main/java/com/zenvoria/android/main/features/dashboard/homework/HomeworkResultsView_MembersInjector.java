/*
 * Dagger MembersInjector for HomeworkResultsView, built through create with a DashboardStore
 * provider held in a final field. Each injectMembers call only validates the view it is given.
 */
package com.zenvoria.android.main.features.dashboard.homework;

import com.zenvoria.android.main.features.dashboard.DashboardStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkResultsView_MembersInjector implements MembersInjector<HomeworkResultsView> {
  private final Provider<DashboardStore> storeProvider;

  public HomeworkResultsView_MembersInjector(Provider<DashboardStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<HomeworkResultsView> create(Provider<DashboardStore> storeProvider) {
    return new HomeworkResultsView_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(HomeworkResultsView instance) {
    // A null view raises NullPointerException with a fixed message, so injecting into a view that
    // has not been inflated fails here and not later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HomeworkResultsView takes its collaborators from their shared instances; there is no field to set.
  }
}
