/*
 * Implements Dagger's MembersInjector contract for TaskSummaryActivity using four providers, one
 * more than the baseline activity injectors take. create delegates directly to the constructor
 * with the same parameter order, and the constructor places each provider in a final field.
 * injectMembers rejects a null activity and otherwise returns without altering it, so calling it
 * twice has the same effect as calling it once.
 */
package com.zenvoria.android.assessment;

import com.zenvoria.android.homescreen.HomeScreensResource;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.tasks.TaskEntity;
import com.zenvoria.android.scoring.SessionSummaryEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSummaryActivity_MembersInjector implements MembersInjector<TaskSummaryActivity> {
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<HomeScreensResource> homeScreensResourceProvider;

    private final Provider<TaskEntity> taskEntityProvider;

    private final Provider<SessionSummaryEntity> sessionSummaryEntityProvider;

    /**
     * Only Provider references are captured, so resource, home-screen, task and session-summary
     * objects are not built when this injector is created.
     */
    public TaskSummaryActivity_MembersInjector(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider,
            Provider<SessionSummaryEntity> sessionSummaryEntityProvider) {

        this.resourceManagerProvider = resourceManagerProvider;
        this.homeScreensResourceProvider = homeScreensResourceProvider;
        this.taskEntityProvider = taskEntityProvider;
        this.sessionSummaryEntityProvider = sessionSummaryEntityProvider;
    }

    public static MembersInjector<TaskSummaryActivity> create(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<TaskEntity> taskEntityProvider,
            Provider<SessionSummaryEntity> sessionSummaryEntityProvider) {

        // This is a straight pass-through in declared order. Because no two provider types are the
        // same, an argument placed in the wrong position is a compile error.
        return new TaskSummaryActivity_MembersInjector (resourceManagerProvider, homeScreensResourceProvider, taskEntityProvider, sessionSummaryEntityProvider);
    }

    @Override
    public void injectMembers(TaskSummaryActivity instance) {
        // A null activity is refused at once with a NullPointerException, so callers cannot
        // mistake it for a valid injection target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // TaskSummaryActivity takes its collaborators from their shared instances; there is no field to set.
    }
}
