/*
 * Runs the remove-clinician dialog through one shared presenter instance. setup seeds a
 * BehaviorSubject with the screen key, and takeView subscribes back, finish and success clicks and
 * stores them for that view. A finish click marks the state as loading, pairs the entered text
 * with the current user, calls the patient entity's remove call, and pushes the result's success
 * and error back into the same subject. A success click swaps the dialog for the initial
 * clinicians dialog over the same main key.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove

import android.view.View
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.topDialog
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.patient.PatientEntity
import com.zenvoria.android.main.flow.BasePresenter
import com.zenvoria.android.main.flow.DialogScreen
import flow.Flow
import rx.lang.kotlin.filterNotNull
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class McRemovePresenter private constructor(): BasePresenter<McRemoveKey>() {

    companion object {

        fun getInstance(): McRemovePresenter {
            return mcRemovePresenter
        }

        /**
         * Only one instance exists, so viewModel and initialKey carry over between views that this
         * presenter takes.
         */
        private val mcRemovePresenter = McRemovePresenter()

        fun backClicks(view: McRemoveScreen) = view.backClicks()
                .subscribe { Flow.get(view).goBack() }!!

        /**
         * Mutates the given key in place and returns that same object rather than a copy.
         */
        fun showLoading(state: McRemoveKey): McRemoveKey {
            state.loading = true
            return state
        }

        fun finishClicks(
                view: McRemoveScreen,
                state: BehaviorSubject<McRemoveKey>,
                user: UserStore,
                entity: PatientEntity
        ) = view.finishClicks()
                .withLatestFrom(state) { text, mcRemoveKey -> Pair(text, showLoading(mcRemoveKey)) }
                .doOnNext {
                    // Emits the loading state before the user lookup and network call, so the
                    // screen can show progress while the request runs.
                    state.onNext(it.second)
                }
                .withLatestFrom(user.subject
                        .map { it.user?.response }
                        .filterNotNull()) { pair, userResponse ->
                    Pair(pair, userResponse)
                }
                .flatMap {
                    // the text entered on the screen is sent along with the requester's username
                    entity.removeClinicianCall(
                            it.second.id()!!,
                            it.first.second.checked.id()!!,
                            it.second.username()!! to it.first.first
                    )
                }
                .withLatestFrom(state) { nt, mcRemoveKey ->
                    mcRemoveKey.loading = false
                    // Stays null when the call returned no response body.
                    mcRemoveKey.success = nt.response?.success

                    // A failed call gets a fixed localized message; otherwise the response's error
                    // is used, falling back to authError, and both may be null.
                    mcRemoveKey.error =
                            if (nt.isError)
                                view.context.getString(R.string.error_remove_clinician)
                            else
                                nt.response?.error ?: nt.response?.authError
                    mcRemoveKey
                }
                .subscribe {
                    // Finish clicks that arrive before setup has emitted a key, or before a user
                    // response exists, never reach this point because withLatestFrom drops them.
                    state.onNext(it)
                }!!

        fun successClicks(
                view: McRemoveScreen
        ) = view.successClicks()
                .subscribe {
                    val flow = Flow.get(view.context)
                    val main = flow.history.topMain<Any>()
                    // The cast throws unless the top dialog is this screen's key, whose parent is
                    // used to rebuild the initial clinicians key.
                    val dialog = flow.history.topDialog() as McRemoveKey
                    flow.set(DialogScreen(
                            main, McInitialKey.create(dialog.parent)))
                }!!
    }

    lateinit var initialKey: McRemoveKey

    private val patientEntity = PatientEntity.instance

    val viewModel = BehaviorSubject.create<McRemoveKey>()

    private val userStore = UserStore.instance

    override fun setup(key: McRemoveKey) {
        initialKey = key
        viewModel.onNext(key)
    }

    override fun takeView(view: View) {
        super.takeView(view)

        val screen = view as McRemoveScreen
        val subscription = CompositeSubscription().apply {
            add(backClicks(screen))
            add(successClicks(screen))
            add(finishClicks(screen, viewModel, userStore, patientEntity))
        }

        // Keeps this view's subscriptions beside any earlier ones in viewSubs.
        viewSubs = viewSubs.plus(view to subscription)
    }
}
