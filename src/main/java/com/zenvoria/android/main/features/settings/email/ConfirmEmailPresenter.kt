/*
 * Runs the confirm-email screen. A single shared presenter keeps the screen key as a mutable view
 * model and publishes it through a BehaviorSubject. Confirm clicks feed two pipelines: one flags
 * an invalid trimmed email, the other saves the current user with the new email while showing
 * loading and error state. Decline clicks show instructions and log out. Bindings requested before
 * a view is attached wait in pending until takeView runs them.
 */
package com.zenvoria.android.main.features.settings.email

import android.view.View
import android.widget.Toast
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getString
import com.zenvoria.android.main.app.validEmail
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.flow.BasePresenter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class ConfirmEmailPresenter private constructor() : BasePresenter<ConfirmEmailKey>() {

    companion object Mapper {

        val instance = ConfirmEmailPresenter()

        /**
         * The email is read only when a click arrives, through withLatestFrom, so a click before
         * the email field has emitted is dropped. The shared key is changed in place and the same
         * object is emitted again.
         */
        val invalidEmail = { clicks: Observable<Void>, view: ConfirmEmailScreen, initial: ConfirmEmailKey, viewModel: BehaviorSubject<ConfirmEmailKey> ->
            clicks.withLatestFrom(view.email(), { click, email -> email })
                    .map { email -> email?.trim().toString() }
                    .filter { !it.validEmail() }
                    .subscribe {
                        initial.error = view.getString(R.string.error_invalid_email)
                        initial.loading = false
                        viewModel.onNext(initial)
                    }
        }

        /**
         * Pairs the stored user response with the trimmed email. Clicks pass only when a user
         * exists and the email is valid, so this pipeline and invalidEmail never both act on one
         * click.
         */
        val userUpdate = { clicks: Observable<Void>, view: ConfirmEmailScreen, userStore: UserStore, userController: UserController, initial: ConfirmEmailKey, viewModel: BehaviorSubject<ConfirmEmailKey> ->
            clicks.withLatestFrom(Observable.combineLatest(userStore.subject.map { state -> state?.user?.response }, view.email(), { user, email -> kotlin.Pair(user, email!!.trim().toString()) }), { click, pair -> pair })
                    .filter { pair -> pair.first != null && pair.second.validEmail() }
                    .doOnNext {
                        initial.loading = true
                        viewModel.onNext(initial)
                    }
                    .flatMap { pair -> userController.updateCurrentUser(pair.first!!.toBuilder().email(pair.second).build()) }
                    .filterNotNull()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { error ->
                        initial.error = if (error is IllegalArgumentException) error.message else view.getContext().getString(R.string.error_confirm_email)
                        initial.loading = false
                        viewModel.onNext(initial)
                    }
                    .subscribeWith {
                        onError { }
                        onNext { }
                    }
        }

    }

    private val userController = UserController.instance
    private val userStore = UserStore.instance

    internal val loginController = LoginController.getInstance()

    val viewModel: BehaviorSubject<ConfirmEmailKey> = BehaviorSubject.create<ConfirmEmailKey>()

    lateinit var initial: ConfirmEmailKey
    val subscriptions = CompositeSubscription()

    // Binding deferred until a view is attached
    var pending: () -> Unit = {}

    /**
     * The key is emitted before it is stored, so subscribers see it at once.
     */
    override fun setup(key: ConfirmEmailKey) {
        viewModel.onNext(key)
        initial = key
    }

    override fun takeView(view: View) {
        super.takeView(view)
        // confirm and decline use the first key of viewSubs as the screen.
        viewSubs += view to subscriptions
        // Runs a binding requested before the view existed, then clears it so it runs only once.
        pending()
        pending = {}
    }

    fun confirm(clicks: Observable<Void>) {
        // Only one pending binding is held, so a later confirm or decline made before a view
        // attaches replaces this one.
        pending = {
            val view = viewSubs.keys.first() as ConfirmEmailScreen
            subscriptions.apply {
                add(invalidEmail(clicks, view, initial, viewModel))
                add(userUpdate(clicks, view, userStore, userController, initial, viewModel))
            }
        }
        // With a view already attached, the binding runs now.
        if (viewSubs.isNotEmpty()) {
            pending()
            pending = {}
        }
    }

    fun decline(clicks: Observable<Void>) {
        pending = {
            val view = viewSubs.keys.first()
            subscriptions.add(clicks.subscribe {
                Toast.makeText(view.context, R.string.instructions_confirm_email, Toast.LENGTH_LONG).show()
                loginController.logOut(false)
            })
        }
        if (viewSubs.isNotEmpty()) {
            pending()
            pending = {}
        }
    }

    fun viewModel(): Observable<ConfirmEmailKey> = viewModel

}
