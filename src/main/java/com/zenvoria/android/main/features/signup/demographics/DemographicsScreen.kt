/*
 * Sign-up step that collects first name, last name and age and writes every later edit back into
 * the navigation key's page as a Demographics value. onFinishInflate binds the views, filters and
 * normalizes the age field, pre-fills the fields from the key's stored page, then labels the
 * screen from PostSignUpDataHolder strings during continued account setup or from resources
 * otherwise. Outside edit mode it combines the three text streams into Demographics pushed through
 * key().setPage. next() submits with the inputs map built there, and goBack picks logout, a step
 * back or a reset to landing.
 */
package com.zenvoria.android.main.features.signup.demographics

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getString
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.isNullOrZero
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.previousMain
import com.zenvoria.android.main.app.setEmojiFilter
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.sharedChanges
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.login.screen.PatientLoginKey
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.ui.CtTextInputLayout
import com.zenvoria.android.main.ui.Errorable
import com.zenvoria.android.signup.v3.api.Demographics
import com.zenvoria.android.util.extensions.disableIfTextViewEmpty
import flow.Direction
import flow.Flow
import flow.History
import rx.Observable
import rx.functions.Func3
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeWith

class DemographicsScreen(context: Context, attrs: AttributeSet)
  : SignupScreen<DemographicsKey>(context, attrs) {
  @BindView(R.id.back_button) lateinit var backButton: Button
  @BindView(R.id.signup_demographics_age_layout) lateinit var birthLayout: CtTextInputLayout
  @BindView(R.id.signup_demographics_age_label) lateinit var ageLabel: View
  @BindView(R.id.signup_demographics_birth_year_edit) lateinit var ageEdit: EditText
  @BindView(R.id.firstNameLabel) lateinit var firstNameLabel: TextView
  @BindView(R.id.signup_demographics_first_name_edit) lateinit var firstNameEdit: EditText
  @BindView(R.id.signup_demographics_first_name_layout) lateinit var firstNameLayout:
    CtTextInputLayout
  @BindView(R.id.lastNameLabel) lateinit var lastNameLabel: TextView
  @BindView(R.id.signup_demographics_last_name_edit) lateinit var lastNameEdit: EditText
  @BindView(R.id.signup_demographics_last_name_layout) lateinit var lastNameLayout:
    CtTextInputLayout
  @BindView(R.id.next_button) lateinit var nextButton: Button
  @BindView(R.id.signup_demographics_title) lateinit var title: TextView
  lateinit var inputs: Map<String, Errorable>
  lateinit var firstName: Observable<String>
  lateinit var lastName: Observable<String>
  lateinit var age: Observable<String>
  /**
   * Set while afterTextChanged rewrites the age field, because setText fires the watcher again
   * synchronously and the nested call must do nothing.
   */
  var isUpdating: Boolean = false

  override fun onFinishInflate() {
    super.onFinishInflate()
    this.logger().i("onFinishInflate")
    ButterKnife.bind(this)
    // Next stays disabled while the three fields are empty, as disableIfTextViewEmpty decides; the
    // subscription is released with the others in subscriptions.
    nextButton.disableIfTextViewEmpty(ageEdit, firstNameEdit, lastNameEdit).addTo(subscriptions)

    // Reject a leading zero at the start of the age field
    ageEdit.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
      if (dstart == 0) {
        // Applies only to text inserted at position 0: returning "" drops the whole insertion,
        // null accepts it. Typing 0 after 1 gives "10" and is allowed.
        if (source.length > 0 && source[0] == '0') {
          ""
        } else null
      } else null
    })

    ageEdit.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(
              charSequence: CharSequence?,
              start: Int,
              count: Int,
              after: Int
          ) {}

          override fun onTextChanged(
              charSequence: CharSequence?,
              start: Int,
              before: Int,
              count: Int
          ) {}

          // Normalizes the typed age to its integer form and keeps the cursor at the end
          override fun afterTextChanged(editable: Editable?) {
            // Without this check, setText below would re-enter this method from itself with no
            // end.
            if (!isUpdating) {
              isUpdating = true
              val typedAge = editable.toString()
              if (typedAge.isNotEmpty()) {
                // parseInt drops leading zeros the filter cannot stop: deleting the 1 from "105"
                // leaves "05", rewritten as "5".
                val sequence = Integer.parseInt(typedAge).toString()
                ageEdit.setText(sequence)
                // setText moves the cursor to the start, so it is put back at the end for
                // continued typing.
                ageEdit.setSelection(ageEdit.text.length)
              }
              isUpdating = false
            }
          }
        })
    // Restores what this step stored on its key earlier; missing names become empty fields.
    val demographics: Demographics = initialKey.page()
    firstNameEdit.setText(demographics.firstName() ?: "", TextView.BufferType.EDITABLE)
    lastNameEdit.setText(demographics.lastName() ?: "", TextView.BufferType.EDITABLE)

    firstNameEdit.setEmojiFilter()
    lastNameEdit.setEmojiFilter()

    // A null or 0 age leaves the field empty instead of showing "0".
    if (!demographics.age().isNullOrZero()) {
      ageEdit.setText((demographics.age().toString()), TextView.BufferType.EDITABLE)
    }

    // In continued account setup all texts come from PostSignUpDataHolder by key, and the back
    // button reads as logout, matching the logout branch in goBack.
    if (ContinueAccountSetup.isContinueSetupInProgress) {
      val title = PostSignUpDataHolder.getString(
          activity,
          "who_will_do_therapy"
      )
      val back = PostSignUpDataHolder.getString(
          activity,
          "logout"
      )
      val firstName = PostSignUpDataHolder.getString(
          activity,
          "first_name"
      )
      val lastName =
          PostSignUpDataHolder.getString(
              activity,
              "last_name"
          )
      val next = PostSignUpDataHolder.getString(
          activity,
          "next"
      )
      backButton.text = back
      firstNameLabel.text = firstName
      lastNameLabel.text = lastName
      nextButton.text = next
      this.title.setHtmlText(title)
      // The age layout is hidden here; a known setup age is still written into the field so the
      // combined Demographics carries it, and its label is hidden too.
      birthLayout.hide()
      val setupData = ContinueAccountSetup.setupData
      if (setupData != null) {
        val setupAge = setupData.age
        if (setupAge != null) {
          ageEdit.setText(setupAge.toString())
          ageLabel.hide()
        }
      }
    } else {
      firstNameLabel.text = this.getString(R.string.first_name
      )
      lastNameLabel.text = this.getString(R.string.last_name
      )
      backButton.text = this.getString(R.string.back)
      nextButton.text = this.getString(R.string.next)
      title.setHtmlText(context.getString(R.string.who_will_do_therapy)
      )
    }


    // inputs and the three streams are assigned only here, so next() relies on this block having
    // run.
    this.notInEditMode {
      inputs = mapOf("firstName" to firstNameLayout,
          "lastName" to lastNameLayout, "age" to birthLayout)
      firstName = firstNameEdit.sharedChanges()
      lastName = lastNameEdit.sharedChanges()
      age = ageEdit.sharedChanges()

      // combineLatest emits only once each field has emitted at least once, then on every change
      // of any of them; skip(1) discards the first combined value, so setPage is called only from
      // the second emission on.
      subscriptions.add(Observable.combineLatest(
          firstName, lastName, age,
          object :
            Func3<String, String, String, Demographics> {
            override fun call(
                firstName: String,
                lastName: String,
                age: String?
            ): Demographics {
              return Demographics.builder()
                  .firstName(firstName)
                  .lastName(lastName)
                      .age(
                          when {
                            // Null or blank age text becomes 0, e.g. a cleared age field yields
                            // age 0; gender is always Other.
                            age == null -> 0
                            age.isBlank() -> 0
                            else -> Integer.parseInt(age)
                          })
                  .gender(
                      Demographics.Gender.Other).build()
            }
          }).skip(1).subscribeWith {
        // Each emission replaces the key's page; an error is logged and, as in Rx, ends this
        // subscription.
        onNext { key().setPage(it) }
        onError { this.logger().e(it) }
      })
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    this.logger().i("onAttachedToWindow")
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    this.logger().i("onDetachedFromWindow")
  }

  @OnClick(R.id.next_button)
  fun next() {
    // The inputs map links field names to their layouts, which nextScreen is given alongside this
    // call.
    subscriptions.add(nextScreen(inputs).connect())
  }

  /**
   * Three cases in order: continued setup logs out and replaces the history with the login dialog;
   * with two or more history entries it steps back only when the login key is the previous or top
   * main key; with fewer it replaces the history with the landing dialog.
   */
  override fun goBack(): Boolean {
    when {
      ContinueAccountSetup.isContinueSetupInProgress ->{ controller.logout()
        Flow.get(this).setHistory(
            History.single(DialogScreen(PatientLoginKey.create(null), null)), Direction.BACKWARD)
      }
      // When neither key is the login key nothing happens, yet the back press is still consumed.
      Flow.get(this).history.size() >= 2 -> {
        // Only step back when the login screen is involved; otherwise stay on this screen
        if (Flow.get(this).history.previousMain<Any>() is PatientLoginKey
            || Flow.get(this).history.topMain<Any>() is PatientLoginKey) {
          Flow.get(this).goBack()
        }
      }
      else -> Flow.get(this).setHistory(
          History.single(DialogScreen(LandingKey(), null)), Direction.BACKWARD)
    }
    // Always true, so the back press is never passed on to the default handling.
    return true
  }
}
