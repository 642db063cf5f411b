/*
 * Shows the welcome screen and routes its two buttons into the login or sign-up flow. On inflate,
 * ButterKnife binds the views, and the title is built with only its first word in bold. Sign-in
 * chooses the clinician or the patient login key, depending on isClinicianApp(). Sign-up always
 * opens the account-type key. Each button replaces Flow's history with a single DialogScreen.
 * Attaching the view to a window records in preferences that the welcome has been seen.
 */
package com.zenvoria.android.main.features.welcome

import android.animation.Animator
import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.CtPreferences
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.features.login.screen.LoginKey
import com.zenvoria.android.main.features.login.screen.PatientLoginKey
import com.zenvoria.android.main.features.signup.type.AccountTypeKey
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.ui.Truss
import com.f2prateek.rx.preferences.Preference

import flow.Direction.FORWARD
import flow.Flow
import flow.History

class WelcomeScreen(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet),
  Container {
  @BindView(R.id.welcome_title) lateinit var title: TextView
  /**
   * The preference handle is obtained when the view is constructed, and it is only written later,
   * in onAttachedToWindow.
   */
  private val hasSeenWelcome: Preference<Boolean> = CtPreferences.hasSeenWelcome()

  override fun onFinishInflate() {
    super.onFinishInflate()
    logger().i("onFinishInflate")
    ButterKnife.bind(this)

    // Truss styles only the text appended between pushSpan and popSpan, so the bold span covers
    // the first word and not the second.
    val truss = Truss()
    truss.pushSpan(StyleSpan(BOLD))
    truss.append("Constant")
    truss.popSpan()
    truss.append(" Therapy")
    title.text = truss.build()
  }

  @OnClick(R.id.welcome_sign_in) fun welcome() {
    if (isClinicianApp()) {
      // History.single replaces the whole back stack rather than pushing onto it, so pressing back
      // from login cannot return to this screen.
      Flow.get(this).setHistory(History.single(DialogScreen(LoginKey.create(null))), FORWARD)
    } else {
      Flow.get(this).setHistory(History.single(DialogScreen(PatientLoginKey.create(null))), FORWARD)
    }
  }

  @OnClick(R.id.welcome_sign_up) fun signup() {
    // As with sign-in, the history is replaced with this one key.
    Flow.get(this).setHistory(History.single(DialogScreen(AccountTypeKey.create(null))), FORWARD)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    logger().i("onAttachedToWindow")

    // The flag is written each time the view is attached, so repeated attaches just set it to true
    // again.
    notInEditMode {
      hasSeenWelcome.set(true)
    }
  }

  /**
   * Back navigation is delegated to Flow, and its result reports whether Flow handled it.
   */
  override fun goBack() = Flow.get(this).goBack()

  /**
   * These animator callbacks are required by Container, and this screen reacts to none of them.
   */
  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }
}
