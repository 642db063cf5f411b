/*
 * Collects app-wide top-level helpers that other code calls directly or as extensions: view
 * visibility, fading, keyboard and size callbacks; background and drawable tinting; HTML and link
 * text; Rx streams over text and spinner changes with logging and retry; intent launching,
 * connectivity-gated actions and dialogs; analytics event helpers; and small device and format
 * queries. The JvmName annotation makes Java callers see these functions as static members of a
 * class named Utils. Most helpers stand alone. The tint path runs from tintAutomagically to tint,
 * which reads the current list through the compat getter, filters it with decompose and writes it
 * back through the compat setter. The Rx error path runs from onErrorDefault through onErrorLog
 * and uses isOrCausedByApiException to decide whether to retry.
 */
@file:JvmName("Utils")

package com.zenvoria.android.main.app

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.StateSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.TintableBackgroundView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.api.ApiException
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.check_network.CheckNetworkDialogFactory
import com.zenvoria.android.main.features.check_network.CheckNetworkKey
import com.zenvoria.android.main.features.confirmation.ConfirmationCallback
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.network.ConnectivityDetector
import com.zenvoria.android.signup.v3.api.Disorder
import com.zenvoria.android.signup.v3.api.Other
import com.zenvoria.android.util.EmojiExcludeFilter
import com.zenvoria.android.util.PasswordVisiblityTextSelector
import com.zenvoria.android.util.PunctuationFilter
import com.zenvoria.android.util.ViewUtils
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.GsonBuilder
import com.jakewharton.rxbinding.widget.RxAdapterView
import com.jakewharton.rxbinding.widget.RxTextView

import flow.History

import java.io.Closeable
import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import rx.Observable
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Walks up the superclass chain while the class name contains AutoValue and returns the first
 * class whose name does not. For example, a class named AutoValue_Foo whose superclass is Foo
 * yields Foo. The unchecked cast keeps the type parameter across each recursive step.
 */
fun <T> climbToNotAutoValue(aklazz:Class<T>):Class<in T> {
    val name = aklazz.name
    if(name.contains("AutoValue")) {
        val superclass = aklazz.superclass as Class<T>
        return climbToNotAutoValue(superclass)
    }
    return aklazz
}


/**
 * Multiplies each HSV component of this color by its factor, so a factor of 1f leaves that
 * component as it is. For example, a value factor of 0.8f turns a brightness of 0.5 into 0.4.
 * Color.HSVToColor builds an opaque color, so any alpha in the input is dropped.
 */
@ColorInt
fun Int.percentHsv(hue: Float, saturation: Float, value: Float): Int {
    @Suppress("LocalVariableName")
    val hsv = FloatArray(3)
    Color.colorToHSV(this, hsv)
    hsv[0] *= hue
    hsv[1] *= saturation
    hsv[2] *= value
    return Color.HSVToColor(hsv)
}


/**
 * Runs block only when the predicate returns true. The predicate is evaluated on every call and
 * not cached.
 */
fun version(version: () -> Boolean, block: () -> Unit) {
    if(version()) {
        block()
    }
}

fun afterN() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

fun afterOreo() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

/**
 * Runs block only on API 26 (Oreo) or newer.
 */
fun afterOreo(block: () -> Unit) = version({afterOreo()}, block)

/**
 * Skips block in the layout editor preview, where isInEditMode is true. Because the function is
 * inline, block may return from the caller.
 */
inline fun View.notInEditMode(block: () -> Unit) {
    if ( ! isInEditMode) block()
}

// Java's standard is 36 characters with the dashes, which are removed here
fun uuid() = UUID.randomUUID().toString().replace("-", "")

/**
 * Calls onMeasured at once if the view already has a positive width and height. Otherwise it waits
 * for the next pre-draw pass and reports the size then, even if that size is still zero.
 */
fun View.waitForMeasure(onMeasured: (width : Int, height : Int) -> Unit) {
    val width = width
    val height = height

    if (width > 0 && height > 0) {
        onMeasured(width, height)
        return
    }

    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Fetches the observer again because the one captured at registration may no longer be
            // alive, and removing a listener from a dead observer throws. The listener removes
            // itself first, so it fires only once.
            val observer = viewTreeObserver
            if(observer.isAlive) {
                observer.removeOnPreDrawListener(this)
            }
            onMeasured(this@waitForMeasure.width, this@waitForMeasure.height)
            // Returning true lets this draw pass go ahead.
            return true
        }
    })
}

