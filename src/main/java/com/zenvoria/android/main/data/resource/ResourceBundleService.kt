/*
 * Downloads each bundle listed in RESOURCE_NAMES, unzips it into the "resources" folder under the
 * app's files directory, and records CURRENT_VERSION only after every bundle has been saved.
 * onCreate must run first because it fills the injected fields used by onHandleIntent.
 * onHandleIntent deletes the listed old version folders, then streams each successful response
 * body through saveToDirectory. Any network, HTTP or write error turns the chain's result into
 * false, and the filter removes it, so the version preference and the ready signal are left
 * unchanged. resolveEntry keeps every written path inside the destination folder.
 */
package com.zenvoria.android.main.data.resource

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.closeQuietly
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.api.ApiException
import com.f2prateek.rx.preferences.Preference
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.inject.Inject
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import okio.source
import rx.Observable
import rx.exceptions.OnErrorThrowable
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

/**
 * A service that handles the downloading and installing of the next resources version to the device
 */
class ResourceBundleService : IntentService(SERVICE_NAME) {

  @Inject lateinit var resourceService: ResourceService
  @Inject lateinit var resourceManager: ResourceManager
  @Inject lateinit var hostController: ResourceHostController
  @Inject @ResourceBundleVersion
  lateinit var resourceVersionPref: Preference<String>

  private val subscriptions = CompositeSubscription()

  override fun onCreate() {
    super.onCreate()

    // The lateinit fields are read in onHandleIntent, so injection has to happen here first, or
    // those reads throw UninitializedPropertyAccessException.
    App.component.resource().inject(this)
  }

  override fun onDestroy() {
    // Unsubscribes any download chain still attached when the service is destroyed.
    subscriptions.clear()
    super.onDestroy()
  }

  override fun onHandleIntent(intent: Intent?) {

    // Old folders are deleted before the download starts, so they are gone even if the download
    // then fails.
    deleteOldResources(applicationContext, resourceVersionPref)

    this.logger().i("Downloading resources")

    subscriptions.add(
        Observable.from(RESOURCE_NAMES)
            .flatMap { name -> resourceService.getResource(name).first() }
            .map { result ->
              if (result.isError) {
                // Wrapping the transport error sends it down the error path to onErrorReturn
                // instead of emitting a body.
                throw OnErrorThrowable.from(result.error())
              }

              val response = result.response()

              if (response.isSuccessful) {
                return@map result.response().body()
              } else {
                // A non-2xx reply becomes an ApiException that carries the status code and the
                // error body text.
                val code = result.response().code()
                val error = result.response().errorBody().string()
                throw OnErrorThrowable.from(ApiException(code, error))
              }
            }
            .doOnNext(saveToDirectory(applicationContext))
            .toList()
            .flatMap { Observable.just(true) }
            .onErrorReturn { e ->
              this.logger().e(e, "Unable to download resources")
              // Any error, from the download or from saving, becomes false; the filter below drops
              // it, so the subscriber logs only when every bundle succeeded.
              return@onErrorReturn false
            }
            .filter { b -> b }
            .doOnNext { resourceVersionPref.set(CURRENT_VERSION) }
            .doOnNext { resourceManager.ready.onNext(true) }
            .subscribe { this.logger().i("Resources updated") })
  }

  companion object {

    val RESOURCE_NAMES = arrayOf("/ct-res-en.zip")
    private val DELETE_VERSIONS = arrayOf("2.6.0", "2.7.0", "2.8.0", "3.0.0", "3.1.0")
    val DESTINATION = "resources"

    const val CURRENT_VERSION = "5.0.0_client"

    /**
     * Each folder under filesDir/resources named in DELETE_VERSIONS is removed recursively; names
     * with no folder are skipped.
     */
    val deleteOldResources: (context: Context, resourceVersionPref: Preference<String>) -> Unit = { context: Context, resourceVersionPref: Preference<String> ->
      Companion.logger().i("Deleting old resources")

      val resources = File(context.filesDir, "resources")

      val deleteVersion: (s: String) -> Unit = { version: String ->
        val versionFile = File(resources, version)

        if (versionFile.exists()) {
          versionFile.deleteRecursively()
        }
      }

      for (s in DELETE_VERSIONS) {
        deleteVersion(s)
      }
    }

    /**
     * Extracts a zip file located in the body of this response to the device with regards to the
     * zip's base file path
     */
    val saveToDirectory: (context: Context) -> Action1<ResponseBody> = { context: Context ->
      Action1<ResponseBody> { body ->
          Companion.logger().i("Saving new resources")

          val source = body.source()
          val inputStream = source.inputStream()
          val zipInputStream = ZipInputStream(inputStream)
          // Reads go through the zip stream, so writeAll below copies only the current entry and
          // stops at its end.
          val inputSource = zipInputStream.source().buffer()
          val basePath = File(context.applicationContext.filesDir, DESTINATION)

          try {
            var zipEntry: ZipEntry? = zipInputStream.nextEntry

            while (zipEntry != null) {
              //If the entry from the zip file is a directory, then create the directory
              val target = resolveEntry(basePath, zipEntry.name)
              // A null target means the entry name points outside basePath, for example "../x", so
              // nothing is written for it.
              if (target == null) {
                Companion.logger().e("Skipping entry outside of resources: " + zipEntry.name)
              } else if (zipEntry.isDirectory) {
                val directory = target
                if (!directory.isDirectory) {
                  directory.mkdirs()
                }
              } else {
                val file = target
                val parent = File(file.parent)
                parent.mkdirs()

                // If the file already exists, the sink below truncates it, so the entry replaces
                // the old contents.
                file.createNewFile()

                val outputSource = file.sink().buffer()

                try {
                  outputSource.writeAll(inputSource)
                  outputSource.flush()
                } catch (e: IOException) {
                  Companion.logger().e(e, "Cannot write all or flush")
                  // Rethrowing ends the loop and makes the Rx chain emit false.
                  throw e
                } finally {
                  outputSource.closeQuietly()
                  try {
                    // The entry is closed even when the copy failed.
                    zipInputStream.closeEntry()
                  } catch (e: IOException) {
                    Companion.logger().e(e, "Cannot close entry")
                  }

                }
              }

              zipEntry = zipInputStream.nextEntry
            }
          } finally {
            // The finally block closes all three stream layers on both success and failure.
            if (source != null) {
              source.closeQuietly()
            }
            zipInputStream.closeQuietly()
            if (inputSource != null) {
              inputSource.closeQuietly()
            }
          }
        }
    }

    /**
     * Resolves a zip entry name against the base path, returning null if it would land outside it
     */
    private fun resolveEntry(basePath: File, name: String): File? {
      // Canonical paths resolve ".." and symlinks. For a base of /f/resources, "a/b.png" gives
      // /f/resources/a/b.png and is accepted, and "../x" gives /f/x and is rejected. Adding the
      // separator keeps a sibling such as /f/resources2 from matching.
      val base = basePath.canonicalFile
      val file = File(base, name).canonicalFile
      return if (file == base || file.path.startsWith(base.path + File.separator)) file else null
    }

    fun startService(context: Context) {
      // The intent is built with the application context, so the service never holds the caller's
      // context.
      val service = Intent(Intent.ACTION_SYNC, null, context.applicationContext, ResourceBundleService::class.java)
      context.applicationContext.startService(service)
    }

    /**
     * Passed to the IntentService constructor, which uses it to name the worker thread.
     */
    val SERVICE_NAME = ResourceBundleService::class.java.name
  }
}
