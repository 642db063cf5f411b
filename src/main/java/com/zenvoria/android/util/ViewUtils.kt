/*
 * Provides view helpers for screen geometry, drop hit-tests, bulk enable or select, throttled
 * clicks and whitespace filtering, plus a touch listener that turns a single-pointer gesture into
 * a click or a drag-and-drop. The listener saves the down point and the touched child on
 * ACTION_DOWN, then reads and updates those fields on later MOVE and UP events. ACTION_DOWN must
 * therefore come first in each gesture. Subclasses supply the behaviour by overriding the open
 * hooks.
 */
package com.zenvoria.android.util

import android.graphics.Rect
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import com.zenvoria.android.main.app.logger
import com.jakewharton.rxbinding.view.RxView
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeUnit

class ViewUtils {
	companion object {
		const val EMPTY_STRING = ""

		const val NO_POSITION = -1
		const val SCROLL_THRESHOLD = 10

		val whitespaceRegex = Regex("[\\s]")

		/**
		 * Adds each ancestor's getX while the parent is a View. Example: x=10 inside a parent at
		 * x=40 inside a root at x=0 gives 50.
		 */
		fun getAbsoluteViewX (view: View): Float {
			if (view.getParent () != null && view.getParent () != view && view.getParent () is View) {
				return view.getX () + getAbsoluteViewX (view.getParent () as View)
			}
			else {
				return view.getX ()
			}
		}

		fun getAbsoluteViewY (view: View): Float {
			if (view.getParent () != null && view.getParent () != view && view.getParent () is View) {
				return view.getY () + getAbsoluteViewY (view.getParent () as View)
			}
			else {
				return view.getY ()
			}
		}

		/**
		 * x and y must be screen coordinates, such as rawX and rawY. The first matching child in
		 * index order wins. One Rect is reused for every child.
		 */
		fun getChildViewFromDropViewGroup (x: Float, y: Float, viewGroup: ViewGroup): android.util.Pair<View, Int>? {
			val xInt = x.toInt ()
			val yInt = y.toInt ()

			val rect = Rect ()

			for (i in 0 ..viewGroup.getChildCount () - 1) {
				val child = viewGroup.getChildAt (i)!!

				if (isDropIntoDropView (xInt, yInt, rect, child)) {
					return android.util.Pair (child, i)
				}
			}

			return null
		}

		@JvmStatic
		fun isDropIntoDropView (xInt: Int, yInt: Int, dropView: View): Boolean {
			return isDropIntoDropView (xInt, yInt, Rect (), dropView)
		}

		/**
		 * The drawing rect has the view's size in its own coordinates. Offsetting by the screen
		 * location moves it into screen space. Example: a 100x50 view at screen (20,300) with no
		 * scroll gives (20,300,120,350), so (60,320) is inside. Rect.contains leaves out the right
		 * and bottom edges.
		 */
		private fun isDropIntoDropView (xInt: Int, yInt: Int, rect: Rect, dropView: View): Boolean {
			dropView.getDrawingRect (rect)

			// must call offset to convert into screen coordinate system
			val location = IntArray (2)
			dropView.getLocationOnScreen (location)
			rect.offset (location [0], location [1])

			return rect.contains (xInt, yInt)
		}

		fun setViewsSelected (isSelected: Boolean, vararg views: View) {
			for (view in views) {
				view.setSelected (isSelected)
			}
		}

		@JvmStatic
		fun setViewsEnabled(isEnabled: Boolean, vararg views: View) {
			for (view in views) {
				view.setEnabled(isEnabled)
				view.setClickable(isEnabled)
				view.setFocusable(isEnabled)
			}
		}

		@JvmStatic
		fun setThrottledClickListener(view: View, runnable: () -> Unit) {
			RxView.clicks(view)
					.doOnNext { this.logger().d("receiving click on " + view) }
					.throttleFirst(500, TimeUnit.MILLISECONDS)
					.subscribe {
						this.logger().d("accepting click on " + view)
						runnable()
					}
		}

		fun disableSpacesInEditText (editText: EditText) {
			// strips any whitespace from the entered text
			val filter = InputFilter { source, start, end, _, _, _ ->
				for (i in start ..end - 1) {
					if (Character.isWhitespace(source[i])) {
						return@InputFilter whitespaceRegex.replace(source!!, "")
					}
				}
				null
			}
			// Appending keeps the filters already on the field.
			editText.filters = editText.filters + listOf(filter)
		}
	}

	open class DragDropTouchListener<DataType> : View.OnTouchListener {
		var touchedView: View? = null
		var touchedViewPosition = NO_POSITION

		var downX: Float? = null
		var downY: Float? = null

		var lastX: Float? = null
		var lastY: Float? = null

		/**
		 * Stays true until the finger moves more than SCROLL_THRESHOLD on either axis, and is
		 * reset only on the next down.
		 */
		var canBeClick: Boolean = true

		var disableDragAnimation: Boolean = false

		open fun onTouchedViewDrag (touchedView: View, touchedViewPosition: Int) {

		}