fun View.setThrottledClickListener(runnable: () -> Unit) {
    ViewUtils.setThrottledClickListener(this, runnable)
}

/**
 * Reads the top of the Flow history as a DialogScreen and returns its main part; the next helper
 * returns its dialog part. Both casts to T are unchecked, and a top entry of another type throws
 * ClassCastException.
 */
fun <T> History.topMain():T = (top<DialogScreen>() as DialogScreen).main as T
fun <T> History.topDialog():T = (top<DialogScreen>() as DialogScreen).dialog as T
/**
 * Builds a history without its top entry and reads main from the new top, which is the screen
 * below the current one.
 */
fun <T> History.previousMain():T = with(buildUpon()){
    pop()
    build()
}.topMain<T>()

@Deprecated("Use View.getString") fun Context.getString(@StringRes id: Int, vararg args: Any): String {
    return resources.getString(id, *args)
}

fun View.getString(@StringRes id: Int, vararg args: Any): String {
    return context.resources.getString(id, *args)
}

/**
 * HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED. The view's window token
 * selects which window loses the keyboard.
 */
fun View.hideKeyboard() {
    val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.showKeyboard(){
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first because showSoftInput acts on the view that is taking input.
    this.requestFocus()
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Forces the default typeface on a password field and masks its text with a new
 * PasswordTransformationMethod.
 */
fun EditText.fixPasswordTypeFace() {
    typeface = Typeface.DEFAULT
    transformationMethod = PasswordTransformationMethod()
}

fun EditText.disableSpaces() {
    ViewUtils.disableSpacesInEditText(this)
}

/**
 * Reads the string through the View.getString extension, which uses the view's context, and then
 * parses it as HTML before display.
 */
fun EditText.applyHtmlFormatting(@StringRes stringResId: Int) {
    setText(Html.fromHtml(getString(stringResId)))
}

fun versionName(): String = "8.2.0.2"

/**
 * True for a null collection or for one with no elements.
 */
inline fun <T:Any> Collection<T>?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}


/**
 * Derives two shades from the base color and tints three state sets. A lighter shade (half
 * saturation, 95% value) goes to disabled and unfocused, a darker shade (80% value) to pressed and
 * enabled, and the base color to enabled and unfocused. Each tint call builds on the tint list
 * already on the view, so the calls stack. With clickable set to false, only the base color is
 * added. For example, a color with HSV value 1.0 gets a pressed shade at 0.8.
 */
fun View.tintAutomagically(@ColorInt backgroundColor: Int, clickable: Boolean = true) {
    @ColorInt val darker = backgroundColor.percentHsv(1f, 1f, 0.8f)
    @ColorInt val lighter = backgroundColor.percentHsv(1f, 0.5f, 0.95f)

    if (clickable) {
        tint(lighter, intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_focused))
        tint(darker, intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled))
    }
    tint(backgroundColor, intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_focused))
}

/**
 * Reads the current background tint through the API the view type supports. AppCompatButton and
 * AppCompatTextView are checked before the TintableBackgroundView case, so their support
 * properties are used. Every other view uses the platform property.
 */
private fun View.getCompatBackgroundTintList(): ColorStateList? {
    return when (this) {
        is AppCompatButton -> this.supportBackgroundTintList
        is AppCompatTextView -> this.supportBackgroundTintList
        is TintableBackgroundView -> ViewCompat.getBackgroundTintList(this)
        else -> this.backgroundTintList
    }
}

/**
 * Writes the list back through the same per-type API the getter reads. It always uses SRC_IN mode,
 * so the tint color replaces the background's own colors inside its shape.
 */
