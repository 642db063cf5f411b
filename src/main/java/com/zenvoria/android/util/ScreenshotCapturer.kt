/*
 * Renders a view's drawing cache to a PNG under the app cache directory and returns the target
 * path at once, while the write runs through an Rx pipeline. Free heap decides the route. With
 * room for twice the bitmap's size, it copies the bitmap, frees the view's cache and compresses on
 * the computation scheduler. Otherwise it keeps the cache bitmap, writes on the main thread and
 * frees the cache only afterwards.
 */
package com.zenvoria.android.util

import android.graphics.Bitmap
import android.view.View
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.logger
import java.io.File
import java.io.FileOutputStream
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

object ScreenshotCapturer {

    private const val SCREENSHOTS_FOLDER_NAME = "screenshots"

    private const val SAVE_TO_EXTERNAL_STORAGE = false

    @JvmStatic
    fun captureAndSaveScreenshot(fromView: View, fileName: String): String {
        // Resolves to cacheDir/screenshots/fileName, and mkdirs creates that path as a directory,
        // so the PNG lands at cacheDir/screenshots/fileName/fileName.
        val file = getScreenshotFile(fileName)
        file.mkdirs()

        val outputFile = File(file, fileName)

        this.logger().i("working with file ${outputFile.absolutePath}")

        fromView.isDrawingCacheEnabled = true
        fromView.buildDrawingCache()
        var bitmapToPersist = fromView.drawingCache

        // A null drawing cache is reported and replaced by a 1x1 bitmap, so a file is still
        // produced.
        if (bitmapToPersist == null) {
            App.crashlytics.recordException(NullPointerException("drawing cache is null"))
            bitmapToPersist = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // Doubled to leave room for the copy made below; e.g. a 1080x1920 ARGB_8888 bitmap takes
        // 8,294,400 bytes, so 16,588,800 must be free.
        val requiredMemoryForBitmapInBytes = bitmapToPersist.allocationByteCount * 2

        val cannotRetrieveAvailableMemory = getAvailableMemory() < requiredMemoryForBitmapInBytes

        // With enough free memory the bitmap is copied so the drawing cache can be released right away
        if (!cannotRetrieveAvailableMemory) {
            bitmapToPersist = Bitmap.createBitmap(bitmapToPersist)
            fromView.destroyDrawingCache()
            fromView.isDrawingCacheEnabled = false
        }

        // The path is returned without waiting for this write; any IO error reaches onError and is
        // only logged.
        Observable.just(outputFile)
                .observeOn(
                    if (cannotRetrieveAvailableMemory) {
                        AndroidSchedulers.mainThread()
                    } else {
                        Schedulers.computation()
                    }
                )
                .subscribeWith {
                    onNext { outFile: File ->
                        if (outFile.exists()) {
                            outFile.delete()
                        }

                        outFile.createNewFile()

                        val outStream = FileOutputStream(outFile)
                        outStream.use {
                            bitmapToPersist.compress(Bitmap.CompressFormat.PNG, 100, outStream)
                        }

                        // On the low-memory route the cache bitmap itself was written, so it can
                        // only be released after compress finishes.
                        if (cannotRetrieveAvailableMemory) {
                            fromView.destroyDrawingCache()
                            fromView.isDrawingCacheEnabled = false
                        }
                    }

                    onError {
                        this.logger().e(it)
                    }
                }

        return outputFile.absolutePath
    }

    fun getScreenshotFile(pathToScreenShot: String): File {
        val dir = File(AndroidResources.cacheDir(), SCREENSHOTS_FOLDER_NAME)
        return File(dir, pathToScreenShot)
    }

    /**
     * Heap headroom in bytes: maximum heap minus what is allocated and not free, which counts heap
     * the runtime can still grow into.
     */
    fun getAvailableMemory(): Long {
        val runtime = Runtime.getRuntime()
        val usedMemInMB = (runtime.totalMemory() - runtime.freeMemory())
        val maxHeapSizeInMB = runtime.maxMemory()
        return maxHeapSizeInMB - usedMemInMB
    }

}
