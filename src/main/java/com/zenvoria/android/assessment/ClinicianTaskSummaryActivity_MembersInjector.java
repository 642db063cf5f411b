/*
 * Implements Dagger's MembersInjector contract for ClinicianTaskSummaryActivity. The static create
 * factory and the constructor share one signature of four providers, adding a session-summary
 * provider to the three used by the baseline activities. The constructor keeps each provider in a
 * final field. injectMembers only verifies that the activity reference is non-null and then
 * returns, leaving the activity as it was.
 */
package com.zenvoria.android.assessment;

import com.zenvoria.android.homescreen.HomeScreensResource;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.tasks.TaskEntity;
import com.zenvoria.android.scoring.SessionSummaryEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClinicianTaskSummaryActivity_MembersInjector implements MembersInjector<ClinicianTaskSummaryActivity> {
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<HomeScreensResource> homeScreensResourceProvider;

    private final Provider<TaskEntity> taskEntityProvider;

    private final Provider<SessionSummaryEntity> sessionSummaryEntityProvider;

    /**
     * Each provider is stored as given and assigned once. No Provider.get call happens here, so
     * creating the injector constructs none of the four dependencies.
     */
    public ClinicianTaskSummaryActivity_MembersInjector(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider,
            Provider<SessionSummaryEntity> sessionSummaryEntityProvider) {

        this.resourceManagerProvider = resourceManagerProvider;
        this.homeScreensResourceProvider = homeScreensResourceProvider;
        this.taskEntityProvider = taskEntityProvider;
        this.sessionSummaryEntityProvider = sessionSummaryEntityProvider;
    }

    public static MembersInjector<ClinicianTaskSummaryActivity> create(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider,
            Provider<SessionSummaryEntity> sessionSummaryEntityProvider) {

        // The four arguments pass through unchanged and in order. Their differing type parameters
        // make a reordering fail at compile time instead of silently misplacing a dependency.
        return new ClinicianTaskSummaryActivity_MembersInjector (resourceManagerProvider, homeScreensResourceProvider, taskEntityProvider, sessionSummaryEntityProvider);
    }

    @Override
    public void injectMembers(ClinicianTaskSummaryActivity instance) {
        // The guard turns a null activity into an immediate, descriptive failure rather than an
        // apparently successful injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // ClinicianTaskSummaryActivity takes its collaborators from their shared instances; there is no field to set.
    }
}
