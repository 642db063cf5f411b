/*
 * Dagger MembersInjector for StimulusView, built through create with a StimulusPresenter provider
 * and a ResourceManager provider. Both are kept unchanged. injectMembers receives each view and
 * validates it.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus;

import com.zenvoria.android.main.data.resource.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StimulusView_MembersInjector implements MembersInjector<StimulusView> {
  private final Provider<StimulusPresenter> presenterProvider;

  private final Provider<ResourceManager> resourceProvider;

  /**
   * Neither provider is called while constructing the injector, so no presenter is created at this
   * point.
   */
  public StimulusView_MembersInjector(Provider<StimulusPresenter> presenterProvider,
      Provider<ResourceManager> resourceProvider) {
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<StimulusView> create(
      Provider<StimulusPresenter> presenterProvider, Provider<ResourceManager> resourceProvider) {
    return new StimulusView_MembersInjector(presenterProvider, resourceProvider);
  }

  @Override
  public void injectMembers(StimulusView instance) {
    // A null view raises NullPointerException with a fixed message, so an injection attempted
    // before the view is inflated fails at this call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // StimulusView takes its collaborators from their shared instances; there is no field to set.
  }
}
