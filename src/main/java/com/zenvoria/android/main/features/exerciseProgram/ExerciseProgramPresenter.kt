/*
 * Gives the exercise-instructions screen its placeholder image and video address, and reports when
 * the user starts the video. initView must run before init, because both loaders write to the
 * lateinit view and would throw otherwise. init asks the resource manager for the first-frame
 * image asynchronously and sets the video URI at once.
 */
package com.zenvoria.android.main.features.exerciseProgram

import android.net.Uri
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.features.response.HelpUserEventSybtype
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.util.Constants
import com.squareup.picasso.RequestCreator
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

class ExerciseProgramPresenter : ExerciseProgramMVP.Presenter {

    private val responseController = ResponseController.instance
    private val resourceManager = ResourceManager.instance
    private lateinit var view: ExerciseProgramMVP.View

    companion object {
        /**
         * The fixed English path is appended to the shared resource base URL.
         */
        val EXERCISE_INSTRUCTIONS_VIDEO_URL =
                Constants.RESOURCES_BASE_URL + "en/help/homework_instructions.mp4"
    }

    fun initView(view: ExerciseProgramMVP.View) {
        this.view = view
    }

    override fun init() {
        loadImage()
        loadVideo()
    }

    override fun onVideoStarted() {
        responseController.sendHelpUserEvent(HelpUserEventSybtype.HOMEWORK_VIDEO_CLICKED, null,
                true)
    }

    private fun loadImage() {
        resourceManager.loadImage("help/homework_instructions_frame0.jpg")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Subscriber<RequestCreator>() {

                    override fun onCompleted() {
                        unsubscribe()
                    }

                    // A failure is only logged, so the view never receives a placeholder image.
                    override fun onError(e: Throwable) {
                        this.logger().e(e, "Unable to load exercise sample image")
                        unsubscribe()
                    }

                    // The subscription ends after the first emitted image, so any later emissions
                    // are ignored.
                    override fun onNext(requestCreator: RequestCreator) {
                        view.setPlaceholderImage(requestCreator)
                        unsubscribe()
                    }
                })
    }

    private fun loadVideo() {
        // Only the URI is handed over here; the view decides when playback starts.
        view.setVideoUri(Uri.parse(EXERCISE_INSTRUCTIONS_VIDEO_URL))
    }
}
