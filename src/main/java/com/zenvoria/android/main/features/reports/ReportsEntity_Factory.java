/*
 * Hands Dagger the shared ReportsEntity from its companion object. The ReportsResource provider
 * given to create() is only stored, so changing the bound ReportsResource does not change what
 * get() returns.
 */
package com.zenvoria.android.main.features.reports;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsEntity_Factory implements Factory<ReportsEntity> {
  private final Provider<ReportsResource> reportsResourceProvider;

  public ReportsEntity_Factory(
      Provider<ReportsResource> reportsResourceProvider) {
    this.reportsResourceProvider = reportsResourceProvider;
  }

  @Override
  public ReportsEntity get() {
    // The one shared ReportsEntity; the providers are not asked.
    return ReportsEntity.Companion.getInstance();
  }

  public static Factory<ReportsEntity> create(
      Provider<ReportsResource> reportsResourceProvider) {
    return new ReportsEntity_Factory(reportsResourceProvider);
  }
}
