/*
 * Implements Dagger's MembersInjector contract for Baseline04Activity. create hands its three
 * providers unchanged to the constructor, which stores them in final fields. injectMembers rejects
 * a null activity and otherwise leaves the activity exactly as it was passed in.
 */
package com.zenvoria.android.assessment;

import com.zenvoria.android.homescreen.HomeScreensResource;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.tasks.TaskEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Baseline04Activity_MembersInjector implements MembersInjector<Baseline04Activity> {
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<HomeScreensResource> homeScreensResourceProvider;

    private final Provider<TaskEntity> taskEntityProvider;

    /**
     * Storing Provider references rather than resolved values means nothing is created when the
     * injector is built.
     */
    public Baseline04Activity_MembersInjector(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider) {

        this.resourceManagerProvider = resourceManagerProvider;
        this.homeScreensResourceProvider = homeScreensResourceProvider;
        this.taskEntityProvider = taskEntityProvider;
    }

    public static MembersInjector<Baseline04Activity> create(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider) {

        // The argument order must match the constructor's. Mismatched provider types are caught at
        // compile time because each type parameter differs.
        return new Baseline04Activity_MembersInjector (resourceManagerProvider, homeScreensResourceProvider, taskEntityProvider);
    }

    @Override
    public void injectMembers(Baseline04Activity instance) {
        // Fails fast with a NullPointerException so a null activity is never treated as injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Baseline04Activity takes its collaborators from their shared instances; there is no field to set.
    }
}
