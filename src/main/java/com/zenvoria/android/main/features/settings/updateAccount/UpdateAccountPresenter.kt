/*
 * Backs the update-account screen: it checks the email the view reports, builds an updated user
 * from the stored current user and the view's fields, and sends it through UserController. State
 * reaches the view only through the BehaviorSubject viewModel, which replays the latest
 * UpdateAccountState to each new subscriber. initView must run before confirmClicked, because the
 * view is lateinit. A successful update is announced on UpdateAccountBus, not through the view
 * model.
 */
package com.zenvoria.android.main.features.settings.updateAccount

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.validEmail
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.UserStore
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscriber
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class UpdateAccountPresenter : UpdateAccountMVP.Presenter {

    private val userStore = UserStore.instance
    private val userController = UserController.instance
    private lateinit var view: UpdateAccountMVP.View

    val updateAccountBus = UpdateAccountBus.instance

    data class UpdateAccountState(var error: String? = null, var loading: Boolean = false)
    val viewModel: BehaviorSubject<UpdateAccountState> = BehaviorSubject.create()

    val subscriptions = CompositeSubscription()

    override fun initView(view: UpdateAccountMVP.View) {
        this.view = view
    }

    override fun init() {
        // Seeds the subject with an empty state, so a subscriber gets a value as soon as it
        // subscribes; before this call the subject holds nothing.
        viewModel.onNext(UpdateAccountState())
    }

    override fun confirmClicked() {
        if (isEmailValid(view.email())) {
            updateUser()
        }
    }

    override fun viewModel(): Observable<UpdateAccountState> {
        return viewModel
    }

    private fun isEmailValid(email: String): Boolean {
        val valid = email.trim().validEmail()
        if (!valid) {
            // A rejected email only emits an error state and stops there; no request is made.
            viewModel.onNext(UpdateAccountState(view.getString(R.string.error_invalid_email)))
        }

        return valid
    }

    private fun updateUser() {
        // Blocks the calling thread until the store's subject yields its first value; if there is
        // no user, the call ends silently, before any loading state is emitted.
        val user = userStore
                .subject
                .map { it?.user?.response }
                .toBlocking()
                .firstOrDefault(null) ?: return
        val updatedUser = user.toBuilder()
                .email(view.email().trim())
                .firstName(view.firstName())
                .lastName(view.lastName())
                .build()

        viewModel.onNext(UpdateAccountState(loading = true))

        // doOnError sits after observeOn, so the error state is emitted on the main thread; an
        // IllegalArgumentException shows its own message, and any other error shows the generic
        // confirm-email text.
        val observable = userController.updateCurrentUser(updatedUser!!)
                .filter { it != null }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e ->
                    viewModel.onNext(UpdateAccountState(error = if (e is IllegalArgumentException) e.message
                            else view.getString(R.string.error_confirm_email)))
                }

        // Subscriber unsubscribes itself after the first result or error
        val modifier = FunctionSubscriberModifier(subscriber<User>())
        modifier.onError {
            modifier.subscriber.unsubscribe()
        }
        // Only a non-null user reaches this point because of the filter above; success is reported
        // on the bus, not in the view model.
        modifier.onNext {
            updateAccountBus.send(UpdateAccountBus.UpdateAccountMessage.AccountUpdated)
            modifier.subscriber.unsubscribe()
        }
        observable.subscribe(modifier.subscriber)
    }

}
