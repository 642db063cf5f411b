/*
 * Each new non-null model image is loaded through ResourceManager and set on the view on the main
 * thread. The latest model's cues are then used to show the cues button, hide the cues and show
 * any semantic cue.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.resource.ResourceManager

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull

object ImageBinder : (
    Observable<StimulusPresenter.Model>,
    ResourceManager,
    StimulusView) -> Subscription {

  override fun invoke(state: Observable<StimulusPresenter.Model>,
      resources: ResourceManager,
      view: StimulusView): Subscription {
    return state.map(ModelImageGetter)
        .filterNotNull()
        .distinctUntilChanged()
        .flatMap(ImageLoader(resources))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(view.setImage())
        .withLatestFrom(state, ImageStimulusCuesSelector)
        .filterNotNull()
        .doOnNext(view.showCuesButton())
        .doOnNext(view.hideCues())
        .map(SemanticCueSelector)
        .filterNotNull()
        .subscribe(view.showSemanticCue())
  }
}
