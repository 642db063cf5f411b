/*
 * Shows an AlertDialog where the user edits their email, first name and last name, and lets the
 * presenter run the update. onCreateDialog binds the views, hands this view to the presenter and
 * shows the dialog. It then subscribes to the presenter's viewModel for loading and error state,
 * and to its bus for AccountUpdated. It also subscribes to UserStore to prefill the fields. Every
 * one of these subscriptions is added to subscriptions, which is cleared on dismiss. The presenter
 * reads the typed values back through email(), firstName() and lastName().
 */
package com.zenvoria.android.main.features.settings.updateAccount

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.dialog.DialogFragmentExtended
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.disableSpaces
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.settings.password.ChangePasswordDialog
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.zenvoria.android.popup.AlertPopup
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.support.design.widget.RxTextInputLayout
import com.jakewharton.rxbinding.view.RxView

import rx.lang.kotlin.addTo
import rx.lang.kotlin.filterNotNull
import rx.subscriptions.CompositeSubscription

class UpdateAccountDialog : DialogFragmentExtended(), UpdateAccountMVP.View {
    val presenter = UpdateAccountPresenter()

    private val userStore = UserStore.instance

    /**
     * Collects every subscription made in onCreateDialog. clear() unsubscribes them but leaves the
     * composite usable, so a recreated dialog can add to it again.
     */
    val subscriptions = CompositeSubscription()

    @BindView(R.id.change_email_animator) lateinit var animator: BetterViewAnimator
    @BindView(R.id.change_email_wrapper) lateinit var emailInputLayout: TextInputLayout
    @BindView(R.id.change_first_name_wrapper) lateinit var firstNameInputLayout: TextInputLayout
    @BindView(R.id.change_last_name_wrapper) lateinit var lasNameInputLayout: TextInputLayout
    @BindView(R.id.change_email_edit) lateinit var emailEditText: EditText
    @BindView(R.id.change_first_name_edit) lateinit var firstNameEditText: EditText
    @BindView(R.id.change_last_name_edit) lateinit var lastNameEditText: EditText

    /**
     * Takes only the first value from the user store and skips a missing user response, so the
     * fields are filled once. Later store emissions never overwrite what the user is typing.
     */
    private val initFields = { userStore: UserStore ->
        userStore.subject.take(1)
                .map { it?.user?.response }
                .filterNotNull()
                .subscribe {
                    emailEditText.setText(it.email())
                    firstNameEditText.setText(it.firstName())
                    lastNameEditText.setText(it.lastName())
                }
    }

    /**
     * Runs on every viewModel state: loading shows the spinner child, anything else shows the form
     * container.
     */
    private val loadingOrEmail = { presenter: UpdateAccountPresenter, animator: BetterViewAnimator ->
        presenter.viewModel
                .subscribe {

                    animator.displayedChildId = if (it.loading) R.id.change_email_loading else R.id.change_email_container

                }
    }

    /**
     * Forwards each state's error to the given wrapper through RxTextInputLayout, so the text
     * shown always follows the latest state.
     */
    val error = { presenter: UpdateAccountPresenter, wrapper: TextInputLayout ->
        presenter.viewModel
                .map {
                    it.error
                }
                .subscribe(RxTextInputLayout.error(wrapper))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_update_account, null)

        // Must run before any of the lateinit views are touched; otherwise reading them throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)

        // Gives the presenter this view, which it uses to read the field values when confirm is
        // clicked.
        presenter.initView(this)

        // Hints and button labels come from keyed strings in PostSignUpDataHolder rather than from
        // resources.
        val email = PostSignUpDataHolder.getString(requireContext(),"email")
        val firstName = PostSignUpDataHolder.getString(requireContext(),"first_name")
        val lastName = PostSignUpDataHolder.getString(requireContext(),"last_name")
        val save = PostSignUpDataHolder.getString(requireContext(),"save")
        val cancel = PostSignUpDataHolder.getString(requireContext(),"cancel")

        emailInputLayout.hint=email
        firstNameInputLayout.hint=firstName
        lasNameInputLayout.hint=lastName

        val dialog = AlertDialog.Builder(context, R.style.AlertDialog_ZenvoRia)
                .setView(view)
                .setTitle(R.string.title_change_email)
                .setPositiveButton(save, null)
                .setNegativeButton(cancel, null)
                .create()

        // A builder button listener would close the dialog on every click. Replacing the click
        // listener after show keeps the dialog open until AccountUpdated arrives, so a failed
        // update can show its error.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                presenter.confirmClicked()
            }
        }

        val subscription = subscriptions

        this.logger().d("showing updateAccount dialog")

        // Must come before getButton below, because AlertDialog creates its buttons only when
        // shown; earlier calls return null.
        dialog.show()

        // Hides Save while a request is loading so it cannot be pressed twice.
        presenter.viewModel
                .map { !it.loading }
                .subscribe(RxView.visibility(dialog.getButton(AlertDialog.BUTTON_POSITIVE)))
                .addTo(subscription)

        // On a successful update, shows a toast and dismisses. The dismiss reaches onDismiss,
        // which clears every subscription here.
        presenter.updateAccountBus
                .toObservable()
                .ofType(UpdateAccountBus.UpdateAccountMessage.AccountUpdated::class.java)
                .subscribe {
                    AlertPopup.showUpdatedToast(activity)
                    dialog.dismiss()
                }.addTo(subscription)

        initFields(userStore).addTo(subscription)
        loadingOrEmail(presenter, animator).addTo(subscription)
        error(presenter, emailInputLayout).addTo(subscription)

        // Only the email field rejects spaces; the name fields accept them.
        emailEditText.disableSpaces()

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Stops viewModel, bus and store updates from reaching views of a dismissed dialog.
        subscriptions.clear()
    }

    /**
     * Returns the raw text, untrimmed; the presenter reads it when confirm is clicked.
     */
    override fun firstName(): String =

            firstNameEditText.text.toString()


    override fun lastName(): String =
            lastNameEditText.text.toString()

    override fun email(): String =

            emailEditText.text.toString()

    /**
     * Opens the password dialog on the activity's fragment manager as a separate dialog, leaving
     * this one open beneath it.
     */
    @OnClick(R.id.change_password_button) fun changePasswordClicked() {

        val changePasswordDialog = ChangePasswordDialog.getInstance()

        changePasswordDialog.show(requireActivity().supportFragmentManager, "ChangePasswordDialog")
    }
    override fun show(manager: FragmentManager, tag: String?) {
        this.logger().d("showing updateAccount dialog from manager, tag=$tag")

        super.show(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        this.logger().d("showing updateAccount dialog from transaction, tag=$tag")

        return super.show(transaction, tag)
    }



    companion object {

        /**
         * Returns a new dialog on each call, not a shared instance.
         */
        fun getInstance(): UpdateAccountDialog = UpdateAccountDialog()
    }
}
