/*
 * Implements Dagger's MembersInjector contract for Baseline07Activity. The static create factory
 * forwards its three providers to the constructor, which keeps them in final fields. injectMembers
 * only rejects a null activity and otherwise returns with the activity unchanged.
 */
package com.zenvoria.android.assessment;

import com.zenvoria.android.homescreen.HomeScreensResource;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.tasks.TaskEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Baseline07Activity_MembersInjector implements MembersInjector<Baseline07Activity> {
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<HomeScreensResource> homeScreensResourceProvider;

    private final Provider<TaskEntity> taskEntityProvider;

    /**
     * Each field is assigned exactly once here. Because only the providers are held, building this
     * injector resolves none of the dependencies.
     */
    public Baseline07Activity_MembersInjector(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider) {

        this.resourceManagerProvider = resourceManagerProvider;
        this.homeScreensResourceProvider = homeScreensResourceProvider;
        this.taskEntityProvider = taskEntityProvider;
    }

    public static MembersInjector<Baseline07Activity> create(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider) {

        // The providers pass through in declared order. Swapping two of them is a compile error,
        // since their type parameters all differ.
        return new Baseline07Activity_MembersInjector (resourceManagerProvider, homeScreensResourceProvider, taskEntityProvider);
    }

    @Override
    public void injectMembers(Baseline07Activity instance) {
        // A null activity is refused immediately with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Baseline07Activity takes its collaborators from their shared instances; there is no field to set.
    }
}
