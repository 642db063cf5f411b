/*
 * Implements Dagger's MembersInjector contract for BaselineImplActivity. The static create factory
 * forwards three providers unchanged to the constructor, which stores them in final fields.
 * injectMembers accepts any non-null activity and returns without modifying it.
 */
package com.zenvoria.android.assessment;

import com.zenvoria.android.homescreen.HomeScreensResource;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.tasks.TaskEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaselineImplActivity_MembersInjector implements MembersInjector<BaselineImplActivity> {
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<HomeScreensResource> homeScreensResourceProvider;

    private final Provider<TaskEntity> taskEntityProvider;

    /**
     * The final fields are set once and never reassigned. Holding providers instead of values
     * leaves every dependency unresolved while the injector exists.
     */
    public BaselineImplActivity_MembersInjector(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider) {

        this.resourceManagerProvider = resourceManagerProvider;
        this.homeScreensResourceProvider = homeScreensResourceProvider;
        this.taskEntityProvider = taskEntityProvider;
    }

    public static MembersInjector<BaselineImplActivity> create(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider) {

        // The order matches the constructor exactly. Because each provider's type parameter is
        // different, a swapped argument will not compile.
        return new BaselineImplActivity_MembersInjector (resourceManagerProvider, homeScreensResourceProvider, taskEntityProvider);
    }

    @Override
    public void injectMembers(BaselineImplActivity instance) {
        // A null activity stops here with a NullPointerException carrying an explanatory message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // BaselineImplActivity takes its collaborators from their shared instances; there is no field to set.
    }
}
