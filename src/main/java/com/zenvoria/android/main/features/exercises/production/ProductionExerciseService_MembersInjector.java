/*
 * Holds providers for the production, stimulus and recording presenters so Dagger can inject
 * ProductionExerciseService. Its injectMembers only rejects a null service and otherwise leaves
 * the instance as it was.
 */
package com.zenvoria.android.main.features.exercises.production;

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter;
import com.zenvoria.android.main.features.exercises.production.recording.RecordingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductionExerciseService_MembersInjector
    implements MembersInjector<ProductionExerciseService> {
  private final Provider<ProductionPresenter> productionPresenterProvider;

  private final Provider<StimulusPresenter> stimulusPresenterProvider;

  private final Provider<RecordingPresenter> recordingPresenterProvider;

  /**
   * Stores the three providers as given, with no null checks, so a null provider is accepted here.
   */
  public ProductionExerciseService_MembersInjector(
      Provider<ProductionPresenter> productionPresenterProvider,
      Provider<StimulusPresenter> stimulusPresenterProvider,
      Provider<RecordingPresenter> recordingPresenterProvider) {
    this.productionPresenterProvider = productionPresenterProvider;
    this.stimulusPresenterProvider = stimulusPresenterProvider;
    this.recordingPresenterProvider = recordingPresenterProvider;
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order: production
   * presenter, stimulus presenter, recording presenter.
   */
  public static MembersInjector<ProductionExerciseService> create(
      Provider<ProductionPresenter> productionPresenterProvider,
      Provider<StimulusPresenter> stimulusPresenterProvider,
      Provider<RecordingPresenter> recordingPresenterProvider) {
    return new ProductionExerciseService_MembersInjector(
        productionPresenterProvider, stimulusPresenterProvider, recordingPresenterProvider);
  }

  @Override
  public void injectMembers(ProductionExerciseService instance) {
    // A null service fails at once with NullPointerException, so callers must pass a built
    // instance; a non-null one returns with no change.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ProductionExerciseService takes its collaborators from their shared instances; there is no field to set.
  }
}