private fun View.setCompatBackgroundTintList(list: ColorStateList?) {
    when (this) {
        is AppCompatButton -> {
            this.supportBackgroundTintMode = PorterDuff.Mode.SRC_IN
            this.supportBackgroundTintList = list
        }
        is AppCompatTextView -> {
            this.supportBackgroundTintMode = PorterDuff.Mode.SRC_IN
            this.supportBackgroundTintList = list
        }
        is TintableBackgroundView -> {
            ViewCompat.setBackgroundTintList(this, list)
            ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_IN)
        }
        else -> {
            backgroundTintMode = PorterDuff.Mode.SRC_IN
            backgroundTintList = list
        }
    }
}

/*
 * Adds a background tint for the given state set, keeping the tints already set for the known states.
 */
@ColorInt
fun View.tint(backgroundColor: Int, state: IntArray) {
    // These probe state sets run from most specific to the wildcard. decompose keeps, in this
    // order, each set for which the current tint list returns a color.
    val newThemeAttrs: Array<IntArray> = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(-android.R.attr.state_enabled),
            StateSet.WILD_CARD
    )

    val tintList: ColorStateList? = getCompatBackgroundTintList()
    val newBackgroundTintList: ColorStateList
    if (tintList != null) {
        // Probes the current tint list with the known state sets, keeping only those it has a
        // color for, so existing tints survive the rebuild.
        val (stateSets, colors) = decompose(tintList, newThemeAttrs)
        // Gives the new color to the first kept set that matches the new state. For example, the
        // state enabled and unfocused skips the pressed and focused-enabled sets and matches the
        // enabled-only set, so that entry takes the new color.
        if (stateSets.isNotEmpty()) {
            val index = stateSets.indexOfFirst {
                StateSet.stateSetMatches(it, state)
            }
            if (index >= 0) colors[index] = backgroundColor
        }
        // Appends the new state and color after the kept entries. A ColorStateList returns the
        // color of the first set that matches, so for states it covers, the entry updated above is
        // the one that applies.
        newBackgroundTintList = ColorStateList(stateSets.toMutableList().apply { add(state) }.toTypedArray(), colors.toMutableList().apply { add(backgroundColor) }.toIntArray())
    } else {
        // With no tint yet, the new list holds only this one state and color.
        newBackgroundTintList = ColorStateList(arrayOf(state), intArrayOf(backgroundColor))
    }
    setCompatBackgroundTintList(newBackgroundTintList)
}

/**
 * Asks the list for each probe state's color twice, once with -1 and once with 0 as the default. A
 * state is kept if either answer differs from its default, so a real color equal to one of the
 * defaults still counts as a match. Colors come back in the same order as their state sets. The
 * list must not be null.
 */
private fun decompose(list: ColorStateList?, states: Array<IntArray>): Pair<Array<IntArray>, IntArray> {
    val stateSets = mutableListOf<IntArray>()
    val colors = mutableListOf<Int>()
    states.forEach { state ->
        val stateColor = list!!.getColorForState(state,-1)
        if (stateColor != -1 || list!!.getColorForState(state, 0) != 0) {
            stateSets += state
            colors += stateColor
        }
    }
    return Pair(stateSets.toTypedArray(), colors.toIntArray())
}

/**
 * True when the package manager lists at least one activity for the intent.
 */
fun Context.hasHandler(intent: Intent) = packageManager.queryIntentActivities(intent, 0).isNotEmpty()

/**
 * Wraps the intent in a system chooser with no title when chooser is true.
 */
private fun Intent.wrapForChooser(chooser: Boolean): Intent =
        if (chooser) Intent.createChooser(this, null) else this

/**
 * Starts the intent only if some activity can handle it; otherwise it shows a long toast. The
 * return value tells the caller which of the two happened. The handler check runs on the unwrapped
 * intent.
 */
fun Context.maybeStartActivity(intent: Intent, chooser: Boolean = false): Boolean {
    val handler = hasHandler(intent)
    if (handler) {
        startActivity(intent.wrapForChooser(chooser))
    } else {
        Toast.makeText(this, R.string.error_no_intent_handler, Toast.LENGTH_LONG).show()
    }
    return handler
}

/**
 * Opens the dial pad with the number filled in. ACTION_DIAL does not place the call.
 */
fun Context.openDialer(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    maybeStartActivity(intent)
}

/**
 * Closes 'this' quietly, ignoring any IOException.
 */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: IOException) {
        // ignore
    }
}