		open fun onTouchedViewDragMove (rawX: Float, rawY: Float) {

		}

		open fun onTouchedViewClick (touchedView: View, touchedViewPosition: Int) {

		}

		open fun onDraggedViewDrop (draggedView: View, draggedViewPosition: Int, rawX: Float, rawY: Float) {

		}

		open fun isTouchedViewInteractive (touchedViewPosition: Int): Boolean {
			return true
		}

		override fun onTouch (v: View?, ev: MotionEvent?): Boolean {
			if (v == null || ev == null) return false

			if (ev.getPointerCount () > 1) return false

			val eventAction = ev.getAction ()

			// ACTION_MASK strips the pointer-index bits from the action.
			when (eventAction and MotionEvent.ACTION_MASK) {
				MotionEvent.ACTION_DOWN -> {
					this.logger().d("ACTION_DOWN")

					downX = ev.x
					downY = ev.y

					val pair = calculateTouchedViewAndPosition (v, downX!!, downY!!, ev.rawX, ev.rawY)

					if (pair != null) {
						touchedView = pair.first
						touchedViewPosition = pair.second
					}
					else {
						touchedView = null
						touchedViewPosition = -1
					}

					lastX = downX
					lastY = downY

					canBeClick = true

					// Returns true even when nothing was hit, so the view keeps getting this
					// gesture. Later MOVE and UP events then return false while touchedView is
					// null.
					return true
				}
				// A cancel ends the gesture without a click or a drop.
				MotionEvent.ACTION_CANCEL -> {
					this.logger().d("ACTION_CANCEL")
					touchedView?.clearAnimation()
					touchedView = null
					return true
				}
				MotionEvent.ACTION_UP -> {
					this.logger().d("ACTION_UP")

					if (touchedView == null) return false
					else if (canBeClick) {
						this.logger().i("onClick")

						if (isTouchedViewInteractive (touchedViewPosition)) {
							touchedView!!.performClick()

							try {
								onTouchedViewClick (touchedView!!, touchedViewPosition)
							}
							catch (e: ConcurrentModificationException){
								touchedView!!.setVisibility(View.VISIBLE)
							}
						}
					}
					else {
						// Raw screen coordinates match the screen-space test in
						// getChildViewFromDropViewGroup.
						onDraggedViewDrop(touchedView!!, touchedViewPosition, ev.rawX, ev.rawY)

						touchedView!!.clearAnimation()

						touchedView = null
					}

					return true
				}
				MotionEvent.ACTION_MOVE -> {
					this.logger().d("ACTION_MOVE")
					if (touchedView == null) return false

					var hasMoved = false
					// Example: down at x=100 and a move to 111 gives 11 > 10, so the gesture
					// becomes a drag. A move to 110 does not.
					if (Math.abs(downX!! - ev.x) > SCROLL_THRESHOLD) hasMoved = true
					if (Math.abs(downY!! - ev.y) > SCROLL_THRESHOLD) hasMoved = true

					if (hasMoved == true) canBeClick = false

					if (canBeClick == false) {
						onTouchedViewDragMove (ev.rawX, ev.rawY)

						try {
							if (touchedView != null && isTouchedViewInteractive (touchedViewPosition)) {
								onTouchedViewDrag (touchedView!!, touchedViewPosition)

								if (disableDragAnimation == true) {

								}
								else {
									// Moves from the last offset to the current offset, both
									// measured from the down point. Example: down (100,200), last
									// (120,200) and now (130,210) give a move from (20,0) to
									// (30,10). Zero duration with fillAfter keeps the view drawn
									// at the new offset.
									val anim = TranslateAnimation (lastX!! - downX!!, ev.x - downX!!, lastY!! - downY!!, ev.y - downY!!)
									anim.setDuration(0)
									anim.setFillAfter(true)
									touchedView!!.clearAnimation()
									touchedView!!.startAnimation (anim)
								}

								lastX = ev.x
								lastY = ev.y
							}
						}
						catch (e : ConcurrentModificationException) {
							this.logger().e(e, "Concurrent exception in drag")
							touchedView!!.setVisibility (View.VISIBLE)
						}
					}

					return true
				}
				else -> {
					return true
				}
			}
		}

		/**
		 * Casts v to AbsListView and hit-tests this.downX and this.downY, not the parameters. It
		 * also sets the touched fields itself.
		 */
		open fun calculateTouchedViewAndPosition (v: View, downX: Float, downY: Float, rawX: Float, rawY: Float): Pair<View, Int>? {
			val listView = v as AbsListView

			val touchedViewPosition = listView.pointToPosition(this.downX!!.toInt(), this.downY!!.toInt())
			if (touchedViewPosition != AdapterView.INVALID_POSITION) {
				// child views are indexed relative to the first visible item
				touchedView = listView.getChildAt (touchedViewPosition - listView.firstVisiblePosition)
				this.touchedViewPosition = touchedViewPosition

				return Pair (touchedView!!, this.touchedViewPosition)
			}
			else {
				return null
			}
		}
	}
}
