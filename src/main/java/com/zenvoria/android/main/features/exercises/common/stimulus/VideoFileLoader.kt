/*
 * Loads a video file by name through the resource manager. A null name throws before any loading
 * starts.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.resource.ResourceManager
import java.io.File
import rx.Observable

internal class VideoFileLoader(private val resources: ResourceManager) : (String?) -> Observable<out File> by {
    resources.loadFile(it!!, ResourceManager.MimeType.video)
}
