/*
 * Downloads resource files from a resource host into a "resources" folder under the app's files
 * directory and hands them out as RxJava observables. Every loader funnels into loadFile, which
 * turns a URL or path into a relative key, maps it to a file that must stay inside that folder,
 * and returns a shared observable. If one is already cached under that key it is reused; otherwise
 * a non-empty local file is served, or a Retrofit download has its content type checked and is
 * written to disk. The base URL comes from initBaseUrl if called before the first download, else
 * from app data or a constant.
 */
package com.zenvoria.android.main.data.resource

import android.content.Context
import android.net.Uri

import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.PicassoHelper
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.ApiException
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.share.taskdata.TaskData
import com.zenvoria.android.util.Constants
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

import retrofit2.adapter.rxjava.Result

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.exceptions.OnErrorThrowable
import rx.functions.Func1
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.lang.kotlin.toObservable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

import unnamed.ResourceZipWorkHelper

/**
 * The private constructor leaves the companion's eagerly built instance as the only one.
 */
class ResourceManager private constructor() {

    private var baseUrl: String? = null

    private val picasso: Picasso

    private val localFolder: File

    /**
     * Keyed by the relative path after prefix stripping; nothing in this class removes entries, so
     * each key keeps its first observable.
     */
    private val cachedObservables: ConcurrentHashMap<String, Observable<File>>

    init {
        this.picasso = PicassoHelper.getInstance()
        this.localFolder = File(AndroidResources.filesDir(), "resources")
        this.cachedObservables = ConcurrentHashMap<String, Observable<File>>()
    }

    private fun extractPathAfterDomain(url: String): String {
        try {
            val u = URL(url)
            return u.getFile()
        } catch (e: Exception) {
            println("Invalid URL: $url")
            return ""
        }

    }

    fun loadFile(path: String, type: MimeType): Observable<File> {
        // The alternate path is used only to name the resource in a failure.
        val alternatePath = if (path.startsWith("http")) removeSlashFromStart(extractPathAfterDomain(path)) else ""
        val relative = removeSlashFromStart(removeDomainPart(path))
                .removePrefix("ct-res/")
                .removePrefix("ct-res-dev/")
        // Resolved before the cache lookup, so a path that escapes the resource folder throws even
        // when a cached entry exists.
        val destination = destination(relative)
        val cached = cachedObservables[relative]
        if (cached != null)
            return cached
        val fileObservable: Observable<File>
        // A zero-length file counts as missing and is downloaded again.
        if (destination.exists() && destination.isFile && destination.length() > 0) {
            this.logger().i("Loading cached $path from ${destination}")
            fileObservable = Observable.just(destination)
                    .subscribeOn(Schedulers.io())
                    .doOnError {
                        this.logger().e("Error loading file: $destination")
                        if (destination.exists()) {
                            destination.deleteRecursively()
                        }
                    }
            // If another thread stored an observable first, putIfAbsent keeps that one and the
            // return below hands it out instead.
            cachedObservables.putIfAbsent(relative, fileObservable.share())
        } else {
            this.logger().i("Downloading $relative to $destination")
            if (baseUrl == null) {
                // Used only when initBaseUrl has not set a value first; without app data, the
                // default resource host.
                this.baseUrl = GlobalAppData.instance.appData?.resourceURL ?: Constants.RESOURCES_BASE_URL
            }
            // baseUrl is non-null here because the block above fills it when unset.
            fileObservable = NetworkRepo.getResourceServiceWithBaseUrl(baseUrl!!).getResource(relative)
                    .subscribeOn(Schedulers.io())
                    .map(save(type, destination))
                    .onErrorResumeNext {
                        if (alternatePath.isEmpty()) {
                            throw ResourceLoadingErrorThrowable(it, relative)
                        } else {
                            throw ResourceLoadingErrorThrowable(it, alternatePath)
                        }
                    }
                    .doOnError {
                        this.logger().e(ResourceProblemException("cannot load $path", it))
                        // Removing the partial file stops a later call from taking a non-empty
                        // fragment as a cached copy.
                        if (destination.exists()) {
                            destination.deleteRecursively()
                        }
                    }
            cachedObservables.putIfAbsent(relative, fileObservable.share())
        }
        // Reads back from the map so that racing callers all receive the same shared observable.
        return cachedObservables[relative]!!
    }

    private fun removeDomainPart(path: String): String {
        return Uri.parse(path).path!!
    }

    private fun removeSlashFromStart(s: String): String {
        if (s.startsWith("/"))
            return s.removePrefix("/")
        return s
    }

    /**
     * Canonical paths settle "..", so "../x" fails the check; an empty path resolves to the folder
     * itself and also fails, because a separator must follow the base.
     */
    private fun destination(path: String): File {
        val file = File(localFolder, path)
        val base = localFolder.canonicalFile
        val target = file.canonicalFile
        if (!target.path.startsWith(base.path + File.separator)) {
            throw OnErrorThrowable.from(IllegalArgumentException("Resource path outside of resource folder: $path"))
        }
        return file
    }

