/*
 * Sign-up step where the user picks how they heard about the service, may add detail text and a
 * phone number, and submits the whole sign-up form. onFinishInflate binds the views, seeds empty
 * pages on the key, fills the spinner with patient lead sources and wires Rx streams. Spinner
 * changes show or hide the details field, the latest details and source are combined into a new
 * LeadsourceInfo page on the key, and phone edits pass through bsPhone into the additional-info
 * page. next validates the stored page, shows a loading dialog and calls controller.complete, then
 * maps API, network or per-field failures to dialogs or input errors.
 */
package com.zenvoria.android.main.features.signup.leadsource

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.sharedChanges
import com.zenvoria.android.main.app.showKeyboard
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.alert.AlertKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.showReferrer
import com.zenvoria.android.main.features.signup.account.AccountKey
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.ui.CtButton
import com.zenvoria.android.main.ui.CtTextInputLayout
import com.zenvoria.android.main.ui.CtTextView
import com.zenvoria.android.main.ui.Errorable
import com.zenvoria.android.signup.v3.api.AdditionalInfo
import com.zenvoria.android.signup.v3.api.Leadsource
import com.zenvoria.android.signup.v3.api.LeadsourceInfo
import com.zenvoria.android.signup.v3.api.Other
import com.zenvoria.android.signup.v3.api.Page
import com.zenvoria.android.signup.v3.api.PatientLeadsource
import com.zenvoria.android.signup.v3.api.Referrer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.subjects.BehaviorSubject

class LeadsourceScreen(context: Context, attrs: AttributeSet) : SignupScreen<LeadsourceKey>(context, attrs) {
  val bsPhone = BehaviorSubject.create<AdditionalInfo>()
  @BindView(R.id.leadsource_title) lateinit var leadSourceTitle: CtTextView
  @BindView(R.id.signup_leadsource_spinner) lateinit var leadsourceSpinner: Spinner
  @BindView(R.id.signup_leadsource_error) lateinit var error: TextView
  @BindView(R.id.signup_leadsource_details_layout) lateinit var detailsLayout: TextInputLayout
  @BindView(R.id.signup_leadsource_details_edit) lateinit var detailsEdit: TextInputEditText
  @BindView(R.id.signup_additional_info_phone_layout) lateinit var phoneLayout: CtTextInputLayout
  @BindView(R.id.signup_additional_info_phone_edit) lateinit var phoneEdit: TextInputEditText
  @BindView(R.id.signup_leadsource_next) lateinit var finishButton: CtButton
  /**
   * Keyed by display text, the same text the spinner shows, so a selected row maps back to its
   * Leadsource; associate keeps the last entry if two sources share a display name.
   */
  lateinit var leadsources: Map<String, Leadsource>

  lateinit var source: Observable<Leadsource?>
  lateinit var details: Observable<String?>
  lateinit var phone: Observable<String?>
  lateinit var inputs: Map<String, Errorable>

