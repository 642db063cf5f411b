/*
 * Runs a form for adding an existing patient by username, password and optional nickname, and
 * hands the entered values to a presenter. Text changes from the username and password fields are
 * combined into one stream that enables the done button, and that subscription lives in a
 * CompositeSubscription cleared on destroy. The presenter reports back through the View methods,
 * which switch the animator between the loading and normal containers or end the screen with
 * RESULT_OK.
 */
package com.zenvoria.android.advancedmode.clinician.addPatient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.disableSpaces
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextual
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityAddExistingPatientBinding
import com.zenvoria.android.main.databinding.AddExistingPatientNormalContainerBinding
import com.zenvoria.android.main.databinding.CommonBackAndNextButtonsBinding
import com.jakewharton.rxbinding.widget.textChanges

import rx.Observable
import rx.lang.kotlin.addTo
import rx.subscriptions.CompositeSubscription

class AddExistingPatientActivity : AppCompatActivity(), AddPatientMVP.View {

    val presenter = AddPatientPresenter()

    private lateinit var binding : ActivityAddExistingPatientBinding
    private lateinit var normalContainer: AddExistingPatientNormalContainerBinding
    private lateinit var commonBackAndNext: CommonBackAndNextButtonsBinding
    private lateinit var subscriptions: CompositeSubscription

    companion object {

        /**
         * The caller gets RESULT_OK under this request code only after showSuccess, while cancel
         * and back finish without setting a result.
         */
        fun startForResult (activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, AddExistingPatientActivity::class.java), requestCode
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddExistingPatientBinding.inflate(layoutInflater)
        normalContainer = binding.normalContainer
        commonBackAndNext = binding.signupAccountCommonBackAndNextButtons
        setContentView(binding.root)
        ButterKnife.bind(this)

        // Must be created before resolveDoneButtonState, which adds its subscription to it.
        subscriptions = CompositeSubscription()

        presenter.initView(this)
        resolveDoneButtonState()

        binding.closeButton.text = PostSignUpDataHolder.getString(this, "cancel")
        binding.closeButton.setOnClickListener { finish() }

        normalContainer.passwordLayout.makeContentVisibilityToggleTextual(normalContainer.passwordEdit, false)

        normalContainer.usernameEdit.disableSpaces()

        normalContainer.usernameEdit.requestFocus()

        commonBackAndNext.backButton.text = PostSignUpDataHolder.getString(this, "back")
        commonBackAndNext.nextButton.text = PostSignUpDataHolder.getString(this, "next")

        commonBackAndNext.backButton.setOnClickListener { finish() }
        commonBackAndNext.nextButton.setOnClickListener { onDoneClicked() }

        // Replaces the "next" label set above, so the button reads as done.
        commonBackAndNext.nextButton.text = PostSignUpDataHolder.getString(this, "done")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribes the field watchers so they stop touching views after destruction.
        subscriptions.clear()
    }

    // Enables the next button only while both username and password are non-blank.
    private fun resolveDoneButtonState() {
        val userNameChanges = normalContainer.usernameEdit.textChanges()
        val passwordChanges = normalContainer.passwordEdit.textChanges()
        // combineLatest waits for both fields to emit, and RxBinding emits the current text on
        // subscribe, so the button starts disabled on empty fields; for example, username "ann"
        // with password "  " gives false.
        Observable.combineLatest(userNameChanges, passwordChanges) { username, password ->
            username.isNotBlank() && password.isNotBlank()
        }.subscribe { validationPassed ->
            commonBackAndNext.nextButton.isEnabled = validationPassed
        }.addTo(subscriptions)
    }

    private fun onDoneClicked() {
        // Passes the raw field text without trimming, and the nickname is sent even when empty
        // because it is not validated.
        presenter.doneClicked(
            normalContainer.usernameEdit.text.toString(),
            normalContainer.passwordEdit.text.toString(),
            normalContainer.nicknameEdit.text.toString()
        )
    }

    override fun showLoading() {
        binding.contentAnimator.displayedChildId = R.id.loadingContainer
        // Clearing the password makes the user retype it after an error, and the emptied field
        // disables the button again.
        normalContainer.passwordEdit.setText("")
    }

    override fun showSuccess() {
        Toast.makeText(this , R.string.add_patient_success , Toast.LENGTH_LONG).show()
        // The result is set before finish so the caller receives it.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showError() {
        // Returns to the form and keeps the username and nickname as typed.
        binding.contentAnimator.displayedChildId = R.id.normalContainer

        Toast.makeText(this , R.string.description_patient_add_error , Toast.LENGTH_LONG).show()
    }


}
