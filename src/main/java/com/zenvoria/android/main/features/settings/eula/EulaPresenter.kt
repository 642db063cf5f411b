/*
 * Drives the EULA screen through one shared presenter that keeps a single EulaKey state object,
 * changes its loading, eula and error fields, and republishes it through a BehaviorSubject. setup
 * must run before takeView, because the loaders read initial. Each attached view gets a fresh
 * subscription set that starts the first fetch and turns reload clicks into refetches. Accept and
 * decline click streams are wired at once if a view is attached, and otherwise wait in pending
 * until takeView. Network results are observed on the Android main thread before the state
 * changes.
 */
package com.zenvoria.android.main.features.settings.eula

import android.view.View
import android.widget.Toast
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceResponse
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.flow.BasePresenter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class EulaPresenter
private constructor() : BasePresenter<EulaKey>() {
    private val userController = UserController.instance
    private val loginController = LoginController.getInstance()

    // The subject replays the last key to each new subscriber, so a late subscriber still sees the
    // current state.
    val viewModel = BehaviorSubject.create<EulaKey>()
    var subscriptions = CompositeSubscription()
    // Holds the click wiring requested by accept and decline. It runs once a view is attached and
    // is then reset, so it never runs twice.
    var pending: () -> Unit = {}
    // Loaders change this same object and emit it again instead of building new keys; reading it
    // before setup throws because it is lateinit.
    lateinit var initial: EulaKey

    override fun setup(key: EulaKey) {
        viewModel.onNext(key)
        initial = key
    }

    override fun takeView(view: View) {
        super.takeView(view)

        // A new set is made for each attached view, and the click wiring adds to whichever set is
        // current when it runs.
        subscriptions = CompositeSubscription()

        subscriptions.add(retries(view as EulaScreen, this, userController))
        subscriptions.add(initialLoad(view as EulaScreen, this, userController))

        // Registering the view here makes viewSubs non-empty, which is the check accept and
        // decline use to decide whether to wire clicks at once.
        viewSubs += view to subscriptions

        pending()
        pending = {}
    }

    fun accept(clicks: Observable<Void>) {
        pending = {
            val view = viewSubs.keys.first()
            subscriptions.add(clicks
                    .doOnNext {
                        // Loading shows as soon as a click arrives, and accepts clears it when the
                        // reply comes.
                        initial.loading = true
                        viewModel.onNext(initial)
                    }
                    .flatMap { accepts(view as EulaScreen, this, userController) }
                    .subscribe())
        }

        if (viewSubs.isNotEmpty()) {
            pending()
            pending = {}
        }
    }

    fun decline(clicks: Observable<Void>) {
        // Keeps the accept wiring that may still wait for the view, so both run in takeView.
        val accepting = pending
        pending = {
            accepting()
            val view = viewSubs.keys.first()
            subscriptions.add(clicks
                    .subscribe {
                        Toast.makeText(view.context, R.string.instructions_eula, Toast.LENGTH_LONG).show()
                        loginController.logOut(false)
                    })
        }

        if (viewSubs.isNotEmpty()) {
            pending()
            pending = {}
        }
    }

    fun viewModel(): Observable<EulaKey> = viewModel

    companion object Mapper {
        /**
         * Created once by the private constructor, so every caller of instance shares one state
         * and one pending wiring.
         */
        private val eulaPresenter = EulaPresenter()

        val instance: EulaPresenter
            get() = eulaPresenter

        /**
         * Emits nothing on success and one error message on failure, so callers never receive an
         * error; for example, a failed eula() sets error to the connection message and loading
         * back to false.
         */
        val fetchEula: (EulaScreen, EulaPresenter, UserController) -> Observable<String?> = { view, presenter, actor ->
            val initial = presenter.initial
            initial.loading = true
            presenter.viewModel.onNext(initial)

            this.logger().d("Fetching EULA")
            actor.eula()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        this.logger().d("Setting EULA")
                        initial.eula = it
                        initial.loading = false
                        presenter.viewModel.onNext(initial)
                    }
                    // A successful load emits nothing further; only the error message reaches the last step.
                    .flatMap { Observable.just<String?>(null) }
                    .filterNotNull()
                    .onErrorReturn { view.context.getString(R.string.error_connection) }
                    .doOnNext {
                        initial.error = it
                        initial.loading = false
                        presenter.viewModel.onNext(initial)
                    }
        }

        /**
         * Only a reply clears loading here; the reply itself passes on unchanged into the flatMap
         * in accept.
         */
        val accepts: (EulaScreen, EulaPresenter, UserController) -> Observable<NetworkTry<ServiceResponse<User>>> = { _, presenter, actor ->
            actor.acceptEula()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        presenter.initial.loading = false
                        presenter.viewModel.onNext(presenter.initial)
                    }
        }

        val initialLoad: (EulaScreen, EulaPresenter, UserController) -> Subscription = { view, presenter, actor ->
            fetchEula(view, presenter, actor).subscribe()
        }

        /**
         * Each reload click starts a new fetchEula, and because fetchEula turns errors into a
         * message, a failed reload does not end this subscription.
         */
        val retries: (EulaScreen, EulaPresenter, UserController) -> Subscription = { view, presenter, actor ->
            view.reloadClicks()
                    .flatMap { fetchEula(view, presenter, actor) }
                    .subscribe()
        }
    }
}
