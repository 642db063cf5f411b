/*
 * Drives the add-clinician screen: one shared presenter keeps the screen's key as mutable state
 * and republishes it through a BehaviorSubject after every change. Taking a view wires back,
 * finish and success clicks into one subscription. Finish clicks set loading, make the network
 * call, then record success or error, and success clicks return to the clinician list dialog.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add

import android.view.View

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.patient.PatientEntity
import com.zenvoria.android.main.flow.BasePresenter
import com.zenvoria.android.main.flow.DialogScreen

import flow.Flow

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class McAddPresenter private constructor() : BasePresenter<McAddKey>() {

    /**
     * Assigned in setup, and takeView reads it, so setup must run before any view is taken.
     */
    lateinit var key: McAddKey

    /**
     * Replays the latest key to each new subscriber; the same key object is changed in place and
     * sent again after every change.
     */
    val viewModel = BehaviorSubject.create<McAddKey>()

    private val userStore = UserStore.instance
    private val entity = PatientEntity.instance

    override fun setup(key: McAddKey) {
        this.key = key
        viewModel.onNext(key)
    }

    override fun takeView(view: View) {
        super.takeView(view)

        val subscription = CompositeSubscription()

        with(Companion) {
            subscription.add(backClicks(view as McAddScreen))
            subscription.add(finishClicks(key, view, userStore, entity, viewModel))
            subscription.add(successClicks(view, key))
        }

        // Stores this view's subscription against the view in the presenter's viewSubs.
        viewSubs = viewSubs.plus(view to subscription)
    }

    companion object {

        val instance = McAddPresenter()

        fun backClicks(view: McAddScreen) = view.backClicks().subscribe {
            Flow.get(view.context).goBack()
        }

        fun showLoading(key: McAddKey, state: BehaviorSubject<McAddKey>) {
            key.apply {
                loading = true
                success = null
                error = null
            }
            state.onNext(key)
        }

        fun finishClicks(key: McAddKey,
                         view: McAddScreen,
                         store: UserStore,
                         entity: PatientEntity,
                         state: BehaviorSubject<McAddKey>) = view.finishClicks()
                .doOnNext {
                    // Runs before the user id is joined, so the key shows loading for every click,
                    // including any that withLatestFrom drops while no id exists yet.
                    showLoading(key, state)
                }
                .withLatestFrom(
                        store.subject
                                .map { it.user?.response }
                                .map { it?.id() }
                                .filterNotNull()
                ) { t1, t2 -> Triple(t1.first, t1.second, t2) }
                .flatMap {
                    // The latest non-null user id goes first, then the two values carried by the
                    // click.
                    entity.addClinicianCall(it.third, it.first, it.second)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    logger().e(it)
                    key.apply {
                        loading = false
                        success = null
                        error = view.context.getString(R.string.error_add_clinician)
                    }
                    // The error state is published here, before retry resubscribes to the click
                    // stream.
                    state.onNext(key)
                }
                // Resubscribe after an error so later finish clicks are still handled
                .retry()
                .subscribeWith {
                    onNext {
                        key.apply {
                            loading = false
                            // An empty or missing success value counts as failure: a success of ""
                            // sets the error message and still copies "" into success.
                            error = if (it.response?.success.isNullOrEmpty())
                                view.context.getString(R.string.error_add_clinician) else null
                            success = it?.response?.success
                        }
                        state.onNext(key)
                    }
                }

        fun successClicks(view: McAddScreen, key: McAddKey) = view.successClicks().subscribe {
            val flow = Flow.get(view)
            val path = flow.history.topMain<Any>()
            // Rebuilds the clinician list key from this key's parent and shows it as a dialog over
            // the top main path, replacing the history.
            val initialKey = McInitialKey.create(key.parent)
            flow.set(DialogScreen(path, initialKey))
        }

    }
}
