// Stand-in for the unavailable showcase library: only the members the app calls. It dims the
// window except a rounded rect around the chosen view; a tap dismisses it.
package com.github.florent37.tutoshowcase

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class TutoShowcase private constructor(private val activity: Activity) {

    private val overlay = Overlay(activity)
    private var listener: Listener? = null

    init {
        overlay.setOnClickListener { dismiss() }
    }

    fun setListener(listener: Listener?) = apply { this.listener = listener }

    fun on(view: View) = ViewActions(view)

    fun dismiss() {
        val parent = overlay.parent as? ViewGroup ?: return
        parent.removeView(overlay)
        listener?.onDismissed()
    }

    fun interface Listener {
        fun onDismissed()
    }

    inner class ViewActions(private val view: View) {
        private var radius = 0f

        fun addRect(radius: Int) = apply { this.radius = radius.toFloat() }

        fun show(): TutoShowcase {
            val decorView = activity.window.decorView as ViewGroup
            decorView.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            view.post {
                val location = IntArray(2)
                val rootLocation = IntArray(2)
                view.getLocationOnScreen(location)
                decorView.getLocationOnScreen(rootLocation)
                val left = (location[0] - rootLocation[0]).toFloat()
                val top = (location[1] - rootLocation[1]).toFloat()
                overlay.hole = RectF(left, top, left + view.width, top + view.height)
                overlay.radius = radius
                overlay.invalidate()
            }
            return this@TutoShowcase
        }
    }

    private class Overlay(context: Context) : FrameLayout(context) {
        var hole: RectF? = null
        var radius = 0f
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.argb(170, 0, 0, 0))
            hole?.let { canvas.drawRoundRect(it, radius, radius, clearPaint) }
        }
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity) = TutoShowcase(activity)
    }
}
