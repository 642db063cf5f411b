/*
 * Inflated view for the initial manage-clinicians dialog, with add, remove and cancel buttons.
 * Cancel steps back in Flow history. Add and remove each build a follow-up key from the current
 * history and pass it to Flow as a DialogScreen. That DialogScreen pairs the unchanged top main
 * key with the new dialog key, so the dialog is replaced in place.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.initial

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.topDialog
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.features.dashboard.DashboardKey
import com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansKey
import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddKey
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.McChooseKey
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.flow.DialogScreen

import flow.Flow

class McInitialScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @BindView(R.id.manage_clinicians_initial_add)
    lateinit var initialAdd: Button

    @BindView(R.id.manage_clinicians_initial_remove)
    lateinit var initialRemove: Button

    @BindView(R.id.manage_clinicians_initial_cancel)
    lateinit var initialCancel: Button

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding must happen after inflation, because the views do not exist before
        // onFinishInflate.
        ButterKnife.bind(this)
    }

    @OnClick(R.id.manage_clinicians_initial_cancel)
    fun onCancel() {
        Flow.get(this).goBack()
    }


    @OnClick(R.id.manage_clinicians_initial_add)
    fun add() {
        val flow = Flow.get(this)
        val top = flow.history.topMain<Any>()

        // The same top main key is cast to DashboardKey, and its parent to LoggedInKey. This
        // throws ClassCastException if the add button is pressed over any other screen.
        val dKey = flow.history.topMain() as DashboardKey
        val liKey = dKey.parentKey as LoggedInKey
        val mcKey = ManageCliniciansKey(liKey)
        val mcaKey = McAddKey(mcKey, false, null, null)

        // The main screen stays as it was, and only the dialog part of the history is swapped for
        // the add dialog.
        flow.set(DialogScreen(top, mcaKey))
    }

    @OnClick(R.id.manage_clinicians_initial_remove)
    fun remove() {
        val flow = Flow.get(this)
        val top = flow.history.topMain<Any>()

        // The LoggedIn-level parent comes from the dialog key currently on top, not from the main
        // key as it does in add.
        val initialKey = flow.history.topDialog() as McInitialKey
        val liKey = initialKey.parent
        val mcKey = McChooseKey(liKey, false, null, null, null)

        flow.set(DialogScreen(top, mcKey))
    }
}
