/*
 * Custom FrameLayout that shows a spinning loading indicator until data arrives, then draws a
 * two-slice ring of accuracy with a percentage badge and an item count. Construction inflates the
 * layout, binds the views and builds the rotation animator. Attaching and detaching start and
 * cancel that animator while the indicator is still visible. setValues hides the indicator, stops
 * the animation and rebuilds the slices from scratch, green for accuracy and orange for the rest.
 * Slice thickness is taken from chart.height, so setValues gives a usable ring only after the
 * chart has been laid out; before that the height is 0 and the thickness is -5.
 */
package com.zenvoria.android.charts

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import java.text.DecimalFormat

class ProgressPieChart @JvmOverloads constructor(
  private val ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {
  @BindView(R.id.chart)
  lateinit var chart: PieChart
  @BindView(R.id.chart_content)
  lateinit var chartContent: View
  @BindView(R.id.completed_items_count)
  lateinit var completedCountTextView: TextView
  @BindView(R.id.pie_chart_loading_indicator)
  lateinit var loadingIndicator: View
  @BindView(R.id.percentage)
  lateinit var percentageTextView: TextView

  private val loadingAnimator: Animator

  init {
    ButterKnife.bind(this, LayoutInflater.from(ctx).inflate(R.layout.progress_pie_chart, this, true))

    // One full Y-axis turn every 1000 ms, restarting indefinitely. It runs while the view is attached
    // until setValues cancels it.
    loadingAnimator = ObjectAnimator.ofFloat(loadingIndicator, "rotationY", 0.0f, 360.0f).apply {
      repeatMode = ValueAnimator.RESTART
      repeatCount = ValueAnimator.INFINITE
      duration = 1000L
      interpolator = LinearInterpolator()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Skips starting once setValues has hidden the indicator, so reattaching after data arrives
    // does not restart the spin, and it skips an animator that is already running.
    if (loadingIndicator.visibility != View.GONE && !loadingAnimator.isStarted) {
      loadingAnimator.start()
    }
  }

  override fun onDetachedFromWindow() {
    // The animator repeats forever, so it is cancelled before the view leaves the window.
    loadingAnimator.cancel()
    super.onDetachedFromWindow()
  }

  fun setValues(accuracy: Double, completedCount: Int) {
    // hide loading indicator & show chart content
    loadingIndicator.visibility = View.GONE
    loadingAnimator.cancel()

    chartContent.visibility = View.VISIBLE

    // set styles
    val thickness: Float = ((chart.height / 3) - 5).toFloat()

    this.logger().v("thickness: " + thickness)

    val bgShape = ShapeDrawable(OvalShape())
    // The oval badge is 10 px larger than the ring thickness, so 95f gives 105; Math.round on a
    // Float returns an Int.
    bgShape.intrinsicHeight = Math.round(thickness + 10)
    bgShape.intrinsicWidth = Math.round(thickness + 10)
    bgShape.paint.color = Color.WHITE
    bgShape.setBounds(1, 1, 1, 1)

    percentageTextView.setBackgroundDrawable(bgShape)

    // Clears the earlier slices so that repeated calls do not stack rings.
    chart.removeSlices()

    // With a zero count the ring is fully orange (slices of 100 and 0) and the label reads "0%",
    // whatever accuracy holds.
    if (completedCount == 0) {
      // no data
      PieSlice().apply {
        color = resources.getColor(R.color.orange)
        value = 100.0f
        setThickness(thickness)
        chart.addSlice(this)
      }
      PieSlice().apply {
        color = resources.getColor(R.color.orange)
        value = 0.0f
        setThickness(thickness)
        chart.addSlice(this)
      }
      percentageTextView.text = "0%"
      completedCountTextView.text = ctx.getString(R.string.number_items, "0")
    } else {
      // round accuracy to a whole percentage
      val accuracyVal: Double = Math.round(accuracy * 100.0).toDouble()

      PieSlice().apply {
        color = resources.getColor(R.color.green)
        value = accuracyVal.toFloat()
        setThickness(thickness)
        chart.addSlice(this)
      }
      PieSlice().apply {
        color = resources.getColor(R.color.orange)
        value = (100.0 - accuracyVal).toFloat()
        setThickness(thickness)
        chart.addSlice(this)
      }
      percentageTextView.text = accuracyVal.toInt().toString() + "%"
      this.logger().v("" + completedCount)

      // Groups digits by thousands with the default locale's separator, so 1234567 becomes
      // "1,234,567" in an English locale.
      val formattedCount: String = DecimalFormat("#,###,###").format(completedCount.toLong())
      completedCountTextView.text = ctx.getString(R.string.number_items, formattedCount)
    }
  }
}