/**
 * Emits trimmed text and skips values equal to the previous one, so typing a trailing space emits
 * nothing new. The ConnectableObservable does not listen until connect is called, which lets
 * several subscribers attach first.
 */
fun TextView.publish(): rx.observables.ConnectableObservable<String> {
    return RxTextView.textChanges(this)
            .map { it.trim().toString() }
            .distinctUntilChanged()
            .publish()
}

/**
 * Builds the same trimmed, de-duplicated stream, but share connects on the first subscriber and
 * disconnects when the last one leaves.
 */
fun TextView.sharedChanges(): rx.Observable<String> {
    return RxTextView.textChanges(this)
            .map { it.trim().toString() }
            .distinctUntilChanged()
            .share()
}

/**
 * Maps each selected position to its adapter item, and position -1, which AdapterView uses for no
 * selection, becomes null. The mapper is applied only to non-null items. Consecutive equal results
 * are dropped, and the stream is shared.
 */
fun <T> Spinner.sharedChanges(adapter: BaseAdapter, mapper: (Any) -> T) =
        RxAdapterView.itemSelections(this)
                .map {
                    when (it) {
                        -1 -> null
                        else -> adapter.getItem(it)
                    }
                }
                .map{it?.let { mapper(it) }} // Return null if it's null
                .distinctUntilChanged()
                .share()

/**
 * True only when the permission is currently granted.
 */
fun checkSelfPermission(context: Context, permission: String): Boolean = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
fun makeAndModel() = "${Build.MANUFACTURER} ${Build.MODEL}".let { if (it.length > 45 ) it.substring(0, 44) else it }

fun osVersion() = Build.VERSION.SDK_INT

// Hides the view once faded out, then calls endAction.
fun View.fadeOut(endAction: (() -> Unit)? = null) {
    // Runs over the platform's short animation time, which is read from resources.
    animate()
        .setDuration(context.integer(android.R.integer.config_shortAnimTime).toLong())
        .alpha(0f)
        .withEndActionShim {
            // INVISIBLE is used rather than GONE, so the view keeps its space in the layout.
            visibility = View.INVISIBLE
            endAction?.invoke()
        }
        .start()
}

fun View.fadeIn(endAction: (() -> Unit)? = null) {
    // Sets the view to VISIBLE before animating so the fade can be seen. Alpha starts from its
    // current value, for example 0 after fadeOut.
    visibility = View.VISIBLE
    animate()
        .setDuration(context.integer(android.R.integer.config_shortAnimTime).toLong())
        .alpha(1f)
        .withEndActionShim {
            alpha = 1f // making it fully visible
            endAction?.invoke()
        }
        .start()
}

/**
 * Wraps withEndAction and returns the same animator so calls can keep chaining. The end action
 * runs only when the animation ends normally, not when it is canceled or replaced.
 */
fun ViewPropertyAnimator.withEndActionShim(endAction: () -> Unit) = this.apply { withEndAction { endAction() } }

fun Context.integer(@IntegerRes res: Int) = resources.getInteger(res)

fun Context.color(@ColorRes res: Int) = ContextCompat.getColor(this, res)

/**
 * True for null or zero.
 */
fun Int?.isNullOrZero() = this == null || this == 0

private fun Drawable.tint(color: Int): Drawable {
    // Wraps and mutates the drawable before tinting, so the tint stays on this copy and does not
    // spread to other users of the same drawable state.
    val wrapDrawable = DrawableCompat.wrap(this).mutate()
    DrawableCompat.setTint(wrapDrawable, color)
    return wrapDrawable
}

/** Sets color filter of TextView's all compoundDrawables('s tinting color) */
fun TextView.setCompoundDrawablesColorFilter(color: Int){
    // The four slots are left, top, right and bottom, and null slots stay null. The tinted copies
    // replace the originals and keep their intrinsic bounds.
    setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0]?.tint(color),
            compoundDrawables[1]?.tint(color),
            compoundDrawables[2]?.tint(color),
            compoundDrawables[3]?.tint(color)
    )
}

fun ImageView.setColorFilterFromRes(color: Int) {
    val drawable = drawable
    // The color argument is a color resource id, resolved through resources. SRC_ATOP paints that
    // color over the drawable's opaque pixels.
    drawable.setColorFilter(context.resources.getColor(color), PorterDuff.Mode.SRC_ATOP)
    setImageDrawable(drawable)
}

