/*
 * Pairs a view that shows a video and placeholder with a presenter that starts it and hears about
 * playback.
 */
package com.zenvoria.android.main.features.exerciseProgram

import android.net.Uri

import com.squareup.picasso.RequestCreator

interface ExerciseProgramMVP {

    interface View {
        fun setPlaceholderImage(requestCreator: RequestCreator)
        fun setVideoUri(uri: Uri)
    }

    interface Presenter {
        fun init()
        fun onVideoStarted()
    }

}
