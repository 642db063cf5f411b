/*
 * Adapts SessionSummaryModule's provideSessionSummaryView method into a Dagger Factory, asking the
 * module afresh on each get.
 */
package com.zenvoria.android.scoring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionSummaryModule_ProvideSessionSummaryViewFactory
    implements Factory<SessionSummaryMVP.View> {
  private final SessionSummaryModule module;

  public SessionSummaryModule_ProvideSessionSummaryViewFactory(SessionSummaryModule module) {
    this.module = module;
  }

  @Override
  public SessionSummaryMVP.View get() {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed to callers.
    return Preconditions.checkNotNull(
        module.provideSessionSummaryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionSummaryMVP.View> create(SessionSummaryModule module) {
    return new SessionSummaryModule_ProvideSessionSummaryViewFactory(module);
  }
}
