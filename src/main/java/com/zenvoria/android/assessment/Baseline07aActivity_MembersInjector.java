/*
 * Implements Dagger's MembersInjector contract for Baseline07aActivity. create passes its three
 * providers straight to the constructor, which holds them in final fields. injectMembers throws on
 * a null activity and otherwise returns with nothing on the activity altered.
 */
package com.zenvoria.android.assessment;

import com.zenvoria.android.homescreen.HomeScreensResource;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.tasks.TaskEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Baseline07aActivity_MembersInjector implements MembersInjector<Baseline07aActivity> {
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<HomeScreensResource> homeScreensResourceProvider;

    private final Provider<TaskEntity> taskEntityProvider;

    /**
     * Only the Provider handles are retained, so constructing the injector triggers no creation of
     * resource, home-screen or task objects.
     */
    public Baseline07aActivity_MembersInjector(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider) {

        this.resourceManagerProvider = resourceManagerProvider;
        this.homeScreensResourceProvider = homeScreensResourceProvider;
        this.taskEntityProvider = taskEntityProvider;
    }

    public static MembersInjector<Baseline07aActivity> create(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider) {

        // The arguments keep the constructor's order. The distinct generic types turn any swap
        // into a compile-time error.
        return new Baseline07aActivity_MembersInjector (resourceManagerProvider, homeScreensResourceProvider, taskEntityProvider);
    }

    @Override
    public void injectMembers(Baseline07aActivity instance) {
        // Rejects null up front so a missing activity surfaces as an exception rather than passing
        // unnoticed.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Baseline07aActivity takes its collaborators from their shared instances; there is no field to set.
    }
}
