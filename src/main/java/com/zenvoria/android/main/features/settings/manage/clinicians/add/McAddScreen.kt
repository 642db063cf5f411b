/*
 * A custom view for adding a clinician by username and password, showing one of three animator
 * children (normal, loading, success) based on a presenter's view model. Trimmed text from both
 * fields is pushed into two BehaviorSubjects, and combineLatest over them fades the finish button
 * in or out. On attach, four subscriptions are collected and the view is handed to the presenter;
 * on detach they are cleared and the view is dropped. Button clicks are exposed as observables,
 * with finish clicks carrying the trimmed credentials.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.color
import com.zenvoria.android.main.app.fadeIn
import com.zenvoria.android.main.app.fadeOut
import com.zenvoria.android.main.app.fixPasswordTypeFace
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.tintAutomagically
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class McAddScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @BindView(R.id.manage_clinicians_add_animator)
    lateinit var addAnimator: BetterViewAnimator
    @BindView(R.id.manage_clinicians_add_username)
    lateinit var addUsername: EditText
    @BindView(R.id.manage_clinicians_add_password)
    lateinit var addPassword: EditText
    @BindView(R.id.manage_clinicians_add_description)
    lateinit var addDescription: TextView
    @BindView(R.id.manage_clinicians_add_finish)
    lateinit var addFinish: Button
    @BindView(R.id.manage_clinicians_add_back)
    lateinit var addBack: Button
    @BindView(R.id.manage_clinicians_choose_add_success_button)
    lateinit var addSuccess: Button

    val presenter = McAddPresenter.instance
    val subscriptions = CompositeSubscription()
    /**
     * BehaviorSubjects keep the latest text, so combineLatest can pair a new value from one field
     * with the last value of the other.
     */
    val usernameSubject = BehaviorSubject.create<String>()
    val passwordSubject = BehaviorSubject.create<String>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
        addPassword.fixPasswordTypeFace()
        // Starting invisible means the first fade-in happens only when both fields hold text.
        addFinish.visibility = INVISIBLE
        addSuccess.tintAutomagically(context.color(R.color.colorPrimaryDark))
    }


    fun bindUsername(): Subscription = RxTextView.textChanges(addUsername)
      .map { it.toString().trim() }
      .subscribe{ usernameSubject.onNext(it) }
    
    fun bindPassword(): Subscription = RxTextView.textChanges(addPassword)
      .map { it.toString().trim() }
      .subscribe{ passwordSubject.onNext(it) }

    // Shows the finish button only while both fields are filled in
    fun finishAnimation(): Subscription = Observable.combineLatest(usernameSubject, passwordSubject){ username, password ->
        when(true){
            (username.isNullOrEmpty() || password.isNullOrEmpty()) and (addFinish.visibility == View.VISIBLE) -> addFinish.fadeOut()
            (!username.isNullOrEmpty() && !password.isNullOrEmpty()) and (addFinish.visibility == View.INVISIBLE) -> addFinish.fadeIn()
            else -> Unit
        }
        // The combiner has to return a value, so Unit is returned and the work happens as a side
        // effect.
        Unit
    }.subscribe()
    

    /**
     * observeOn moves emissions to the main thread because every branch below changes views.
     */
    fun currentScreen(): Subscription = presenter.viewModel
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
          // Order matters: loading wins over error, and error wins over success; a null view model
          // falls through to the normal screen.
          val currentChildId = when(true){
              (it?.loading == true) -> {
                  addFinish.visibility = INVISIBLE
                  addBack.visibility = INVISIBLE
                  R.id.manage_clinicians_add_loading
              }
              (it?.error != null) -> {
                  addFinish.text = PostSignUpDataHolder.getString(context, "retry")
                  addDescription.text = context.getString(R.string.description_manage_clinicians_add_error)
                  // Clearing the fields produces empty text changes, so a visible finish button
                  // fades out until both fields are filled again.
                  addUsername.text.clear()
                  addPassword.text.clear()
                  addBack.visibility = VISIBLE
                  R.id.manage_clinicians_add_normal
              }
              (it?.success != null) -> {
                  // GONE matches neither visibility check in finishAnimation, so the finish button
                  // stays hidden even if the fields change.
                  addFinish.visibility = GONE
                  addBack.text = PostSignUpDataHolder.getString(context, "done")
                  addBack.visibility = VISIBLE
                  R.id.manage_clinicians_add_success
              }
              else -> {
                  addBack.visibility = VISIBLE
                  R.id.manage_clinicians_add_normal
              }
          }
          addAnimator.displayedChildId = currentChildId
      }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.notInEditMode {
            subscriptions.apply {
                add(bindUsername())
                add(bindPassword())
                add(finishAnimation())
                add(currentScreen())
            }
            presenter.takeView(this@McAddScreen)
        }
    }

    override fun onDetachedFromWindow() {
        // clear() rather than unsubscribe() keeps the CompositeSubscription usable, so the view
        // can add subscriptions again when it is reattached.
        subscriptions.clear()
        this.notInEditMode {
            presenter.dropView(this@McAddScreen)
        }
        super.onDetachedFromWindow()
    }

    fun successClicks() = addSuccess.clicks()
    fun backClicks() = addBack.clicks()
    /**
     * The credentials are read and trimmed at click time, the same way the subjects trim them.
     */
    fun finishClicks() = addFinish.clicks()
      .map { addUsername.text.toString().trim() to addPassword.text.toString().trim() }

}