/**
 * Executes the given expression only once, just after the view's height is bigger than 0
 * This is particularly useful in Activity.onCreate
 *
 */
inline fun View.callAfterHeightMeasured(crossinline block: () -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // The listener runs on every layout pass but acts only on the first one with a
            // positive height. It then removes itself, so passes with zero height are ignored
            // until that happens.
            if(bottom - top > 0) {
                block()
                removeOnLayoutChangeListener(this)
            }
        }
    })
}
/**
 * True only when the whole string matches Android's email address pattern; a partial match fails.
 */
fun String.validEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * True when this disorder's category, as shown in the given locale, is in the single-choice set.
 */
fun Disorder.isDetailSingleChoice(locale: String): Boolean = Disorder.singleChoiceCategories.contains(category_display(locale))

/**
 * Returns the first disorder that is an Other and whose category, as shown in the given locale,
 * equals the given text, or null if there is none.
 */
fun getOtherDisorderDetail(locale: String, category: String): Disorder? = Disorder.all.find { it.category_display(locale) == category && it is Other }

/**
 * True only for the dont_know choices of these six categories.
 */
fun isDontKnowCategory(disorder: Disorder) =
        disorder is Disorder.dementia.dementia_stage.dont_know ||
                disorder is Disorder.tbi.dont_know ||
                disorder is Disorder.stroke.dont_know ||
                disorder is Disorder.aphasia.dont_know ||
                disorder is Disorder.learning.dont_know ||
                disorder is Disorder.concussion.dont_know

fun <T> queueOf(vararg items: T): ArrayBlockingQueue<T> {
    // The capacity equals the item count, so the queue starts full; add then throws until an item
    // is taken. ArrayBlockingQueue needs a capacity of at least one, so at least one item is
    // required.
    val arrayBlockingQueue = ArrayBlockingQueue<T>(items.size)
    items.forEach(arrayBlockingQueue::add)
    return arrayBlockingQueue
}

fun AppCompatActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    // commitAllowingStateLoss lets the replace run even after the activity has saved its state,
    // but the change is lost if that state is later restored.
    supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
}

fun Fragment.runWithInternet(overriddenTitle: String? = null, block: () -> Unit) {
    // Runs block at once when a connection is available. Otherwise it shows the no-internet
    // dialog, and block runs only if a connection exists when that dialog confirms. The fragment
    // must be attached for context!! to succeed.
    if(!ConnectivityDetector.isInternetAvailable(context)){
        showNoInternetDialog(context!!, overriddenTitle, dismissAction = { block() })
    } else{
        block()
    }
}

fun Activity.runWithInternet(overriddenTitle: String? = null, block: () -> Unit) {
    // Works like the Fragment version, using the activity itself as the context.
    if(!ConnectivityDetector.isInternetAvailable(this)){
        showNoInternetDialog(this, overriddenTitle, dismissAction = { block() })
    } else{
        block()
    }
}

/**
 * Shows a simple dialog with a title, a message and a single dismiss button.
 */
fun Activity.showGenericDialog(title: String, message: String, dismissButtonText: String){
    logger().d("Showing generic dialog title=$title, message=$message, context=$this")
    AlertDialog.Builder(this).setTitle(title).setMessage(message).setNegativeButton(dismissButtonText, null).show()
}

fun View.hide(){
    this.visibility = View.GONE
}

fun View.makeInvisible(){
    this.visibility = View.INVISIBLE
}

fun View.show(){
    this.visibility = View.VISIBLE
}

/**
 * When visible is false, the default hides the view with GONE, which frees its layout space.
 * Passing goneOnInvisible as false uses INVISIBLE, which keeps that space.
 */
fun View.setVisible(visible: Boolean, goneOnInvisible: Boolean = true){
    if(visible){
        show()
    } else if(goneOnInvisible) {
        hide()
    } else {
        makeInvisible()
    }
}

/**
 * Disables the view and posts a re-enable after millis on the view's queue. Earlier posts are not
 * cancelled, so overlapping calls re-enable the view at the first deadline.
 */
