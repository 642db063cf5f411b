/*
 * Dagger Factory for ProductionPresenter. Each get() builds a new presenter with the no-argument
 * constructor, hands it to the members injector and returns it, so two calls give two distinct
 * presenters. The constructor and create() only store the injector and four providers for
 * response, audio, stimulus bus and production bus.
 */
package com.zenvoria.android.main.features.exercises.production;

import com.zenvoria.android.main.data.audio.MediaPlayerPool;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus;
import com.zenvoria.android.main.features.response.ResponseController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductionPresenter_Factory implements Factory<ProductionPresenter> {
  private final MembersInjector<ProductionPresenter> productionPresenterMembersInjector;

  private final Provider<ResponseController> responseProvider;

  private final Provider<MediaPlayerPool> audioProvider;

  private final Provider<StimulusBus> stimulusBusProvider;

  private final Provider<ProductionBus> productionBusProvider;

  /**
   * Keeps the members injector that get() runs on each new presenter, along with the four
   * providers, all stored as passed.
   */
  public ProductionPresenter_Factory(
      MembersInjector<ProductionPresenter> productionPresenterMembersInjector,
      Provider<ResponseController> responseProvider,
      Provider<MediaPlayerPool> audioProvider,
      Provider<StimulusBus> stimulusBusProvider,
      Provider<ProductionBus> productionBusProvider) {
    this.productionPresenterMembersInjector = productionPresenterMembersInjector;
    this.responseProvider = responseProvider;
    this.audioProvider = audioProvider;
    this.stimulusBusProvider = stimulusBusProvider;
    this.productionBusProvider = productionBusProvider;
  }

  /**
   * MembersInjectors.injectMembers calls injectMembers on the injector with the new presenter and
   * returns that same object; if the injector throws, get() returns nothing and the exception
   * propagates.
   */
  @Override
  public ProductionPresenter get() {
    // ProductionPresenter takes no arguments; the providers are not asked.
    return MembersInjectors.injectMembers(
        productionPresenterMembersInjector,
        new ProductionPresenter());
  }

  /**
   * Static counterpart of the constructor whose arguments keep the same order, with the members
   * injector first and the production bus provider last.
   */
  public static Factory<ProductionPresenter> create(
      MembersInjector<ProductionPresenter> productionPresenterMembersInjector,
      Provider<ResponseController> responseProvider,
      Provider<MediaPlayerPool> audioProvider,
      Provider<StimulusBus> stimulusBusProvider,
      Provider<ProductionBus> productionBusProvider) {
    return new ProductionPresenter_Factory(
        productionPresenterMembersInjector, responseProvider, audioProvider, stimulusBusProvider,
        productionBusProvider);
  }
}
