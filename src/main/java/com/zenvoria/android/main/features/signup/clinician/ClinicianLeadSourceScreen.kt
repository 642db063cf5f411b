/*
 * Collects a clinician's job details during signup (care setting, private practice flag, facility
 * name, street address and zip code) and then submits the signup. onFinishInflate sets the label
 * text, and outside edit mode it loads the account held by the screen's key, fills the fields,
 * builds the spinner and starts the text watchers. Next is enabled only when the address and zip
 * are non-empty and the spinner is off its placeholder. updateAccount copies the field values into
 * a new account and stores it back in the key, and both leaving paths call it. next shows a
 * loading dialog and starts the signup; on an error result it pops that dialog and shows an alert
 * or a toast.
 */
package com.zenvoria.android.main.features.signup.clinician

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getLocalIpAddressV4
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder.Companion.getString
import com.zenvoria.android.main.features.alert.AlertKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.ui.CtTextView
import com.jakewharton.rxbinding.widget.RxTextView

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith

class ClinicianLeadSourceScreen(context: Context, attrs: AttributeSet) : SignupScreen<ClinicianLeadSourceKey>(context, attrs) {

    @BindView(R.id.signup_clinician_screen3_title_label)
    lateinit var titleLabel: CtTextView

    @BindView(R.id.signup_care_setting_label)
    lateinit var careSettingLabel: TextView

    @BindView(R.id.signup_private_practice_label)
    lateinit var privatePracticeLabel: TextView

    @BindView(R.id.signup_facility_label)
    lateinit var facilityLabel: TextView

    @BindView(R.id.signup_street_address_label)
    lateinit var streetAddressLabel: TextView

    @BindView(R.id.zip_or_postal_code_label)
    lateinit var zipOrPostalCodeLabel: TextView

    @BindView(R.id.signup_clinician_leadsource_setting_spinner)
    lateinit var settingsSpinner: Spinner

    @BindView(R.id.signup_clinician_leadsource_private_practice_checkbox)
    lateinit var privatePracticeCheckBox: CheckBox

    @BindView(R.id.signup_clinician_leadsource_facility_edit)
    lateinit var facilityEdit: EditText

    @BindView(R.id.signup_clinician_leadsource_address_edit)
    lateinit var addressEdit: EditText

    @BindView(R.id.signup_clinician_leadsource_zip_code_edit)
    lateinit var zipCodeEdit: EditText

    @BindView(R.id.back_button)
    lateinit var backButton: Button

    @BindView(R.id.next_button)
    lateinit var nextButton: Button

    /**
     * Assigned only inside the notInEditMode block and replaced by a copy in updateAccount, so it
     * must be set before the spinner setup or updateAccount reads it.
     */
    private lateinit var clinicianAccount: ClinicianAccount

    override fun onFinishInflate() {
        super.onFinishInflate()
        logger().i("onFinishInflate")

        ButterKnife.bind(this)

        // Label text comes from string-key lookups through getString rather than from R.string
        // resources.
        val title = getString(context, "tell_us_about_your_job")
        val careSetting = getString(context, "care_setting_you_work_in")
        val privatePractice = getString(context, "in_private_practice")
        val facilityName = getString(context, "facility_or_business_name")
        val streetAddress = getString(context, "street_address")
        val optional = getString(context, "zip_or_postal_code")

        titleLabel.setHtmlText(title)
        careSettingLabel.text = careSetting
        privatePracticeLabel.text = privatePractice
        facilityLabel.text = facilityName
        streetAddressLabel.text = streetAddress
        zipOrPostalCodeLabel.text = optional

        // Everything that needs the screen's key or the activity runs inside this block; outside
        // it, only the labels above are set.
        notInEditMode {
            clinicianAccount = initialKey.page()
            facilityEdit.setText(clinicianAccount.facilityName, TextView.BufferType.EDITABLE)
            addressEdit.setText(clinicianAccount.mailingAddress ?: "", TextView.BufferType.EDITABLE)
            zipCodeEdit.setText(clinicianAccount.zipCode ?: "", TextView.BufferType.EDITABLE)
            // privatePractice is nullable, and comparing with true leaves the box unchecked for
            // both null and false.
            privatePracticeCheckBox.isChecked = (clinicianAccount.privatePractice == true)

            backButton.text = getString(activity, "back")
            nextButton.text = getString(activity, "done")

            setupSettingsSpinner()
            initTextWatchers()
        }

    }