    /**
     * Picasso requests are built on the main thread.
     */
    fun loadImage(key: String): Observable<RequestCreator> {
        return loadFile(key, MimeType.image)
                .observeOn(AndroidSchedulers.mainThread())
                .map { picasso.load(it).priority(Picasso.Priority.HIGH) }
    }

    fun loadAudio(key: String): Observable<File> {
        return loadFile(key, MimeType.audio)
    }

    fun loadHtml(url: String): Observable<File> {
        return loadFile(url, MimeType.text);
    }

    /**
     * toList emits once after every resource is loaded, and a single failure fails the whole list.
     */
    fun legacyCacheResourcesForTask(data: TaskData): Observable<List<File>> {
        return Observable.from(data.resources)
                .filterNotNull()
                .distinct()
                .flatMap { loadFileByType(it) }.toList()
    }

    /**
     * The suffix match ignores case; an unknown suffix throws directly, which surfaces as a stream
     * error when called inside flatMap or defer.
     */
    private fun loadFileByType(it: String): Observable<File> {
        val res = if (it.endsWith("png", true)) {
            loadFile(it, MimeType.image)
        } else if (it.endsWith("jpg", true)) {
            loadFile(it, MimeType.image)
        }
        else if (it.endsWith("jpeg", true)) {
            loadFile(it, MimeType.image)
        } else if (it.endsWith("mp3", true)) {
            loadFile(it, MimeType.audio)
        } else if (it.endsWith("mp4", true)) {
            loadFile(it, MimeType.video)
        } else if (it.endsWith("html", true)) {
            loadFile(it, MimeType.text)
        } else {
            throw OnErrorThrowable.from(IllegalArgumentException("Unexpected type:$it"))
        }
        return res
    }

    fun cacheResourcesForNextItems(taskDataList: List<TaskData>, startIndex: Int, endIndex: Int) {
        // Both bounds are inclusive, and indices outside the list simply match nothing.
        val itemsInRange = taskDataList.filterIndexed { i, taskData -> startIndex <= i && i <= endIndex }
        val resources = mutableListOf<String>()
        itemsInRange.forEach {
            resources.addAll(it.resources)
        }
        resources.toObservable().distinct()
                .flatMap({
                    // defer turns direct throws into stream errors, and each error is replaced by
                    // a placeholder file so one failure does not end the batch; at most 10 loads
                    // run at once.
                    Observable.defer { loadFileByType(it) }.onErrorResumeNext { Observable.just(File("dummy")) }
                }, 10)
                .toList()
                .subscribeWith {
                    onNext {
                        this.logger().i("All items resources cached")
                        // Unsubscribing once the single list or error has arrived ends the
                        // subscription.
                        subscriber.unsubscribe()
                    }
                    onError {
                        this.logger().e("All items resources caching failed")
                        subscriber.unsubscribe()
                    }
                }
    }

    enum class MimeType {
        image, audio, video, text
    }

    /**
     * Turns a transport error into that error, and a non-2xx response into ApiException carrying
     * the status code and error body.
     */
    private val unwrap = { it: Result<ResponseBody> ->
        if (it.isError()) {
            throw OnErrorThrowable.from(it.error())
        } else {
            val response = it.response()
            if (response.isSuccessful) {
                response.body()
            } else {
                throw OnErrorThrowable.from(ApiException(response.code(), response.errorBody().string()))
            }
        }
    }

    /**
     * Only the top-level media type is compared, so "image/png" passes for image; "binary" passes
     * for any type, and a missing content type fails.
     */
    private val checkMimeType = { mimetype: MimeType, responseBody: ResponseBody ->
        val type = responseBody.contentType()?.type()
        if (type != mimetype.name && type != "binary") {
            throw OnErrorThrowable.from(ApiException(400, "Specified type $mimetype does not match returned $type"))
        }
    }

    private val save: (MimeType, File) -> Func1<Result<ResponseBody>, File> = { mimetype: MimeType, destination: File ->
        Func1<Result<ResponseBody>, File> { result ->
            unwrap(result).use { body ->
                checkMimeType(mimetype, body)
                destination.parentFile?.mkdirs()
                // createNewFile returns false when the file already exists, so nothing is written
                // and that file is returned as is, unless it is empty.
                if (destination.createNewFile() || destination.length() == 0L) {
                    destination.sink().buffer().use { sink ->
                        sink.writeAll(body.source())
                        sink.flush()
                    }
                }
            }
            destination
        }
    }

    /**
     * Starts as false and refreshResources pushes false again; nothing in this class pushes true.
     */
    val ready = BehaviorSubject.create<Boolean>(false)

    fun refreshResources(context: Context) {
        ready.onNext(false)
        ResourceZipWorkHelper.clearAndReDownloadResourceCache(context)
    }


    companion object {
        val instance = ResourceManager()

        fun initBaseUrl(baseUrl: String) {
            instance.baseUrl = baseUrl
        }
    }
}
