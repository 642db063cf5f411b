package com.zenvoria.android.main.features.dashboard.homework;

import com.zenvoria.android.main.features.dashboard.DashboardStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector of HomeworkResultsView, which takes its dependencies from the shared instances itself, so
 * no field is set.
 */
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
    // Null is refused up front, so the store provider is never called for a missing view.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HomeworkResultsView now takes these from the shared instances itself and has no injected field.
  }
}