    private fun setupSettingsSpinner() {
        val selectOne = getString(activity, "select_an_option")
        val items = ArrayList<String>()
        // The placeholder takes index 0, which shifts every Settings entry by one: the entry with
        // ordinal 2 shows at position 3.
        items.add(selectOne)
        items.addAll(ClinicianAccount.Settings.toDescriptions())

        val adapter = ArrayAdapter(context, R.layout.simple_spinner_dropdown_item, items)

        settingsSpinner.adapter = adapter
        val currentSetting = clinicianAccount.setting
        if (currentSetting.isNullOrEmpty()) {
            settingsSpinner.setSelection(0)
        } else {
            // The setting is stored as an enum constant name, and valueOf turns it back into a
            // constant so its ordinal plus one picks the matching row.
            settingsSpinner.setSelection(ClinicianAccount.Settings.valueOf(currentSetting!!).ordinal + 1)
        }

        // The listener is attached only after a 200 ms delay, so the programmatic setSelection
        // above does not run the handler, hide the keyboard or move focus when the screen opens.
        settingsSpinner.postDelayed({
            settingsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    updateNextButtonState()
                    this@ClinicianLeadSourceScreen.hideKeyboard()
                    facilityEdit.requestFocus() // Help move on to the next section.
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }, 200)
    }

    /**
     * RxTextView.textChanges emits the current text on subscribe, so the button state is computed
     * once at start and again on every edit to either field.
     */
    private fun initTextWatchers() {
        subscriptions.add(
                RxTextView.textChanges(addressEdit).mergeWith(RxTextView.textChanges(zipCodeEdit))
                        .subscribe { updateNextButtonState() })
    }

    /**
     * The facility name and the checkbox are not required: with address "12 Main", zip "" and any
     * setting, the button stays disabled.
     */
    internal fun updateNextButtonState() {
        nextButton.isEnabled = addressEdit.text.isNotEmpty() && zipCodeEdit.text.isNotEmpty() &&
                settingsSpinner.selectedItemPosition != 0
    }

    private fun updateAccount() {
        val currentSettingPosition = settingsSpinner.selectedItemPosition - 1
        // Position 0 is the "select an option" entry, which maps to no setting
        val currentSettingString = if (currentSettingPosition >= 0)
            // Turns the spinner position back into an enum index, so position 3 becomes index 2;
            // at the placeholder, -1 keeps the previously stored setting.
            ClinicianAccount.Settings.values()[currentSettingPosition].toString()
        else
            clinicianAccount.setting
        // Builds a new account rather than mutating the old one, and reads the local IPv4 address
        // again on each call.
        clinicianAccount = clinicianAccount.copy(
                setting = currentSettingString,
                privatePractice = privatePracticeCheckBox.isChecked,
                facilityName = facilityEdit.text.toString(),
                mailingAddress = addressEdit.text.toString(),
                zipCode = zipCodeEdit.text.toString(),
                clientIpAddress = getLocalIpAddressV4()
        )
        key().setPage(clinicianAccount)
    }

    override fun goBack(): Boolean {
        // Saves the edits before leaving, so going back keeps what was typed.
        updateAccount()
        return super.goBack()
    }

    @OnClick(R.id.next_button)
    fun next() {
        // Saves first, so the signup call below receives the values currently on screen.
        updateAccount()
        this.hideKeyboard()
        // Puts a loading dialog over the current main screen; the error branches call
        // flow.goBack() to remove it before showing their own alert.
        flow.set(DialogScreen(flow.history.topMain(),
                LoadingKey.create(null, null)
        ))

        subscriptions.add(completeRegistration())

        subscriptions.add(
                controller.completeClinicianSignup(clinicianAccount, context)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith {
                            // An error raised by the stream is only logged, and no dialog change
                            // happens on that path.
                            onError { logger().e(it) }
                            onNext {
                                // The first matching case wins: an API error, then a network
                                // error, then a response carrying errors. A response without
                                // errors does nothing here.
                                when {
                                    it.apiException != null -> {
                                        flow.goBack()
                                        val message = getString(activity, "please_contact_support@constant-therapycom")
                                        val buttonTitle = getString(activity, "an_action_dismiss")
                                        val alertTitle = getString(activity, "an_signup_error_title")
                                        flow.set(DialogScreen(flow.history.topMain(), AlertKey.builder()
                                                .title(alertTitle)
                                                .message(message)
                                                .cancelString(buttonTitle)
                                                .cancelable(true)
                                                .build())
                                        )
                                    }
                                    it.netException != null -> {
                                        flow.goBack()
                                        val buttonTitle = getString(activity, "an_action_dismiss")
                                        val alertTitle = getString(activity, "an_signup_error_title")
                                        flow.set(DialogScreen(flow.history.topMain(), AlertKey.builder()
                                                .title(alertTitle)
                                                .message(context.getString(R.string.error_connection))
                                                .cancelString(buttonTitle)
                                                .cancelable(true)
                                                .build())
                                        )
                                    }
                                    it.response != null -> {

                                        // Only a non-empty errors string dismisses the loading
                                        // dialog and is shown as a long toast.
                                        if (!it.response?.errors.isNullOrEmpty()) {
                                            flow.goBack()
                                            Toast.makeText(activity, it.response?.errors, Toast.LENGTH_LONG).show()
                                        }
                                    }
                                }
                            }
                        }
        )
    }

    @OnClick(R.id.back_button)
    fun backClick() {
        // The back button takes the same path as system back, so it saves the account too.
        goBack()
    }
}
