/*
 * Builds a tooltip in two parts. The builder's setters write straight into a TooltipView created
 * with it. show() waits briefly, takes the target's rect relative to the activity's decor view,
 * adds the bubble there and, just before its first draw, lets setup place it by translation beside
 * the target. The bubble draws its rounded body and arrow as one path rebuilt on each size change,
 * and leaves through remove(), which runs the exit animation before detaching.
 */
package com.zenvoria.android.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * A speech-bubble tooltip that points at a view: built with on(view) and the setters, then shown
 * over the activity's window by show().
 */
class ViewTooltip private constructor(private val view: View) {

    /**
     * Created with the builder, so each setter only stores a value that setup or onSizeChanged
     * reads later and returns this builder for chaining.
     */
    private val tooltipView = TooltipView(view.context)

    fun autoHide(autoHide: Boolean, duration: Long) = apply { tooltipView.setAutoHide(autoHide, duration) }

    fun clickToHide(clickToHide: Boolean) = apply { tooltipView.clickToHide = clickToHide }

    fun align(align: ALIGN) = apply { tooltipView.align = align }

    fun position(position: Position) = apply { tooltipView.position = position }

    fun color(color: Int) = apply { tooltipView.bubblePaint.color = color }

    /**
     * Replaces anything added before, so only the last custom view is shown.
     */
    fun customView(customView: View) = apply {
        tooltipView.removeAllViews()
        tooltipView.addView(customView)
    }

    fun corner(corner: Int) = apply { tooltipView.corner = corner }

    fun arrowHeight(arrowHeight: Int) = apply { tooltipView.arrowHeight = arrowHeight }

    fun arrowWidth(arrowWidth: Int) = apply { tooltipView.arrowWidth = arrowWidth }

    fun withShadow(withShadow: Boolean) = apply {
        // The software layer set in TooltipView's init lets this shadow be drawn.
        if (withShadow) tooltipView.bubblePaint.setShadowLayer(4f, 0f, 2f, Color.GRAY)
        else tooltipView.bubblePaint.clearShadowLayer()
    }

    fun animation(animation: TooltipAnimation) = apply { tooltipView.tooltipAnimation = animation }

    fun onHide(listener: ListenerHide) = apply { tooltipView.listenerHide = listener }

    fun onDisplay(listener: ListenerDisplay) = apply { tooltipView.listenerDisplay = listener }

