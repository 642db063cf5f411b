/*
 * Binds model updates to the video view: each model is reduced to a video by VideoSelector, null
 * results are dropped, and the file is loaded through the resource manager. The loaded file is
 * then mapped to a URI and passed to the view on the main thread. Unsubscribing the returned
 * subscription stops the binding, and any error is logged and, as in RxJava, ends the stream.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.resource.ResourceManager
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull

internal object VideoBinder : Function3<Observable<StimulusPresenter.Model>, ResourceManager, StimulusView, Subscription> {
    override operator fun invoke(
        state: Observable<StimulusPresenter.Model>,
        resources: ResourceManager,
        view: StimulusView
    ): Subscription = state.map(VideoSelector).filterNotNull()
        .flatMap(VideoFileLoader(resources))
        .map(VideoUriMapper)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(view.setVideo(), { StimulusPresenter.Companion.logger().e(it, "Unable to load video") })
}
