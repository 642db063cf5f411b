/*
 * Extends the base screen with helpers that fill a title, a subtitle and an image from a
 * NextActivityResponse and play intro audio. The audio player is created in onCreate and tied to
 * the activity lifecycle, so playIntroSound must run after onCreate. Subclasses supply the three
 * views, and any view that is null is skipped. getMixedData reads the response from the launching
 * intent's "MIXED_DATA" extra and can be overridden.
 */
package com.zenvoria.android.main

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.zenvoria.android.homescreen.data.NextActivityResponse
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.data.audio.LifecycleAwareSimpleMediaPlayer
import com.zenvoria.android.main.data.audio.SimpleAudioPlayer
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.features.tasks.TaskEntity
import com.zenvoria.android.util.extensions.observeNonNull

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith

abstract class BaselineActivity : BaseActivity() {

    private lateinit var simpleAudioPlayer: SimpleAudioPlayer
    val resourceManager = ResourceManager.instance
    val taskEntity = TaskEntity.instance

    abstract val titleTextView: TextView?
    abstract val subTitleTextView: TextView?
    abstract val cathyImageView: ImageView?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        simpleAudioPlayer = LifecycleAwareSimpleMediaPlayer(lifecycle, resourceManager)
    }

    protected fun bindTextsAndImage(mixedData: NextActivityResponse) {
        mixedData.screenData?.let { screenData ->
            val titleText = screenData.messageText1
            titleTextView?.let { it.setHtmlText(titleText) }

            val subTitleText = screenData.messageText2
            subTitleTextView?.let { it.setHtmlText(subTitleText) }

            // The image path only decides whether to load; the URL actually loaded comes from
            // cathyImageUrl(), and nothing loads if either one is null.
            screenData.imagePath?.let {
                mixedData.cathyImageUrl()?.let {
                    resourceManager
                        .loadImage(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith {
                            onNext { requestCreator ->
                                requestCreator.into(cathyImageView)
                            }
                            onError { exception ->
                                this.logger().e(exception, "Cannot load or use cathy image")
                            }
                        }
                }
            }
        }
    }

    protected fun playIntroSound(
        onPlayedOut: () -> Unit = {},
        fallbackAudioUrl: String,
        mixedData: NextActivityResponse?
    ) {
        // A null response falls back to a one-item list holding fallbackAudioUrl; a non-null
        // response uses its audioUrls() as they are.
        val urls = mixedData?.audioUrls() ?: listOf(fallbackAudioUrl)
        val speakRate = SharedPrefsHelperProvider.getInstance().audioSpeed.toFloat()
        // When greeting audio is off, nothing plays and onPlayedOut is never called.
        if (SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled) {
            // Events are observed with this activity as the lifecycle owner, and only FinishedAll
            // triggers the callback.
            simpleAudioPlayer.play(urls, speakRate).observeNonNull(this) { event ->
                if (event is SimpleAudioPlayer.Event.FinishedAll) {
                    onPlayedOut()
                }
            }
        }
    }

    open fun getMixedData(): NextActivityResponse? {
        return intent?.extras?.getParcelable("MIXED_DATA")
    }

}
