/*
 * Lets the user start homework from a card, then shows a loading dialog through Flow.
 */
package com.zenvoria.android.main.features.dashboard.homework

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.features.dashboard.DashboardPresenter
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.flow.DialogScreen
import flow.Flow

class HomeworkStart(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val presenter = DashboardPresenter.instance

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding wires the click on start_homework_card to start.
        ButterKnife.bind(this)
    }


    @OnClick(R.id.start_homework_card)
    fun start() {

        // starts homework, then shows a loading dialog over the top main screen
        HomeworkShim.homework(context);

        // The dialog is built on topMain of the current history and uses a LoadingKey created from
        // two nulls.
        Flow.get(this).set(DialogScreen(Flow.get(this).history.topMain(), LoadingKey.create(null, null)))

    }


}