fun View.disableTemporary(millis: Long = 1500){
    isEnabled = false
    postDelayed({
        isEnabled = true
    }, millis)
}

/**
 * Sizes the dialog window as fractions of the full display. A factor above zero replaces that
 * dimension; for example, width 0.9 on a display 1080 pixels wide gives 972. A factor of zero or
 * below keeps the window's current layout value. Nothing changes if the dialog or its window is
 * missing.
 */
fun DialogFragment.resize(width: Double, height: Double) {
    val displayWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    val displayHeight: Int = Resources.getSystem().displayMetrics.heightPixels

    var calWidth: Int? = dialog?.window?.attributes?.width
    var calHeight: Int? = dialog?.window?.attributes?.height

    if (width > 0) {
        calWidth = (displayWidth * width).toInt()
    }
    if (height > 0) {
        calHeight = (displayHeight * height).toInt()
    }

    if(calWidth != null && calHeight != null) {
        dialog?.window?.setLayout(calWidth, calHeight)
    }
}

fun showNoInternetDialog(ctx: Context, dialogTitle: String? = null, openedByUser: Boolean = false, dismissAction:(() -> Unit)? = null){
    val key = CheckNetworkKey.create()
    // The callback checks the connection again when the dialog confirms and runs dismissAction
    // only if the check succeeds; otherwise the action is dropped.
    key.confirmationCallback = object : ConfirmationCallback{
        override fun confirm(context: Context, yes: Boolean, info: String?) {
            if (ConnectivityDetector.isInternetAvailable(context)) {
                dismissAction?.invoke()
            }
        }
    }
    key.openedByUser = openedByUser
    Timber.tag("Extensions").d("Showing no internet dialog title=$dialogTitle,openedByUser=$openedByUser, context=$ctx")
    CheckNetworkDialogFactory().dialog(ctx,key,dialogTitle).show()
}

/**
 * Returns a Timber tree tagged with the receiver's simple class name, and the tag applies to the
 * next log call.
 */
fun Any.logger() = logger(this.javaClass.simpleName)
fun Any.logger(logTag: String) = Timber.tag(logTag)
/**
 * Uses a fixed tag, so login and logout messages from any class are grouped under it.
 */
fun Any.loginLogoutLogger() = logger("LoginLogout")
fun Any.loginLogoutLog(message : String){
    loginLogoutLogger().d(message)
}

/**
 * Every error without an ApiException anywhere in its chain resubscribes the source a second later,
 * with no retry count check. ApiException errors are passed downstream.
 */
fun <T> Observable<T>.onErrorDefault() : Observable<T>{
    // The steps run in order. Errors are logged first, then delayed by one second on the io
    // scheduler, then retried, so every failed attempt is logged before the wait and the next
    // resubscription.
    return this.onErrorLog().onErrorResumeNext { e ->
        if (e.isOrCausedByApiException()) Observable.error(e)
        else Observable.error<T>(e).delaySubscription(1, TimeUnit.SECONDS, Schedulers.io())
    }.retry { times, throwable ->
        logger().w("Retry number $times")
        // The retry predicate uses the same cause-chain check, so an API error ends the stream
        // instead of being retried.
        !throwable.isOrCausedByApiException()
    }
}

fun <T> Observable<T>.onErrorLog() : Observable<T>{
    return this.doOnError {
        // logger() is called here with the Observable as receiver, so the tag is the Observable's
        // class name rather than the caller's.
        logger().e(it)
    }
}

/**
 * Walks the cause chain recursively and returns true at the first ApiException. It stops with
 * false at a null cause or at a cause that is its own cause.
 */
fun Throwable.isOrCausedByApiException(): Boolean {
    return when {
        this is ApiException -> true
        this.cause == null -> false
        this.cause != this.cause!!.cause -> this.cause!!.isOrCausedByApiException()
        else -> false
    }
}

/**Shows the 'Show'/'Hide' text instead of the image for the 'Show/Hide password button' in a TextInputLayout with a EditText
 * When passing loggedInUser = true, the strings are taken from PostSignUpDataHolder,
 * otherwise they are taken from the app resources.
 * */
