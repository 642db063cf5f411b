/*
 * Maps a model image to the observable request that ResourceManager.loadImage returns for its
 * path, serving as ImageBinder's flatMap function.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.resource.ResourceManager
import com.squareup.picasso.RequestCreator

import rx.Observable

class ImageLoader(private val resources: ResourceManager) : (StimulusPresenter.Model.Image) -> Observable<out RequestCreator> {

  override fun invoke(image: StimulusPresenter.Model.Image): Observable<out RequestCreator> {
    return resources.loadImage(image.path)
  }
}
