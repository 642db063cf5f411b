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
    // Each call returns a new ReportsEntity, and the resource comes from the provider on that same
    // call, so sharing follows the provider's binding.
    return new ReportsEntity(reportsResourceProvider.get());
  }

  public static Factory<ReportsEntity> create(
      Provider<ReportsResource> reportsResourceProvider) {
    return new ReportsEntity_Factory(reportsResourceProvider);
  }
}