fun TextInputLayout.makeContentVisibilityToggleTextual(editText: EditText, loggedInUser: Boolean) {
    fun getAppropriatesToggleStrings(): Pair<String, String> {
        return if (loggedInUser) {
            Pair(
                PostSignUpDataHolder.getString(context, "show"),
                PostSignUpDataHolder.getString(context, "hide")
            )
        } else {
            Pair(context.getString(R.string.show), context.getString(R.string.hide))
        }
    }

    val strings = getAppropriatesToggleStrings()

    fun setContentVisibilityTextButton(){
        // Installs a drawable that draws the show and hide words in place of the icon. It then
        // clicks the end icon button once, as a user tap would.
        setPasswordVisibilityToggleDrawable(PasswordVisiblityTextSelector(strings.first, strings.second, resources))

        val showHideButton =
                findViewById<CheckableImageButton>(R.id.text_input_end_icon)

        showHideButton.performClick()

        fun addMinHeightWorkaround(editText: EditText) {
            // Reset the minimal height of the toggle button and the EditText to 0
            showHideButton.minimumHeight = 0
            editText.minHeight = 0
            editText.minimumHeight = 0
        }

        addMinHeightWorkaround(editText)
    }

    setContentVisibilityTextButton()
}

/**
 * Clicks the password visibility toggle button without changing its drawable.
 */
fun TextInputLayout.maintainContentVisibilityToggle(editText: EditText){
    val showHideButton =
        findViewById<CheckableImageButton>(R.id.text_input_end_icon)

    showHideButton.performClick()

    // Reset the minimal height of the toggle button and the EditText to 0
    showHideButton.minimumHeight= 0
    editText.minHeight= 0
    editText.minimumHeight= 0
}

fun TextInputLayout.makeContentVisibilityToggleTextualHidePwd(editText: EditText) {
    // Works like the textual toggle above, but always takes the words from PostSignUpDataHolder.
    // It does not click the button, so the current visibility state is kept.
    fun getAppropriatesToggleStrings():Pair<String, String> {
        return Pair(
            PostSignUpDataHolder.getString(context, "show"),
            PostSignUpDataHolder.getString(context, "hide")
        )
    }

    val strings = getAppropriatesToggleStrings()

    fun setContentVisibilityTextButton(){
        setPasswordVisibilityToggleDrawable(PasswordVisiblityTextSelector(strings.first, strings.second, resources))
        val showHideButton =
                findViewById<CheckableImageButton>(R.id.text_input_end_icon)
        // Reset the minimal height of the toggle button and the EditText to 0
        showHideButton.minimumHeight= 0
        editText.minHeight= 0
        editText.minimumHeight= 0
    }

    setContentVisibilityTextButton()
}

