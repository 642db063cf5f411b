// Stand-in for the unavailable blur-dialog library: only the members the app calls. While the
// dialog shows, a softened (down-scaled, then filtered back up) snapshot of the activity covers it.
package fr.tvbarthel.lib.blurdialogfragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.ImageView

class BlurDialogEngine(private var activity: Activity?) {

    private var blurRadius = 4
    private var downScaleFactor = 4f
    private var blurActionBar = false
    private var useRenderScript = false
    private var blurredView: ImageView? = null

    fun setBlurRadius(radius: Int) {
        blurRadius = maxOf(radius, 1)
    }

    fun setDownScaleFactor(factor: Float) {
        downScaleFactor = maxOf(factor, 1f)
    }

    fun setBlurActionBar(blurActionBar: Boolean) {
        this.blurActionBar = blurActionBar
    }

    fun setUseRenderScript(useRenderScript: Boolean) {
        this.useRenderScript = useRenderScript
    }

    /**
     * Covers the activity with its softened snapshot, unless one is shown already.
     */
    fun onResume(retainedInstance: Boolean) {
        val decorView = activity?.window?.decorView as? ViewGroup ?: return
        if (blurredView != null || decorView.width == 0 || decorView.height == 0) return
        val snapshot = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        decorView.draw(Canvas(snapshot))
        val scale = downScaleFactor * blurRadius
        val small = Bitmap.createScaledBitmap(snapshot, maxOf((snapshot.width / scale).toInt(), 1), maxOf((snapshot.height / scale).toInt(), 1), true)
        val softened = Bitmap.createScaledBitmap(small, snapshot.width, snapshot.height, true)
        blurredView = ImageView(decorView.context).apply {
            setImageBitmap(softened)
            decorView.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun onDismiss() {
        blurredView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        blurredView = null
    }

    fun onDetach() {
        onDismiss()
        activity = null
    }
}
