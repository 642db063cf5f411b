package com.zenvoria.android.main.features.reports;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsController_Factory implements Factory<ReportsController> {
  private final Provider<ReportsEntity> entityProvider;

  public ReportsController_Factory(Provider<ReportsEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public ReportsController get() {
    // Each call builds a new controller and asks the provider for an entity, so whether
    // controllers share one depends on that provider.
    return new ReportsController(entityProvider.get());
  }

  public static Factory<ReportsController> create(Provider<ReportsEntity> entityProvider) {
    return new ReportsController_Factory(entityProvider);
  }
}