fun getWindowWidthPx(context: Context?): Int {
    val displayMetrics = DisplayMetrics()
    (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun TextView.setHtmlText(text: String?) {
    // A null text clears the view. On API 24 and newer the legacy HTML mode is passed explicitly;
    // older versions use the one-argument call.
    this.text = text?.let {
        if (afterN()) {
            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(it)
        }
    }
}

fun TextView.setHtmlTextWithColor(styledText: String) {
    val spanned = Html.fromHtml(styledText)
    // BufferType.SPANNABLE stores the text as a spannable, so its spans can be changed later.
    setText(spanned, TextView.BufferType.SPANNABLE)
}

fun TextView.makeLinkedable(@ColorRes color: Int = R.color.purple){
    val regular = Pattern.compile("([\\d|(][(\\d{3})|.|\\-|\\d]{4,}\\d)", Pattern.CASE_INSENSITIVE)
    LinkifyCompat.addLinks(this, Linkify.ALL)
    LinkifyCompat.addLinks(this, regular, "tel://", null, null, null)
    setLinkTextColor(ContextCompat.getColor(context, color))
}

fun EditText.afterTextChanged(onChange : (String) -> Unit){
    addTextChangedListener(object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            // Passes the full text after each edit, with null text turned into an empty string.
            // The other two callbacks do nothing.
            onChange(s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}

fun AnalyticsBus.logUserTapEvent(subType: AnalyticsEvent.Subtype, data: Map<AnalyticsEvent.Data, String>? = null) {
    // Sends a UserTap event and includes the data map when one is given.
    data?.let {
        send(AnalyticsEvent(AnalyticsEvent.Types.UserTap, subType, data))
    } ?: send(AnalyticsEvent(AnalyticsEvent.Types.UserTap, subType))
}

fun AnalyticsBus.logUserViewScreenEvent(subType: AnalyticsEvent.Subtype, data: Map<AnalyticsEvent.Data, String>? = null) {
    // Sends a UserViewScreen event and includes the data map when one is given.
    data?.let {
        send(AnalyticsEvent(AnalyticsEvent.Types.UserViewScreen, subType, data))
    } ?: send(AnalyticsEvent(AnalyticsEvent.Types.UserViewScreen, subType))
}

fun getPatientIdData(value: String): MutableMap<AnalyticsEvent.Data, String> {
    val hashMap = hashMapOf<AnalyticsEvent.Data, String>()
    // Builds a one-entry map whose patient id value is first converted by the key's fromText.
    hashMap[AnalyticsEvent.Data.PatientId] = AnalyticsEvent.Data.PatientId.Keys.fromText(value)
    return hashMap
}

fun getClinicianIdData(value: String): Map<AnalyticsEvent.Data, String> {
    val hashMap = hashMapOf<AnalyticsEvent.Data, String>()
    // Builds a one-entry map whose clinician id value is first converted by the key's fromText.
    hashMap[AnalyticsEvent.Data.ClinicianId] = AnalyticsEvent.Data.ClinicianId.Keys.fromText(value)
    return hashMap
}

fun setTaskDisplayNameData(value: String): Map<AnalyticsEvent.Data, String> {
    val hashMap = hashMapOf<AnalyticsEvent.Data, String>()
    // Builds a one-entry map whose task display name is first converted by the key's fromText.
    hashMap[AnalyticsEvent.Data.TaskDisplayName] = AnalyticsEvent.Data.TaskDisplayName.Keys.fromText(value)
    return hashMap
}

fun getErrorMessageJSON(serverMessage: String): String {
    // Serializes an object with a single message field. HTML escaping is off, so characters such
    // as < and & stay literal instead of becoming unicode escapes.
    return GsonBuilder().disableHtmlEscaping().create().toJson(mapOf("message" to serverMessage))
}

fun getLocalIpAddressV4() : String {
    try {
        // Returns the first non-loopback IPv4 address across all interfaces, in the order the
        // system lists them. The return inside let exits the whole function with that address. If
        // no such address is found or listing fails with SocketException, it returns an empty
        // string.
        NetworkInterface.getNetworkInterfaces().asSequence()
            .flatMap { intf -> intf.inetAddresses.asSequence() }
            .find {
                !it.isLoopbackAddress && it is Inet4Address
            }?.let { return it.hostAddress }
    } catch (ex: SocketException) {/* Ignored */}
    return ""
}

fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun EditText.setEmojiFilter() {
    // Appends to the existing input filters instead of replacing them, so earlier filters still
    // apply.
    filters += EmojiExcludeFilter()
}

fun EditText.setPunctuationFilter() {
    // Appends to the existing input filters instead of replacing them, so earlier filters still
    // apply.
    filters += PunctuationFilter()
}

fun TextView.setHtml(text: String) {
    // Works like setHtmlText but takes non-null text: legacy mode on API 24 and newer, the
    // one-argument call before that.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(text)
    }
}

fun String.changeWebviewLinkColours():String {
    // Inserts an inline style attribute before every href= by plain text replacement, without
    // parsing the HTML.
    return this.replace("href=", "style='color:#00BABE'; href=")
}

fun Activity.showRatingsAndReviews(){
    // Runs only when the Play Store is present. It requests review info and, if the request
    // succeeds, launches the in-app review flow. Exceptions are caught and logged at info level
    // without being shown to the user, and the final listener only logs that the flow returned.
    if(AndroidResources.isPlayStoreInstalled()){
        //init InApp Review flow
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task->
            try {
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result!!
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener {
                        // The review flow has finished
                        logger().i("In-app review returned.")
                    }
                }
            }catch (e:Exception){
                logger().i("Exception from openReview(): $e")
            }
        }
    }
}

fun isClinicianApp() = true

fun beforeMarshmallow() = false
