/*
 * Implements Dagger's MembersInjector contract for ActionButtonHandler. The static create factory
 * and the constructor take the same four providers in the same order and keep them in final
 * fields. injectMembers only checks that it was handed a real instance and then returns without
 * changing that instance.
 */
package com.zenvoria.android.assessment;

import com.zenvoria.android.homescreen.HomeScreensResource;
import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.features.tasks.TaskEntity;
import com.zenvoria.android.scoring.SessionSummaryEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionButtonHandler_MembersInjector implements MembersInjector<ActionButtonHandler> {

    private final Provider<TaskEntity> taskEntityProvider;

    private final Provider<HomeScreensResource> homeScreensResourceProvider;

    private final Provider<SessionSummaryEntity> sessionSummaryEntityProvider;

    private final Provider<AnalyticsBus> analyticsProvider;

    /**
     * Only the Provider references are kept, so no task, home-screen, summary or analytics object
     * is built when the injector itself is constructed.
     */
    public ActionButtonHandler_MembersInjector(
            Provider<TaskEntity> taskEntityProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<SessionSummaryEntity> sessionSummaryEntityProvider,
            Provider<AnalyticsBus> analyticsProvider) {

        this.taskEntityProvider = taskEntityProvider;
        this.homeScreensResourceProvider = homeScreensResourceProvider;
        this.sessionSummaryEntityProvider = sessionSummaryEntityProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<ActionButtonHandler> create(
            Provider<TaskEntity> taskEntityProvider,
            Provider<HomeScreensResource> homeScreensResourceProvider,
            Provider<SessionSummaryEntity> sessionSummaryEntityProvider,
            Provider<AnalyticsBus> analyticsProvider) {

        // Arguments pass straight through in declared order. Each provider has a different type
        // parameter, so swapping two of them fails to compile rather than wiring the wrong
        // dependency.
        return new ActionButtonHandler_MembersInjector (taskEntityProvider, homeScreensResourceProvider, sessionSummaryEntityProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(ActionButtonHandler instance) {
        // A null instance fails fast here with a clear message instead of being accepted silently.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // ActionButtonHandler takes its collaborators from their shared instances; there is no field to set.
    }
}
