/*
 * Password-confirmation screen for removing clinicians: it switches a view animator between
 * normal, loading and success children according to the presenter's view model, and exposes back,
 * success and finish clicks for the presenter to consume. Views are bound in onFinishInflate, and
 * the Rx subscriptions are made on attach before the presenter takes the view. On detach they are
 * cleared before the view is dropped. Password edits flow through passwordSubject to decide
 * whether the finish button shows.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove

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
import com.zenvoria.android.main.app.fadeIn
import com.zenvoria.android.main.app.fadeOut
import com.zenvoria.android.main.app.fixPasswordTypeFace
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class McRemoveScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Obtained the same way as in McRemoveService, so setup, teardown and this view all address
     * the result of getInstance().
     */
    val presenter: McRemovePresenter = McRemovePresenter.getInstance()

    @BindView(R.id.manage_clinicians_remove_animator)
    lateinit var removeAnimator: BetterViewAnimator

    @BindView(R.id.manage_clinicians_remove_finish)
    lateinit var removeFinish: Button
    @BindView(R.id.manage_clinicians_remove_back)
    lateinit var removeBack: Button
    @BindView(R.id.manage_clinicians_remove_description)
    lateinit var removeDescription: TextView
    @BindView(R.id.manage_clinicians_remove_password)
    lateinit var removePassword: EditText

    @BindView(R.id.manage_clinicians_choose_remove_success_button)
    lateinit var removeSuccess: Button

    /**
     * clear() on detach unsubscribes all three streams but leaves the composite usable for the
     * next attach.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Holds the latest trimmed password and replays it to finishVisibility even if that subscribes
     * later.
     */
    private val passwordSubject = BehaviorSubject.create<String>()
    /**
     * Trimming means input made only of spaces counts as empty and keeps the finish button hidden.
     */
    fun bindPassword(): Subscription = RxTextView.textChanges(removePassword).map { it.trim().toString() }.subscribe { passwordSubject.onNext(it) }

    // Fades the finish button out when the password is cleared and back in once one is entered
    fun finishVisibility(): Subscription = passwordSubject.subscribe {
        // Checking the current visibility stops fades from re-running; GONE, set on success,
        // matches neither branch, so the button stays hidden.
        if (it.isNullOrEmpty() && removeFinish.visibility == View.VISIBLE) removeFinish.fadeOut()
        else if (!it.isNullOrEmpty() && removeFinish.visibility == View.INVISIBLE) removeFinish.fadeIn()
    }

    /**
     * observeOn moves handling to the main thread because every branch touches views.
     */
    fun showScreen(): Subscription = presenter.viewModel
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val finalChild =
                        if (it?.loading == true) {
                            removeFinish.visibility = View.INVISIBLE
                            removeBack.visibility = View.INVISIBLE
                            R.id.manage_clinicians_remove_loading
                        } else if (it?.error != null) {
                            removeFinish.text = PostSignUpDataHolder.getString(context, "retry")
                            removeDescription.text = context.getString(R.string.description_manage_clinicians_remove_error)
                            removePassword.text.clear()
                            removeBack.visibility = View.VISIBLE
                            R.id.manage_clinicians_remove_normal
                        } else if (it?.success != null) {
                            // GONE rather than INVISIBLE, so later password changes cannot fade
                            // the button back in.
                            removeFinish.visibility = View.GONE
                            removeBack.text = PostSignUpDataHolder.getString(context, "done")
                            removeBack.visibility = View.VISIBLE
                            R.id.manage_clinicians_remove_success
                        } else {
                            removeBack.visibility = View.VISIBLE
                            R.id.manage_clinicians_remove_normal
                        }

                removeAnimator.displayedChildId = finalChild
            }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before any lateinit view is read, or access throws.
        ButterKnife.bind(this)
        removePassword.fixPasswordTypeFace()
        // Starts hidden to match the empty password, so the first typed character fades it in.
        removeFinish.visibility = View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.notInEditMode {
            subscriptions.add(bindPassword())
            subscriptions.add(finishVisibility())
            subscriptions.add(showScreen())
            // Called after the subscriptions exist, so the screen already reacts to the first
            // view-model emission.
            presenter.takeView(this)
        }
    }

    override fun onDetachedFromWindow() {
        subscriptions.clear()
        this.notInEditMode { presenter.dropView(this) }
        super.onDetachedFromWindow()
    }

    fun backClicks(): Observable<Void> = RxView.clicks(removeBack)
    fun successClicks(): Observable<Void> = RxView.clicks(removeSuccess)
    /**
     * Reads the field at click time, trimmed the same way as passwordSubject.
     */
    fun finishClicks(): Observable<String> = RxView.clicks(removeFinish).map { removePassword.text.toString().trim() }
}
