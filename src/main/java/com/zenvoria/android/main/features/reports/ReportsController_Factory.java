/*
 * Hands Dagger the one shared ReportsController from its companion object. The ReportsEntity
 * provider is stored but never read, so every get() returns that same object.
 */
package com.zenvoria.android.main.features.reports;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsController_Factory implements Factory<ReportsController> {
  /**
   * Kept only so the factory's constructor matches its declared dependency; no code here calls
   * get() on it.
   */
  private final Provider<ReportsEntity> entityProvider;

  public ReportsController_Factory(Provider<ReportsEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public ReportsController get() {
    // The one shared ReportsController; the providers are not asked.
    return ReportsController.Companion.getInstance();
  }

  public static Factory<ReportsController> create(Provider<ReportsEntity> entityProvider) {
    return new ReportsController_Factory(entityProvider);
  }
}
