/*
 * Supplies SessionSummaryEntity to Dagger; each get call hands back what the entity companion's
 * getInstance returns.
 */
package com.zenvoria.android.scoring;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionSummaryEntity_Factory implements Factory<SessionSummaryEntity> {
  private final Provider<SessionSummaryResource> resourceProvider;

  public SessionSummaryEntity_Factory(Provider<SessionSummaryResource> resourceProvider) {  
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SessionSummaryEntity get() {  
    // The one shared SessionSummaryEntity; the providers are not asked.
    return SessionSummaryEntity.Companion.getInstance();
  }

  /**
   * Builds a new factory around the given resource provider, which is only stored.
   */
  public static Factory<SessionSummaryEntity> create(Provider<SessionSummaryResource> resourceProvider) {  
    return new SessionSummaryEntity_Factory(resourceProvider);
  }
}
