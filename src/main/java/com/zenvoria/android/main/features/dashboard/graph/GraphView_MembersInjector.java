/*
 * Dagger MembersInjector for GraphView, built by create around a DashboardStore provider that it
 * keeps for its own lifetime. Each injectMembers call accepts any non-null view.
 */
package com.zenvoria.android.main.features.dashboard.graph;

import com.zenvoria.android.main.features.dashboard.DashboardStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphView_MembersInjector implements MembersInjector<GraphView> {
  private final Provider<DashboardStore> storeProvider;

  public GraphView_MembersInjector(Provider<DashboardStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<GraphView> create(Provider<DashboardStore> storeProvider) {
    return new GraphView_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(GraphView instance) {
    // Null is refused with NullPointerException rather than ignored, which surfaces a view that
    // was never created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // GraphView takes its collaborators from their shared instances; there is no field to set.
  }
}
