/*
 * Shows an assessment title that names the current user, with a start button that hands off to
 * HomeworkShim. Once inflated, the view binds its child views. Outside edit mode it then waits for
 * the first user response from UserStore that is not null and writes it into the title. That
 * single subscription is held in a CompositeSubscription and released when the view leaves the
 * window.
 */
package com.zenvoria.android.main.features.dashboard.assessment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.features.dashboard.DashboardPresenter
import com.zenvoria.android.main.features.user.UserStore
import flow.Flow
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

@Deprecated("This class is legacy and isn't used anymore")
class AssessmentStartScreen(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  lateinit var flow: Flow

  @BindView(R.id.dashboard_assessment_title) lateinit var title: TextView

  private val userStore = UserStore.instance
  val presenter: DashboardPresenter = DashboardPresenter.instance
  val subscriptions = CompositeSubscription()

  override fun onFinishInflate() {
    super.onFinishInflate()
    this.logger().d("onFinishInflate")
    // Binding must come first, because the subscription below writes to the lateinit title.
    ButterKnife.bind(this)

    this.notInEditMode {
      subscriptions.add(
          userStore.subject
              .map { state -> state.user?.response }
              .filterNotNull()
              .first()
              .subscribeWith {
                // Errors are only logged, so the title keeps its inflated text.
                onError { this.logger().e(it) }
                // The first name is used when present; if firstName() is null the username fills
                // the same format argument instead.
                onNext { user ->
                  title.text = context.getString(R.string.title_assessment_start, user.firstName() ?: user.username())
                }
              }
      )
    }
  }

  @OnClick(R.id.dashboard_start)
  fun start() {
    HomeworkShim.homework(context)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    this.logger().d("onDetachedFromWindow")
    // Stops any pending user lookup; nothing subscribes again on reattach, since that happens only
    // in onFinishInflate.
    subscriptions.clear()
  }
}
