/*
 * Deprecated Dagger subcomponent scoped to DashboardKey. It member-injects the dashboard screen,
 * service and assessment start screen, along with the pie, homework-results and graph views and a
 * summary page presenter. It also exposes the dashboard controller, presenter, store and bus, so
 * holders of this component can fetch them directly.
 */
package com.zenvoria.android.main.features.dashboard

import com.zenvoria.android.advancedmode.summary.SummaryPagePresenter
import com.zenvoria.android.main.app.SingleIn
import com.zenvoria.android.main.features.dashboard.assessment.AssessmentStartScreen
import com.zenvoria.android.main.features.dashboard.graph.GraphView
import com.zenvoria.android.main.features.dashboard.homework.HomeworkResultsView
import com.zenvoria.android.main.features.dashboard.pie.PieView
import dagger.Subcomponent

@Deprecated("This class is legacy and isn't used anymore")
@SingleIn(DashboardKey::class)
@Subcomponent
interface DashboardComponent {
  fun inject(screen: DashboardScreen)
  fun inject(service: DashboardService)
  fun inject(screen: AssessmentStartScreen)
  fun controller(): DashboardController
  fun presenter(): DashboardPresenter
  fun store(): DashboardStore
  fun bus(): DashboardBus
  fun inject(view: PieView)
  fun inject(view: HomeworkResultsView)
  fun inject(presenter: SummaryPagePresenter)
  fun inject(view: GraphView)
}
