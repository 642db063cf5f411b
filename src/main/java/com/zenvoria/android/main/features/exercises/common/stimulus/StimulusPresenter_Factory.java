/*
 * Dagger Factory for StimulusPresenter. Each get constructs a new presenter, runs the stored
 * MembersInjector on it through MembersInjectors.injectMembers, and returns that same object.
 * create captures the injector plus providers for a StimulusBus, a ResourceManager, a
 * MediaPlayerPool and a ResponseController, all held in final fields. Unlike the bus and
 * assessment-presenter factories, this one shares no instance between calls, so two consumers get
 * two presenters, each injected once.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus;

import com.zenvoria.android.main.data.audio.MediaPlayerPool;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.response.ResponseController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StimulusPresenter_Factory implements Factory<StimulusPresenter> {
  /**
   * Applied exactly once per presenter, because every get creates its own instance before calling
   * it.
   */
  private final MembersInjector<StimulusPresenter> stimulusPresenterMembersInjector;

  private final Provider<StimulusBus> dispatcherProvider;

  private final Provider<ResourceManager> resourceProvider;

  private final Provider<MediaPlayerPool> audioProvider;

  private final Provider<ResponseController> responseProvider;

  public StimulusPresenter_Factory(
      MembersInjector<StimulusPresenter> stimulusPresenterMembersInjector,
      Provider<StimulusBus> dispatcherProvider, Provider<ResourceManager> resourceProvider,
      Provider<MediaPlayerPool> audioProvider, Provider<ResponseController> responseProvider) {
    this.stimulusPresenterMembersInjector = stimulusPresenterMembersInjector;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.audioProvider = audioProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public StimulusPresenter get() {
    // StimulusPresenter takes no arguments; the providers are not asked.
    return MembersInjectors.injectMembers(stimulusPresenterMembersInjector, new StimulusPresenter());
  }

  /**
   * Only wraps the arguments, in constructor order; presenters come into being solely through get,
   * one per call.
   */
  public static Factory<StimulusPresenter> create(
      MembersInjector<StimulusPresenter> stimulusPresenterMembersInjector,
      Provider<StimulusBus> dispatcherProvider, Provider<ResourceManager> resourceProvider,
      Provider<MediaPlayerPool> audioProvider, Provider<ResponseController> responseProvider) {
    return new StimulusPresenter_Factory(stimulusPresenterMembersInjector, dispatcherProvider, resourceProvider, audioProvider, responseProvider);
  }
}