  override fun onFinishInflate() {
    super.onFinishInflate()
    ButterKnife.bind(this)
    // Seeds both pages only when the key has none, so earlier choices are kept when the screen is
    // shown again.
    if (!initialKey.hasPage()) {
      initialKey.setPage(LeadsourceInfo.builder().build())
      initialKey.setAdditionalInfoPage(AdditionalInfo.builder().build())
    }
    leadsources = Leadsource.all.filter { it is PatientLeadsource }.associate { it.display() to it }
    inputs = mapOf("phoneNumber" to phoneLayout)
    val apiDataHolder = PostSignUpDataHolder
    val apiFieldKeyFinish = "finish"
    val apiFieldKeySelectOption = "select_an_option"
    val apiFieldZenvoRia = "how_did_you_hear_about_constant_therapy"
    val finishText: String = apiDataHolder.getString(this.activity, apiFieldKeyFinish)
    val selectOption: String = apiDataHolder.getString(this.activity, apiFieldKeySelectOption)
    val zenvoRia: String = apiDataHolder.getString(this.activity, apiFieldZenvoRia)

    finishButton.setText(finishText)
    leadSourceTitle.setText(zenvoRia)
    // The placeholder sits at position 0; its text is not a key in leadsources, so selecting it
    // yields a null source.
    val adapter = ArrayAdapter(context, R.layout.simple_spinner_dropdown_item, listOf(selectOption) + leadsources.keys.toList())
    leadsourceSpinner.adapter = adapter

    val page = initialKey.page()
    val currentSource = page.leadsource()
    // Row text is trimmed and looked up in leadsources; a null row becomes the string "null" and
    // so also maps to null, and distinctUntilChanged stops the details field being reset when the
    // same source is chosen again.
    source = leadsourceSpinner.sharedChanges<CharSequence>(adapter) { it as CharSequence }
            .map { it?.trim().toString() }
            .map { leadsources[it] }
            .distinctUntilChanged()
            .doOnNext {
              // The keyboard is hidden unless the source is other and showReferrer accepts it;
              // initDetailsEdit then rebuilds the details field using the referrer already stored
              // on the page.
              if (it !is Leadsource.other || !showReferrer(it)) this.hideKeyboard()
              initDetailsEdit(it, initialKey.page().referrer())
            }

    // Restores the stored choice by looking up its display text in the adapter.
    if (currentSource != null) leadsourceSpinner.setSelection(adapter.getPosition(currentSource.display()))
    // Blank text becomes null, so whitespace-only input never reaches the page as detail or
    // referrer.
    details = detailsEdit.sharedChanges().map { if (it.isNullOrBlank()) null else it }

    phone = phoneEdit.sharedChanges().map { if (it.isNullOrBlank()) null else it }

    val additionalInfo = initialKey.additionalInfoPage()
    // Pre-fills the phone field from the stored page, using an empty string when none was saved.
    phoneEdit.setText(additionalInfo.phoneNumber() ?: "", TextView.BufferType.EDITABLE)
    subscriptions.add(phone
            .map { AdditionalInfo.create(Page.ADDITIONAL_INFO, null, it) }
            .subscribeWith {
              onNext { bsPhone.onNext(it) }
              onError { this.logger().e(it) }
            })

    subscriptions.add(bsPhone.skip(1).subscribeWith {
      onNext { key().setAdditionalInfoPage(it) }
      onError { this.logger().e(it) }
    })

    // combineLatest emits only after both details and source have emitted, then once for each
    // later change to either.
    subscriptions.add(Observable.combineLatest(details, source) { details, source ->
      val init = initialKey.page()
      // no referrer when the source hides the referrer field or is "other"
      val referrer: Referrer? = when {
        source == null -> Referrer.builder().other(details).build()
        source is Leadsource.other -> null
        showReferrer(source) -> Referrer.builder().other(details).build()
        else -> null
      }

      when (source) {
        is Leadsource.other -> source.detail = details
        is Leadsource.healthcare -> source.detail = details
        else -> Unit
      }

      // The page is read fresh on each emission, so fields other than leadsource and referrer
      // carry over unchanged.
      initialKey.setPage(
              init.toBuilder()
                      .leadsource(source)
                      .referrer(referrer)
                      .build()

      )
    }
            .subscribeWith { onError { this.logger().e(it) } }
    )
  }


  /**
   * Shows the details field with a source-specific hint when the source is other or showReferrer
   * accepts it, otherwise hides it together with the error text.
   */
  private fun initDetailsEdit(leadersource: Leadsource?, referrer: Referrer?) {
    // Clearing first keeps text typed for a previous source from remaining after a switch.
    detailsEdit.setText("")
    if (leadersource != null && (leadersource is Leadsource.other || showReferrer(leadersource))) {
      val apiDataHolder = PostSignUpDataHolder
      val whoIsYourClinician = "who_is_your_clinician_and_where_are_they_located"
      val canYouBeMoreSpecific = "an_hint_can_you_be_more_specific"
      detailsLayout.hint = when (leadersource) {
        is Leadsource.other -> apiDataHolder.getString(context, canYouBeMoreSpecific)
        else -> apiDataHolder.getString(context, whoIsYourClinician)
      }
      detailsLayout.visibility = View.VISIBLE
      // other starts from its own stored detail; other sources start from the referrer text passed
      // in, or empty when there is none.
      detailsEdit.append(when (leadersource) {
        is Leadsource.other -> leadersource.detail()
        else -> if (referrer != null) (referrer.other() ?: "")
        else ""
      })

      this.showKeyboard()
      detailsEdit.requestFocus()
    } else {
      error.error = null
      error.visibility = View.GONE
      detailsLayout.visibility = View.GONE
    }
  }

