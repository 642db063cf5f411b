/*
 * Shows the email confirmation form and connects it to the shared ConfirmEmailPresenter. After
 * inflation it binds the views and uses the stored email as the field hint. On attach it
 * subscribes to the presenter's viewModel to switch between loading and the form and to show
 * errors, then hands itself to the presenter. On detach it clears those subscriptions before
 * dropping the view.
 */
package com.zenvoria.android.main.features.settings.email

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.disableSpaces
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.support.design.widget.RxTextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class ConfirmEmailScreen : FrameLayout {

  @BindView(R.id.confirm_email_edit) lateinit var confirmEdit: EditText
  @BindView(R.id.confirm_email_wrapper) lateinit var confirmWrapper: TextInputLayout
  @BindView(R.id.confirm_email_animator) lateinit var confirmAnimator: BetterViewAnimator

  val presenter: ConfirmEmailPresenter
  val subscriptions: CompositeSubscription

  override fun onFinishInflate() {
    super.onFinishInflate()
    ButterKnife.bind(this)
    // The saved email goes into the hint rather than the text, so the field starts empty and the
    // user types the address again.
    val email = PostSignUpDataHolder.getString(context, "email")
    confirmEdit.hint = email
    confirmEdit.disableSpaces()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    this.notInEditMode {
      // Subscribing before takeView means the screen is already listening by the time the
      // presenter has the view.
      subscriptions.add(loadingOrEmail(presenter, confirmAnimator))
      subscriptions.add(error(presenter, confirmWrapper))
      presenter.takeView(this)
    }
  }

  override fun onDetachedFromWindow() {
    // Clearing first stops viewModel updates from reaching views that are leaving the window, and
    // clear leaves the CompositeSubscription usable for the next attach.
    subscriptions.clear()
    this.notInEditMode {
      presenter.dropView(this)
    }
    super.onDetachedFromWindow()
  }

  /**
   * Each viewModel emission with loading true shows the loading child, and any other emission
   * shows the form container.
   */
  val loadingOrEmail: (ConfirmEmailPresenter, BetterViewAnimator) -> Subscription = { presenter: ConfirmEmailPresenter, confirmAnimator: BetterViewAnimator ->
    presenter.viewModel.subscribe { key: ConfirmEmailKey ->
      confirmAnimator.displayedChildId =
          if (key.loading) R.id.confirm_email_loading else R.id.confirm_email_container
    }
  }

  /**
   * RxTextView.textChanges emits the current text on subscription and again on every edit.
   */
  fun email(): Observable<CharSequence> {
    return RxTextView.textChanges(confirmEdit)
  }

  /**
   * Maps each viewModel emission to its error and sets it as the wrapper's error text.
   */
  val error: (ConfirmEmailPresenter, TextInputLayout) -> Subscription = { presenter: ConfirmEmailPresenter, confirmWrapper: TextInputLayout ->
    presenter.viewModel.map { it.error }.subscribe(RxTextInputLayout.error(confirmWrapper))
  }

  /**
   * Only the XML-inflation constructor exists, and it takes the same presenter singleton that
   * ConfirmEmailService uses.
   */
  constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
    subscriptions = CompositeSubscription()
    presenter = ConfirmEmailPresenter.instance
  }
}
