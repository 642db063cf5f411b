/*
 * Holds presenter and resource-manager providers so Dagger can inject ProductionScreen. Its
 * injectMembers does nothing beyond rejecting a null screen.
 */
package com.zenvoria.android.main.features.exercises.production;

import com.zenvoria.android.main.data.resource.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductionScreen_MembersInjector implements MembersInjector<ProductionScreen> {
  private final Provider<ProductionPresenter> presenterProvider;

  private final Provider<ResourceManager> resourceProvider;

  /**
   * Stores both providers as passed, with no null checks.
   */
  public ProductionScreen_MembersInjector(
      Provider<ProductionPresenter> presenterProvider, Provider<ResourceManager> resourceProvider) {
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static counterpart of the constructor that takes the presenter provider first and the resource
   * provider second.
   */
  public static MembersInjector<ProductionScreen> create(
      Provider<ProductionPresenter> presenterProvider, Provider<ResourceManager> resourceProvider) {
    return new ProductionScreen_MembersInjector(presenterProvider, resourceProvider);
  }

  @Override
  public void injectMembers(ProductionScreen instance) {
    // A null screen throws NullPointerException with this message; any other screen returns
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ProductionScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
