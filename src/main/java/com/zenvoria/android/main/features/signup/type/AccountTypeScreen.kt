/*
 * Signup screen where the user picks an account type. After inflation, ButterKnife wires two click
 * handlers, and each passes the context and its account type to the inherited controller's begin,
 * wrapped in notInEditMode. The attach and detach overrides call super and log.
 */
package com.zenvoria.android.main.features.signup.type

import android.content.Context
import android.util.AttributeSet
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.signup.v3.api.Account

class AccountTypeScreen(context: Context, attrs: AttributeSet): SignupScreen<AccountTypeKey>(context, attrs) {

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Binding runs after super.onFinishInflate so the inflated child views exist when the OnClick
    // handlers are attached.
    ButterKnife.bind(this)

    this.logger().i("onFinishInflate")
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    this.logger().i("onAttachedToWindow")
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    this.logger().i("onDetachedFromWindow")
  }

  /**
   * Patient and clinician differ only in the account type they pass to begin.
   */
  @OnClick(R.id.signup_account_type_patient)
  fun patient() {
    this.notInEditMode {
      controller.begin(context, Account.Type.patient)
    }
  }

  @OnClick(R.id.signup_account_type_clinician)
  fun clinician() {
    this.notInEditMode {
      controller.begin(context, Account.Type.clinician)
    }
  }

}
