/*
 * Supplies BaselineActivity's Dagger member injector, which holds providers for a ResourceManager,
 * a HomeScreensResource and a TaskEntity. The static create method forwards those three providers,
 * in that order, to the constructor and returns the injector typed as MembersInjector.
 * injectMembers receives the activity to fill and first rejects a null reference.
 */
package com.zenvoria.android.main;

import com.zenvoria.android.homescreen.HomeScreensResource;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.tasks.TaskEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaselineActivity_MembersInjector implements MembersInjector<BaselineActivity> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<HomeScreensResource> homeScreensResourceProvider;

  private final Provider<TaskEntity> taskEntityProvider;

  // Each of the three providers goes into its own final field as given, and no get call happens
  // here, so none of the dependencies is built when the injector is made.
  public BaselineActivity_MembersInjector(Provider<ResourceManager> resourceManagerProvider,
      Provider<HomeScreensResource> homeScreensResourceProvider,
      Provider<TaskEntity> taskEntityProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.homeScreensResourceProvider = homeScreensResourceProvider;
    this.taskEntityProvider = taskEntityProvider;
  }

  public static MembersInjector<BaselineActivity> create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HomeScreensResource> homeScreensResourceProvider,
      Provider<TaskEntity> taskEntityProvider) {
    return new BaselineActivity_MembersInjector(resourceManagerProvider, homeScreensResourceProvider, taskEntityProvider);
  }

  @Override
  public void injectMembers(BaselineActivity instance) {
    // A null activity fails at once with a NullPointerException carrying a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaselineActivity takes its collaborators from their shared instances; there is no field to set.
  }
}
