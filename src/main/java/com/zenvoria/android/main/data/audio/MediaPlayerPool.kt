/*
 * A single shared audio player that keeps a fixed set of MediaPlayer instances and plays sounds
 * one after another in the order they were enqueued. Each source (a remote string resolved to a
 * file by ResourceManager, a raw resource id, or a uri) becomes a Sound in the queue, takes a free
 * player from the pool and is prepared asynchronously. onPrepared starts a player only when its
 * sound is at the head of the queue; otherwise the player waits in ready until onCompletion of the
 * sound before it starts it. initApplicationContext must run before instance is read. prepare must
 * run before the string-based enqueue overloads, because until then subscriptions is null and
 * those calls do nothing.
 */
package com.zenvoria.android.main.data.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri

import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.util.DevConstants

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

import rx.Observable
import rx.lang.kotlin.PublishSubject
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.onErrorReturnNull
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

@Deprecated(message = "Use SimpleAudioPlayer instead, since MediaPlayerPool does not respect lifecycle")
class MediaPlayerPool private constructor(private val context: Context) : AudioPlayer,
                                                                          MediaPlayer.OnCompletionListener,
                                                                          MediaPlayer.OnPreparedListener,
                                                                          MediaPlayer.OnErrorListener {
  companion object {
    /**
     * Reading instance before initApplicationContext has set this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaPlayerPool: MediaPlayerPool;

    fun initApplicationContext(context: Context) {
      mediaPlayerPool = MediaPlayerPool(context)
    }

    val instance
      get() = mediaPlayerPool

    /**
     * Number of players that each prepare call adds; sounds enqueued while all of them are busy
     * get a null player and wait.
     */
    const val MAX_POOL_SIZE = 20
  }

  /**
   * A null player means the sound is waiting for one; onCompletion later assigns a freed player
   * and prepares it from uri.
   */
  data class Sound(val uri: Uri,
                   var player: MediaPlayer?)

  /**
   * While true, release returns early and onError drops the failed sound instead of tearing
   * everything down; it is cleared when the queue empties.
   */
  private var reserved = false
  private var subscriptions: CompositeSubscription? = null

  private val queue: Queue<Sound> = ConcurrentLinkedQueue()
  private val pool: Queue<MediaPlayer> = ConcurrentLinkedQueue()
  /**
   * Players whose preparation finished but whose sound is not yet at the head of the queue.
   */
  private val ready: MutableSet<MediaPlayer> = Collections.synchronizedSet(HashSet())

  /**
   * Serialized because events arrive from MediaPlayer callbacks and from download subscriptions on
   * other threads.
   */
  private val listener = PublishSubject<AudioPlayer.Event>()
      .toSerialized()

  internal val resourceManager = ResourceManager.instance

  override fun reserve() {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("reserve called from $traceForLogging")
    }

    reserved = true
  }

  override fun free() {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("free called from $traceForLogging")
    }

    reserved = false
  }

  override fun prepare() {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("prepare called from $traceForLogging")
    }

    (1..MAX_POOL_SIZE).forEach {
      this.logger().d("Creating new MediaPlayer for pool")

      // Each call adds MAX_POOL_SIZE more players, so calling prepare twice leaves 40 in the pool.
      pool.add(MediaPlayer())
    }

    // A fresh composite is needed after release, because an unsubscribed CompositeSubscription
    // immediately unsubscribes anything added to it.
    subscriptions = CompositeSubscription()
  }

  override fun enqueue(remote: String) {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("enqueue(string) called from $traceForLogging")
    }

    this.logger().d("Adding $remote")

    // Any download failure emits ERROR; a loaded file goes through enqueue(Uri).
    subscriptions?.add(resourceManager
        .loadAudio(remote)
        .doOnError {
          this.logger().e("Unable to download audio file $it")
        }
        .subscribe(
            { enqueue(Uri.fromFile(it)) },
            { listener.onNext(AudioPlayer.Event.ERROR) }
        ))
  }

  override fun enqueue(remote: List<String>) {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("enqueue(list) called from $traceForLogging")
    }

    this.logger().d("Adding $remote}")

    // Failed downloads become null and are dropped, so the remaining entries still load, in order.
    // For example, with ["", "x"] and x failing, nothing is emitted, switchIfEmpty raises
    // AllAudiosNotFoundException, and ERROR is emitted.
    subscriptions?.add(Observable
        .from(remote)
        .filter { it.isNotEmpty() }
        .concatMap { resourceManager.loadAudio(it).onErrorReturnNull() }
        .filterNotNull()
        .doOnError {
          this.logger().e("Unable to download audio file $it")
        }
        .switchIfEmpty(Observable.error<File>(AllAudiosNotFoundException(remote)))
        .subscribeWith {
          onNext { enqueue(Uri.fromFile(it)) }
          onError { listener.onNext(AudioPlayer.Event.ERROR) }
        })
  }

  override fun enqueueList(descriptors: List<Int>) {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("enqueue(list) called from $traceForLogging")
    }

    this.logger().d("Adding $descriptors}")

    // Each id goes through enqueue(Int) and takes its own player.
    descriptors.forEach {
      enqueue(it)
    }
  }

  override fun enqueueWithFallback(remote: List<String>,
                                   fallback: List<String>) {
    this.logger().d("Adding $remote with fallback $fallback}")

    // The first failure in remote switches to the whole fallback list. Files already loaded stay
    // queued, so with remote [a, b] and b failing, a plays and then every fallback entry.
    subscriptions?.add(Observable
        .from(remote)
        .filter { it.isNotEmpty() }
        .concatMap { resourceManager.loadAudio(it) }
        .doOnError {
          this.logger().e("Unable to download audio file $it")
          this.logger().e("Will try to use fallback}")
        }
        .onErrorResumeNext {
          Observable
              .from(fallback)
              .filter { it.isNotEmpty() }
              .concatMap { resourceManager.loadAudio(it) }
              .doOnError { this.logger().e("Unable to download audio file $it") }
        }
        .subscribe(
            { enqueue(Uri.fromFile(it)) },
            { listener.onNext(AudioPlayer.Event.ERROR) }
        ))
  }

  override fun enqueue(remote: List<String>,
                       local: List<Uri>) {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("enqueue(list, list) called from $traceForLogging")
    }

    // toList waits for every remote file before enqueuing anything, so remote sounds always come
    // before the local uris. A single failed download drops the whole batch, including the local
    // uris, and emits ERROR.
    subscriptions?.add(Observable
        .from(remote)
        .concatMap { resourceManager.loadAudio(it) }
        .doOnError {
          this.logger().e("Unable to download audio file $it")
        }
        .toList()
        .subscribe(
            {
              it.forEach {
                enqueue(Uri.fromFile(it))
              }

              local.forEach {
                enqueue(it)
              }
            },
            { listener.onNext(AudioPlayer.Event.ERROR) }
        ))
  }

  override fun enqueue(uri: Uri) {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("enqueue(uri) called from $traceForLogging")
    }

    // If the pool is empty, the sound is still queued and prepare reports ERROR, but the entry
    // waits for onCompletion to hand it a player.
    val sound = Sound(uri, player())
    queue.add(sound)

    prepare(sound)
  }

  override fun enqueue(descriptor: Int) {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("enqueue(uri) called from $traceForLogging")
    }

    // The player reads the raw resource descriptor; the uri lets a later freed player load it too.
    val sound = Sound(Uri.parse("android.resource://${context.packageName}/$descriptor"), player())
    queue.add(sound)

    // The sound stays in the queue, so a player freed later prepares it through its uri.
    if (sound.player == null) {
      this.logger().e("Cannot complete media player preparation. MediaPlayer is null.")
      listener.onNext(AudioPlayer.Event.ERROR)
      return
    }

    try {
      val assetFileDescriptor = context
          .resources
          .openRawResourceFd(descriptor)
      sound.player!!.setDataSource(assetFileDescriptor.fileDescriptor,
                                   assetFileDescriptor.startOffset,
                                   assetFileDescriptor.length)
      sound.player!!.prepareAsync()
      // Closed once asynchronous preparation has been started.
      assetFileDescriptor.close()
    } catch (e: IOException) {
      this.logger().e(e, "Cannot complete media player preparation.")
      listener.onNext(AudioPlayer.Event.ERROR)
    }
  }

  private fun prepare(sound: Sound) {
    if (sound.player == null) {
      this.logger().e("Cannot complete media player preparation. MediaPlayer is null.")
      listener.onNext(AudioPlayer.Event.ERROR)
      return
    }

    try {
      // sets the media player speed
      val speed = SharedPrefsHelperProvider.getInstance().audioSpeed.toFloat()

      // The speed is read from shared preferences each time a sound is prepared, so a changed
      // setting applies to later sounds.
      sound.player!!.setDataSource(context, sound.uri)

      sound.player!!.playbackParams = sound.player!!.playbackParams.setSpeed(speed)

      sound.player!!.prepareAsync()
    } catch (e: IOException) {
      this.logger().e(e, "Cannot complete media player preparation.")
      listener.onNext(AudioPlayer.Event.ERROR)
    }
  }

  /**
   * Listeners and stream type are reset on every hand-out. No new player is created when the pool
   * is empty; the caller gets null instead.
   */
  private fun player() = if (!pool.isEmpty()) {
    this.logger().d("giving player from pool")

    pool.poll().also {
      it.isLooping = false
      it.setAudioStreamType(AudioManager.STREAM_MUSIC)
      it.setOnCompletionListener(this)
      it.setOnPreparedListener(this)
      it.setOnErrorListener(this)
    }
  } else {
    this.logger().w("no players left in pool")
    null
  }

  override fun release() {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("release($reserved) called from $traceForLogging")
    }

    // don't release pool when reserving for playing
    if (reserved) {
      return
    }

    this.logger().d("Releasing MediaPlayerPool")

    // Stops pending downloads so they cannot enqueue sounds after the players are released.
    subscriptions?.unsubscribe()

    // Players are released from all three places: idle ones in pool, prepared ones in ready, and
    // those held by queued sounds.
    val poolIterator = pool.iterator()
    while (poolIterator.hasNext()) {
      poolIterator.next().release()
      poolIterator.remove()
    }

    val readyIterator = ready.iterator()
    while (readyIterator.hasNext()) {
      readyIterator.next().release()
      readyIterator.remove()
    }

    val queueIterator = queue.iterator()
    while (queueIterator.hasNext()) {
      queueIterator.next().player?.release()
      queueIterator.remove()
    }

    // Tells listeners that playback stopped without finishing.
    listener.onNext(AudioPlayer.Event.INTERRUPTED)
  }

  override fun listen(): Observable<AudioPlayer.Event> {
    if (DevConstants.TRACE_MEDIA_PLAYER_POOL_EVENTS) {
      this.logger().d("listen called from $traceForLogging")
    }

    // distinctUntilChanged drops repeated events, so STARTED for two consecutive sounds reaches
    // subscribers only once; share keeps one upstream subscription for all subscribers.
    return listener
        .distinctUntilChanged()
        .share()
  }

  /**
   * Skips the innermost frames and keeps the next three callers for the trace logs.
   */
  private val traceForLogging: String
    get() = "\n" + Thread.currentThread()
        .stackTrace
        .drop(4)
        .take(3)
        .joinToString("\n") { it.toString() }

  /**
   * Unit.also runs the block and returns Unit. If sound B finishes preparing before A has finished
   * playing, B waits in ready, and onCompletion starts it once A is done.
   */
  override fun onPrepared(mp: MediaPlayer) = Unit.also {
    ready.add(mp)

    if (mp == queue.peek().player && ready.contains(mp)) {
      ready.remove(mp)

      mp.start()

      listener.onNext(AudioPlayer.Event.STARTED)
    }
  }

  /**
   * Removes the finished sound, normally the head; one found elsewhere in the queue is removed
   * from there and logged.
   */
  override fun onCompletion(mp: MediaPlayer) = Unit.also {
    if (mp == queue.peek().player) {
      queue.poll()
    } else {
      queue
          .find { it.player == mp }
          ?.apply {
            queue.remove(this)
          }
          .also {
            this.logger().e("${it?.uri} not at head of queue")
          }
    }

    // Resets the player to idle so it can accept a new data source.
    mp.reset()

    // hand the finished player to the next sound still waiting for one
    queue
        .find { it.player == null }
        ?.apply {
          // The freed player goes straight to a waiting sound; if no sound is waiting, it returns
          // to the pool.
          player = mp
          prepare(this)
        } ?: pool.add(mp)

    // Starts the next sound if it is already prepared; if not, onPrepared starts it when it is
    // ready, since it is now at the head.
    queue.peek()?.player?.apply {
      if (ready.contains(this)) {
        ready.remove(this)

        this.start()
      }
    }

    // When the last sound is done, the reservation ends and FINISHED is emitted.
    if (queue.isEmpty()) {
      reserved = false
      listener.onNext(AudioPlayer.Event.FINISHED)
    }
  }

  /**
   * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion. While
   * reserved, the failed sound is dropped as if it had completed instead of releasing the pool.
   */
  override fun onError(mp: MediaPlayer,
                       what: Int,
                       extra: Int) = true.also {
    // The what and extra codes are logged as they were received.
    this.logger().e(IllegalStateException("MediaError"), """
        |MediaPlayer error: what=$what,
        |extra=$extra
        """.trimMargin())
    listener.onNext(AudioPlayer.Event.ERROR)
    if (reserved) {
      onCompletion(mp)
    } else {
      release()
    }
  }

}