  /**
   * Fails, showing an error and vibrating, when no source is chosen or a healthcare source has
   * empty detail; for example, healthcare with detail "" returns false.
   */
  private fun isLeadSourceSelectedAndSpecified(): Boolean {
    val leadSource = key().page().leadsource()

    val isOpenedFieldNotSpecified: Boolean = when (leadSource) {
      is Leadsource.healthcare -> leadSource.detail().isEmpty()
      null -> true
      else -> false
    }

    return if (isOpenedFieldNotSpecified) {
      error.error = "You can't leave this empty"
      error.visibility = View.VISIBLE
      vibrator.error()
      false
    } else {
      true
    }
  }

  /**
   * A second check for sources of type Other whose detail is null or empty, with the same error
   * display.
   */
  private fun checkForEmptyOtherField(): Boolean {
    if (key().page().leadsource() is Other) {
      if (key().page().leadsource()?.detail().isNullOrEmpty()) {
        error.error = "You can't leave this empty"
        error.visibility = View.VISIBLE
        vibrator.error()
        return false
      }
    }
    return true
  }

  @OnClick(R.id.signup_leadsource_next)
  fun next() {
    // The checks short-circuit, so when the first fails the second does not run.
    if (isLeadSourceSelectedAndSpecified() && checkForEmptyOtherField()) {
      this.hideKeyboard()
      // Shows a loading dialog over the current main screen; each failure branch calls goBack
      // first to remove it before showing its own dialog.
      flow.set(DialogScreen(flow.history.topMain(), LoadingKey.create(null, null)))

      // Submits the parent form and observes the result on the main thread, because the handlers
      // change views and navigation.
      subscriptions.add(
              controller.complete((key() as LeadsourceKey).parent.form(), context)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribeWith {
                        onError { this.logger().e(it) }
                        onNext { result ->
                          if (result.apiException != null) {
                            flow.goBack()
                            flow.set(DialogScreen(flow.history.topMain(), AlertKey.builder()
                                    .title("an_signup_error_title".getString())
                                    .message("please_contact_support@constant-therapycom".getString())
                                    .cancelString("an_action_dismiss".getString())
                                    .cancelable(true).build()))
                          } else if (result.netException != null) {
                            flow.goBack()
                            flow.set(DialogScreen(flow.history.topMain(), AlertKey.builder()
                                    .title("an_signup_error_title".getString())
                                    .message(context.getString(R.string.error_connection))
                                    .cancelString("an_action_dismiss".getString())
                                    .cancelable(true).build()))
                          } else if (result.response != null && !result.response.errors().isNullOrEmpty()) {
                            flow.goBack()
                            // Errors whose page is Account reopen the account step with just those
                            // errors.
                            val errorsOfAccountPage = result.response.errors()?.filter { it.page() == "Account" }
                            if (!errorsOfAccountPage.isNullOrEmpty()) {
                              flow.set(DialogScreen(AccountKey.create((key() as LeadsourceKey).parent,
                                      errorsOfAccountPage), null))
                            }
                            // Each error is also routed to its matching input from inputs, if any.
                            result.response.errors()?.forEach { inputs[it.field()]?.setError(it.error()) }
                          }
                        }
                      })
    }
  }

  /**
   * Resolves a text key through PostSignUpDataHolder using this screen's activity.
   */
  private fun String.getString() = PostSignUpDataHolder.getString(this@LeadsourceScreen.activity, this)


}
