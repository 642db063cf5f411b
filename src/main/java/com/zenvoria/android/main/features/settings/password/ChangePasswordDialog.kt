/*
 * Shows a password-change dialog whose buttons, loading view, field errors and success handling
 * all follow the presenter's viewModel stream. onCreateDialog binds the layout, hands the fragment
 * to the presenter, sends positive-button clicks to presenter.changeClick, and subscribes to
 * viewModel for button visibility, the animator child, errors and the first success. Every
 * subscription goes into one CompositeSubscription that onDismiss clears. The blocking variant has
 * no dismiss button and cannot be cancelled by back or an outside touch.
 */
package com.zenvoria.android.main.features.settings.password

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.dialog.DialogFragmentExtended
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.fixPasswordTypeFace
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.view.RxView
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

class ChangePasswordDialog : DialogFragmentExtended(), ChangePasswordMVP.View {

    companion object {
        private const val IS_BLOCKING_ARG = "IS_BLOCKING_ARG"
        /**
         * The flag is kept in the fragment arguments, so a fragment recreated by the system reads
         * the same value in onCreateDialog.
         */
        fun getInstance(isBlocking: Boolean = false): ChangePasswordDialog {
            val dialog = ChangePasswordDialog()
            val args = Bundle()
            args.putBoolean(IS_BLOCKING_ARG, isBlocking)
            dialog.arguments = args
            return dialog
        }
    }

    val controller = ChangePasswordController.instance
    val presenter = ChangePasswordPresenterNew()
    /**
     * Filled during onCreateDialog and cleared in onDismiss; clear() keeps the composite usable
     * for later adds, where unsubscribe() would not.
     */
    val subscriptions = CompositeSubscription()

    @BindView(R.id.change_password_animator) lateinit var changePasswordAnimator: BetterViewAnimator
    @BindView(R.id.current_password_wrapper) lateinit var currentPasswordWrapper: TextInputLayout
    @BindView(R.id.current_password) lateinit var currentPassword: EditText
    @BindView(R.id.new_password_wrapper) lateinit var newPasswordWrapper: TextInputLayout
    @BindView(R.id.new_password) lateinit var newPassword: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_change_password, null)
        // Binding must come before anything below reads the lateinit view fields; reading them
        // earlier throws UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)
        presenter.initView(this)
        // Missing arguments fall back to a non-blocking, dismissable dialog.
        val isBlocking = arguments?.getBoolean(IS_BLOCKING_ARG) ?: false
        val changePasswordTitle = PostSignUpDataHolder.getString(requireContext(), "change_password")
        val currentPasswordTitle = PostSignUpDataHolder.getString(requireContext(), "current_password")
        val newPasswordTitle = PostSignUpDataHolder.getString(requireContext(), "new_password")

        currentPassword.hint = currentPasswordTitle
        newPassword.hint = newPasswordTitle

        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AlertDialog_ZenvoRia)
                .setView(view)
                .setCancelable(!isBlocking)
                .setTitle(changePasswordTitle)
                .setPositiveButton(R.string.action_change, null)
                .run {
                    if (!isBlocking) {
                        setNeutralButton(PostSignUpDataHolder.getString(requireContext(), "an_action_dismiss"), null)
                    } else {
                        // Both branches return the builder, so the chain's type is the same with
                        // or without the neutral button.
                        this
                    }
                }

        val dialog = builder.create().apply {
            // getButton has no button to return until the dialog is shown, so button wiring waits
            // for the show callback.
            setOnShowListener {
                // The builder's positive button has a null listener, and this listener replaces it
                // on the button itself, so a click does not close the dialog and validation errors
                // can still be shown.
                getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    presenter.changeClick(currentPassword.text.toString(), newPassword.text.toString())
                }
                setCanceledOnTouchOutside(!isBlocking)

                // While loading is true the mapped value is false, so the positive button is
                // hidden until the request ends.
                subscriptions.add(
                        presenter.viewModel
                                .map { it.loading }
                                .map { loading -> !loading }
                                .subscribe(RxView.visibility(getButton(AlertDialog.BUTTON_POSITIVE))))

                // The neutral button is only added when not blocking, so it is only wired in that
                // case.
                if (!isBlocking) {
                    subscriptions.add(
                            presenter.viewModel
                                    .map { it.loading }
                                    .map { loading -> !loading }
                                    .subscribe(RxView.visibility(getButton(AlertDialog.BUTTON_NEUTRAL))))
                }
            }
        }

        subscriptions.add(successfulChange())
        subscriptions.add(loadingOrBody())
        subscriptions.add(passwordErrors())

        currentPassword.fixPasswordTypeFace()
        newPassword.fixPasswordTypeFace()

        // Clear the promptChangePassword flag
        controller.changePasswordPrompt(false)
                .subscribeWith {
                    onNext {
                        this.logger().d("Successfully cleared promptChangePassword flag")
                    }
                    onError {
                        this.logger().e(it, "Error while clearing promptChangePassword flag")
                    }
                }
                .addTo(subscriptions)
        return dialog
    }

    /**
     * observeOn moves the Toast and dismiss to the main thread, and first() handles one success
     * and then completes. If viewModel completes with no success, first() reports an error, which
     * is only logged.
     */
    private fun successfulChange(): Subscription {
        val subscription = presenter.viewModel
                .filter { it.success }
                .observeOn(AndroidSchedulers.mainThread())
                .first()
                .doOnNext {
                    Toast.makeText(context, R.string.description_password_changed, Toast.LENGTH_LONG).show()
                }
                .subscribeWith {
                    onNext {
                        // Dismissing runs onDismiss, which clears this and every other
                        // subscription.
                        dialog?.dismiss()
                    }
                    onError {
                        this.logger().e(it)
                    }
                }
        return subscription
    }

    private fun loadingOrBody(): Subscription {
        val subscription = presenter.viewModel
                .subscribe { viewModel ->
                    val loading = viewModel.loading
                    // Every emission switches the animator, e.g. loading = true shows the progress
                    // child and false shows the form.
                    changePasswordAnimator.displayedChildId = when (loading) {
                        true -> R.id.change_password_loading
                        false -> R.id.change_password_container
                    }
                }
        return subscription
    }

    /**
     * Emissions with a null error are dropped, so the last errors stay on the fields until a later
     * view model has a non-null error pair.
     */
    private fun passwordErrors(): Subscription {
        return presenter.viewModel
                .map { it.error }
                .filterNotNull()
                .subscribe { (errorOld, errorNew) ->
                    currentPasswordWrapper.error = errorOld
                    newPasswordWrapper.error = errorNew
                }
    }

    /**
     * Clearing here stops viewModel updates from reaching views of a dialog that has already
     * closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        subscriptions.clear()
    }
}