    /**
     * Adds the tooltip to the activity's window once the target has been laid out.
     */
    fun show(): TooltipView {
        // Without an activity in the context chain, nothing is added and the unshown view is
        // returned.
        val activity = view.context.findActivity() ?: return tooltipView
        val decorView = activity.window.decorView as ViewGroup
        view.postDelayed({
            val rect = Rect()
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val rootLocation = IntArray(2)
            decorView.getLocationOnScreen(rootLocation)
            // Subtracting the decor view's origin gives coordinates in the space the tooltip's
            // translation uses: a target at screen y 500 under a decor view at y 80 gets top 420.
            rect.set(location[0] - rootLocation[0], location[1] - rootLocation[1],
                location[0] - rootLocation[0] + view.width, location[1] - rootLocation[1] + view.height)
            decorView.addView(tooltipView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Setup runs just before the first draw after attaching; returning false skips that
            // frame, so the bubble is not drawn at the decor view's origin before its translation
            // is set.
            tooltipView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    tooltipView.viewTreeObserver.removeOnPreDrawListener(this)
                    tooltipView.setup(rect)
                    return false
                }
            })
        }, 100)
        return tooltipView
    }

    /**
     * Follows base contexts down wrapper chains until it meets an activity or a plain context.
     */
    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    enum class ALIGN { START, CENTER, END }

    enum class Position { LEFT, RIGHT, TOP, BOTTOM }

    fun interface ListenerHide {
        fun onHide(view: View)
    }

    fun interface ListenerDisplay {
        fun onDisplay(view: View)
    }

    /**
     * remove() detaches the view only from the exit listener's onAnimationEnd, so an
     * implementation has to end with that listener or the tooltip stays.
     */
    interface TooltipAnimation {
        fun animateEnter(view: View, listener: Animator.AnimatorListener)
        fun animateExit(view: View, listener: Animator.AnimatorListener)
    }

    /**
     * Fades the tooltip in and out over the given time.
     */
    class FadeTooltipAnimation(private val fadeDuration: Long = 400) : TooltipAnimation {
        override fun animateEnter(view: View, listener: Animator.AnimatorListener) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(fadeDuration).setListener(listener)
        }

        override fun animateExit(view: View, listener: Animator.AnimatorListener) {
            view.animate().alpha(0f).setDuration(fadeDuration).setListener(listener)
        }
    }

    /**
     * The bubble: draws its rounded body and the arrow toward the target, and holds the custom view.
     */
    class TooltipView(context: Context) : FrameLayout(context) {
        internal val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.FILL }
        internal var clickToHide = false
        internal var align = ALIGN.CENTER
        internal var position = Position.BOTTOM
        internal var corner = 30
        internal var arrowHeight = 15
        internal var arrowWidth = 15
        internal var tooltipAnimation: TooltipAnimation = FadeTooltipAnimation()
        internal var listenerHide: ListenerHide? = null
        internal var listenerDisplay: ListenerDisplay? = null
        private var autoHide = true
        private var duration = 4000L
        private val bubblePath = Path()

        init {
            // A FrameLayout skips onDraw by default; without this the bubble path would never be
            // drawn.
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        internal fun setAutoHide(autoHide: Boolean, duration: Long) {
            this.autoHide = autoHide
            this.duration = duration
        }

        /**
         * Leaves room for the arrow on the side facing the target, places the bubble beside the
         * target's rect and shows it.
         */
        internal fun setup(target: Rect) {
            when (position) {
                // Padding of arrowHeight on the side facing the target keeps the child inside the
                // body and leaves room for the arrow.
                Position.LEFT -> setPadding(0, 0, arrowHeight, 0)
                Position.RIGHT -> setPadding(arrowHeight, 0, 0, 0)
                Position.TOP -> setPadding(0, 0, 0, arrowHeight)
                Position.BOTTOM -> setPadding(0, arrowHeight, 0, 0)
            }
            // Both specs are UNSPECIFIED, so the bubble takes its content's natural size plus the
            // padding.
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val w = measuredWidth
            val h = measuredHeight
            if (position == Position.LEFT || position == Position.RIGHT) {
                translationX = (if (position == Position.LEFT) target.left - w else target.right).toFloat()
                // The main axis puts the bubble against the target's side, and the other axis
                // aligns it. BOTTOM and CENTER with target (100, 200, 300, 260) and a 120 px wide
                // bubble give y 260 and x 200 - 60 = 140.
                translationY = when (align) {
                    ALIGN.START -> target.top
                    ALIGN.CENTER -> target.centerY() - h / 2
                    ALIGN.END -> target.bottom - h
                }.toFloat()
            } else {
                translationY = (if (position == Position.TOP) target.top - h else target.bottom).toFloat()
                translationX = when (align) {
                    ALIGN.START -> target.left
                    ALIGN.CENTER -> target.centerX() - w / 2
                    ALIGN.END -> target.right - w
                }.toFloat()
            }
            // Only with clickToHide does a click on the bubble start remove().
            if (clickToHide) setOnClickListener { remove() }
            tooltipAnimation.animateEnter(this, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listenerDisplay?.onDisplay(this@TooltipView)
                }
            })
            // The auto-hide delay counts from setup, so the enter animation uses part of it.
            if (autoHide) postDelayed({ remove() }, duration)
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // The body is the view less its padding, so the arrow is drawn into the padded strip
            // facing the target.
            val body = RectF(paddingLeft.toFloat(), paddingTop.toFloat(), (w - paddingRight).toFloat(), (h - paddingBottom).toFloat())
            bubblePath.reset()
            bubblePath.addRoundRect(body, corner.toFloat(), corner.toFloat(), Path.Direction.CW)
            // half spreads across the arrow's base, perpendicular to where it points: arrowWidth
            // 15 gives a 15 px base centred on the body's edge.
            val half = arrowWidth / 2f
            when (position) {
                Position.LEFT -> arrow(body.right, body.centerY(), body.right + arrowHeight, body.centerY(), 0f, half)
                Position.RIGHT -> arrow(body.left, body.centerY(), body.left - arrowHeight, body.centerY(), 0f, half)
                Position.TOP -> arrow(body.centerX(), body.bottom, body.centerX(), body.bottom + arrowHeight, half, 0f)
                Position.BOTTOM -> arrow(body.centerX(), body.top, body.centerX(), body.top - arrowHeight, half, 0f)
            }
        }

        private fun arrow(baseX: Float, baseY: Float, tipX: Float, tipY: Float, dx: Float, dy: Float) {
            // Each call adds a closed triangle to the same path as the rounded body, so one
            // drawPath fills both.
            bubblePath.moveTo(baseX - dx, baseY - dy)
            bubblePath.lineTo(tipX, tipY)
            bubblePath.lineTo(baseX + dx, baseY + dy)
            bubblePath.close()
        }

        override fun onDraw(canvas: Canvas) {
            // The bubble is drawn before super so the children appear on top of it.
            canvas.drawPath(bubblePath, bubblePaint)
            super.onDraw(canvas)
        }

        /**
         * Fades the tooltip out, removes it and tells the hide listener.
         */
        fun remove() {
            tooltipAnimation.animateExit(this, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The hide listener runs after the view has been detached.
                    closeNow()
                    listenerHide?.onHide(this@TooltipView)
                }
            })
        }

        /**
         * Removes the tooltip at once, without the exit animation or the hide listener.
         */
        fun closeNow() {
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    companion object {
        /**
         * This lets Java call ViewTooltip.on(view) directly.
         */
        @JvmStatic
        fun on(view: View) = ViewTooltip(view)
    }
}
