/*
 * Dagger Factory for RecordingPresenter. Each get() creates a new presenter with the no-argument
 * constructor, runs the members injector on it and returns it, so callers never share an instance
 * through this factory. The constructor and create() store the injector together with audio,
 * response, production bus (held as dispatcherProvider) and stimulus bus providers.
 */
package com.zenvoria.android.main.features.exercises.production.recording;

import com.zenvoria.android.main.data.audio.MediaPlayerPool;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus;
import com.zenvoria.android.main.features.exercises.production.ProductionBus;
import com.zenvoria.android.main.features.response.ResponseController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecordingPresenter_Factory implements Factory<RecordingPresenter> {
  private final MembersInjector<RecordingPresenter> recordingPresenterMembersInjector;

  private final Provider<MediaPlayerPool> audioProvider;

  private final Provider<ResponseController> responseActorProvider;

  private final Provider<ProductionBus> dispatcherProvider;

  private final Provider<StimulusBus> stimulusBusProvider;

  /**
   * Stores the injector and providers in the order they are declared; the ProductionBus provider
   * is held under the name dispatcherProvider.
   */
  public RecordingPresenter_Factory(
      MembersInjector<RecordingPresenter> recordingPresenterMembersInjector,
      Provider<MediaPlayerPool> audioProvider,
      Provider<ResponseController> responseActorProvider,
      Provider<ProductionBus> dispatcherProvider,
      Provider<StimulusBus> stimulusBusProvider) {
    this.recordingPresenterMembersInjector = recordingPresenterMembersInjector;
    this.audioProvider = audioProvider;
    this.responseActorProvider = responseActorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stimulusBusProvider = stimulusBusProvider;
  }

  /**
   * MembersInjectors.injectMembers passes the new presenter to the injector's injectMembers and
   * returns that same object; an exception from the injector propagates out of get().
   */
  @Override
  public RecordingPresenter get() {
    // RecordingPresenter takes no arguments; the providers are not asked.
    return MembersInjectors.injectMembers(
        recordingPresenterMembersInjector,
        new RecordingPresenter());
  }

  /**
   * Static counterpart of the constructor, taking audio, response, production bus and stimulus bus
   * providers after the injector, in that order.
   */
  public static Factory<RecordingPresenter> create(
      MembersInjector<RecordingPresenter> recordingPresenterMembersInjector,
      Provider<MediaPlayerPool> audioProvider,
      Provider<ResponseController> responseActorProvider,
      Provider<ProductionBus> dispatcherProvider,
      Provider<StimulusBus> stimulusBusProvider) {
    return new RecordingPresenter_Factory(
        recordingPresenterMembersInjector, audioProvider, responseActorProvider, dispatcherProvider,
        stimulusBusProvider);
  }
}
