/*
 * Runs the screen for choosing a clinician, keeping its state in a single BehaviorSubject of
 * McChooseKey that view events and loads feed. setup must run before takeView, which reads key and
 * blocks on the subject's latest value. takeView makes seven subscriptions and keeps them together
 * in viewSubs for that view: an initial load, reloads on refresh and retry, check selection,
 * remove and add dialogs, and back navigation. A load reads the current user's id once, pushes a
 * loading state, calls the clinicians request, then emits either the list or an error message on
 * the main thread.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose

import android.view.View
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansKey
import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddKey
import com.zenvoria.android.main.features.settings.manage.clinicians.remove.McRemoveKey
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.patient.PatientEntity
import com.zenvoria.android.main.flow.BasePresenter
import com.zenvoria.android.main.flow.DialogScreen
import flow.Flow
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

/**
 * Only one instance exists, made by the companion through the private constructor, so viewModel
 * and key outlast any single view.
 */
class McChoosePresenter private constructor() : BasePresenter<McChooseKey>() {

  lateinit var key: McChooseKey
  private val patientEntity = PatientEntity.instance
  val viewModel: BehaviorSubject<McChooseKey> = BehaviorSubject.create()
  private val userStore = UserStore.instance

  companion object {
    private val mcChoosePresenter = McChoosePresenter()

    fun getInstance(): McChoosePresenter {
      return mcChoosePresenter
    }

    /**
     * A null clinicians list becomes an empty list, and the result has loading false, no error and
     * nothing checked.
     */
    fun PatientEntity.GetCliniciansShim.map(key: ManageCliniciansKey): McChooseKey {
      val clinicians = ArrayList<User>()
      this.clinicians?.forEach { clinicians.add(it) }
      return McChooseKey(key,
          false,
          null,
          clinicians,
          null)
    }

    fun getClinicians(
        screen: McChooseScreen,
        userStore: UserStore,
        state: BehaviorSubject<McChooseKey>,
        patientEntity: PatientEntity
    ): Observable<McChooseKey> {
      // Only the current user's first emitted value is used to load the clinicians.
      return userStore.subject
          .map { it.user }
          .first()
          .map { it?.response?.id() }
          .filterNotNull()
          .doOnNext { state.onNext(state.map { McChooseKey(it.parent, true, null, null, null) }.toBlocking().first()) }
          .flatMap { patientEntity.cliniciansCall(it!!) }
          .observeOn(AndroidSchedulers.mainThread())
          .map {
            // A response that reports an error still emits a state, with the screen's error text
            // in place of a thrown exception.
            val errorString = if (it.isError) {
              screen.context.getString(R.string.description_manage_clinicians_choose_error)
            } else null
            // With no response the clinicians stay null, not empty, so the state cannot tell a
            // failed load from a missing list.
            val clinicians = it.response?.clinicians?.let { list -> ArrayList<User>(list) }
            // Because BehaviorSubject replays its latest value, toBlocking().first() returns the
            // current state at once, and the new state copies its parent.
            state.map { parent ->
              McChooseKey(parent.parent,
                  false,
                  errorString,
                  clinicians,
                  null)
            }
                .toBlocking()
                .first()
          }
          .onErrorReturn {
            // An exception anywhere upstream becomes one error state with no clinicians, after
            // which this load stream completes.
            state.map { parent ->
              McChooseKey(parent.parent,
                  false,
                  screen.context.getString(R.string.description_manage_clinicians_choose_error),
                  null,
                  null)
            }
                .toBlocking()
                .first()
          }
    }

    fun refreshes(
        view: McChooseScreen,
        userStore: UserStore,
        state: BehaviorSubject<McChooseKey>,
        patientEntity: PatientEntity
    ): Subscription {
      // Each refresh starts its own load through flatMap, so overlapping loads can all emit into
      // the state.
      return view.refreshes()
          .flatMap { getClinicians(view, userStore, state, patientEntity) }
          .subscribe { state.onNext(it) }
    }

    fun checks(
        view: McChooseScreen,
        state: BehaviorSubject<McChooseKey>
    ): Subscription {
      // A check clears loading and error, keeps the list and records the chosen user; checks
      // before the state has any value are dropped.
      return view.checked()
          .withLatestFrom(state) { user, s -> McChooseKey(s.parent, false, null, s.clinicians, user) }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { state.onNext(it) }
    }

    fun retries(
        view: McChooseScreen,
        userStore: UserStore,
        state: BehaviorSubject<McChooseKey>,
        patientEntity: PatientEntity
    ): Subscription {
      // A retry loads only after 100 ms with no further click, so clicks at 0 and 50 ms give one
      // load at about 150 ms.
      return view.retryClicks()
          .debounce(100, TimeUnit.MILLISECONDS)
          .flatMap { getClinicians(view, userStore, state, patientEntity) }
          .subscribe { state.onNext(it) }
    }

    fun removes(
        view: McChooseScreen, state: BehaviorSubject<McChooseKey>): Subscription {
      // Remove clicks are ignored until some user has been checked, and each click takes the
      // latest checked one.
      return view.removeClinician()
          .withLatestFrom<User, User>(state.map { it.checked }.filterNotNull()) { _, checked -> checked }
          .subscribe { checked ->
            val flow = Flow.get(view.context)
            // The remove dialog opens over the current top main screen and carries the parent from
            // the latest state.
            flow.set(DialogScreen(flow.history.topMain(),
                McRemoveKey(state.toBlocking().first().parent,
                    false,
                    null,
                    null,
                    checked!!)))
          }
    }

    /**
     * The add dialog takes its parent from the key captured when the view was taken, not from the
     * latest state.
     */
    fun adds(view: McChooseScreen, key: McChooseKey): Subscription {
      return view.addClinician()
          .subscribe {
            val flow = Flow.get(view.context)
            flow.set(DialogScreen(flow.history.topMain(),
                McAddKey(key.parent, false, null, null)))
          }
    }

    fun back(view: McChooseScreen): Subscription {
      return view.backClicks()
          .subscribe { Flow.get(view.context).goBack() }
    }
  }

  /**
   * Pushing the key first gives the blocking reads in takeView a value to return.
   */
  override fun setup(key: McChooseKey) {
    viewModel.onNext(key)
    this.key = key
  }

  override fun takeView(view: View) {
    super.takeView(view)
    val screen = view as McChooseScreen
    // The subscriptions are grouped per view so they can be ended together with that view.
    viewSubs += view to CompositeSubscription().apply {
      add(getClinicians(screen, userStore, viewModel, patientEntity).subscribe { viewModel.onNext(it) })
      add(adds(screen, key))
      add(retries(screen, userStore, viewModel, patientEntity))
      add(removes(screen, viewModel))
      add(refreshes(screen, userStore, viewModel, patientEntity))
      add(checks(screen, viewModel))
      add(back(screen))
    }
  }

}
