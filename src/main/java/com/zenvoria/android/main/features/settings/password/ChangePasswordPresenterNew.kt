package com.zenvoria.android.main.features.settings.password

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * Validates the two password fields and drives the screen through State values on viewModel. Each
 * click first emits a loading State. Then it emits either an error State for an empty field, or
 * the result of the controller's request, delivered on the main thread.
 */
class ChangePasswordPresenterNew : ChangePasswordMVP.Presenter {
    /**
     * This must be set through initView before changeClick reaches an error branch, because those
     * branches call view.getString.
     */
    private lateinit var view: ChangePasswordMVP.View
    private val changePasswordActor = ChangePasswordController.instance
    /**
     * A BehaviorSubject replays the latest State to each new subscriber.
     */
    override val viewModel: BehaviorSubject<ChangePasswordPresenterNew.State> = rx.lang.kotlin.BehaviorSubject()
    val clicks: PublishSubject<Void> = rx.lang.kotlin.PublishSubject()

    fun initView(view: ChangePasswordMVP.View) {
        this.view = view
    }

    override fun init() {
        viewModel.onNext(ChangePasswordPresenterNew.State())
    }

    override fun changeClick(oldPassword: String?, newPassword: String?) {
        viewModel.onNext(ChangePasswordPresenterNew.State(loading = true))
        // The old password is checked first. For example, ("", "") yields only Pair(message,
        // null).
        if (!oldPassword.isNullOrEmpty()) {
            if (!newPassword.isNullOrEmpty()) {
                updatePassword(oldPassword, newPassword)
            } else {
                val password = view.getString(R.string.error_empty_password)
                // The error is paired as (old-field message, new-field message), so here only the
                // new field shows it.
                this@ChangePasswordPresenterNew.viewModel.onNext(
                        ChangePasswordPresenterNew.State(error = Pair(null, password)))
            }
        } else {
            val password = view.getString(R.string.error_empty_password)
            this@ChangePasswordPresenterNew.viewModel.onNext(
                    ChangePasswordPresenterNew.State(error = Pair(password, null)))
        }
    }

    private fun updatePassword(lastText: String, newText: String) {
        changePasswordActor
                .changePassword(lastText, newText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { networkTry ->
                        if (!networkTry.isError && networkTry.response?.error.isNullOrEmpty()) {
                            this@ChangePasswordPresenterNew.viewModel.onNext(
                                    ChangePasswordPresenterNew.State(success = true))
                            // Unsubscribing after the first result stops further handling of the
                            // request.
                            subscriber.unsubscribe()
                        } else {
                            view.getString(R.string.error_change_password).apply {
                                this@ChangePasswordPresenterNew.viewModel.onNext(
                                        ChangePasswordPresenterNew.State(error = Pair(null, this)))
                            }
                            subscriber.unsubscribe()
                        }
                    }
                    // A thrown error is only logged, and no new State is emitted.
                    onError { throwable ->
                        this@subscribeWith.logger().e(throwable)
                        subscriber.unsubscribe()
                    }
                }
    }

    /**
     * The fields default to the idle screen state: no error, not loading, not succeeded.
     */
    data class State(
            var error: Pair<String?, String?>? = null,
            var loading: Boolean = false,
            var success: Boolean = false
    )
}
