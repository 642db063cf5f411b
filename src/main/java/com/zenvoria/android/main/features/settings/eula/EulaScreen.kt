/*
 * Shows the EULA in a FrameLayout driven by the shared EulaPresenter singleton. Each emitted
 * EulaKey from the presenter's viewModel picks the animator child to show and, when it carries
 * html, fills the web view. ButterKnife binds the child views after inflation. While attached, the
 * screen holds two subscriptions and is registered with the presenter, and on detach it clears
 * them and drops itself. Reload button clicks are exposed as an Observable.
 */
package com.zenvoria.android.main.features.settings.eula

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.jakewharton.rxbinding.view.RxView

import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Covers the null checks on the EULA html in eulaText.
 */
@Suppress("SENSELESS_COMPARISON")
class EulaScreen(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {
    @BindView(R.id.eula_animator) lateinit var eulaAnimator: BetterViewAnimator
    @BindView(R.id.eula_web_view) lateinit var eulaWebView: WebView
    @BindView(R.id.eula_reload_button) lateinit var eulaReload: Button


    /**
     * The same singleton instance that EulaService sets up and tears down, so state from setup is
     * visible here.
     */
    private val presenter: EulaPresenter = EulaPresenter.instance
    /**
     * Detach uses clear() rather than unsubscribe(), so the composite stays usable when the view
     * is attached again.
     */
    val subscriptions: CompositeSubscription = CompositeSubscription()

    // Switches the animator between loading, error and content children
    val animatorChild: (EulaPresenter, BetterViewAnimator) -> Subscription = { presenter, animator ->
        presenter.viewModel.subscribe { key: EulaKey ->
            animator
                .displayedChildId = when {
                // Loading is checked first, so a key with both loading set and an error shows the
                // loading child.
                key.loading -> R.id.eula_loading
                key.error != null -> R.id.eula_error
                else -> R.id.eula_web_view_container
            }
        }
    }

    // Loads the EULA html into the web view once it is available
    val eulaText: (EulaPresenter, WebView) -> Subscription = { presenter, eula ->
        presenter.viewModel
            .map { it.eula }
            .filter {it != null}
            .subscribe { eulaHtml ->
                if (eulaHtml != null) {
                    eula.settings.allowFileAccess = true
                    eula.loadDataWithBaseURL(null, eulaHtml, "text/html", "UTF-8", null);
                }
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before onAttachedToWindow, which passes eulaAnimator and eulaWebView to the
        // subscriptions.
        ButterKnife.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.notInEditMode {
            // Both subscriptions are in place before takeView registers the view with the
            // presenter.
            subscriptions.add(animatorChild(presenter, eulaAnimator))
            subscriptions.add(eulaText(presenter, eulaWebView))
            presenter.takeView(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Runs outside notInEditMode, so subscriptions are cleared in every case.
        subscriptions.clear()
        this.notInEditMode {
            presenter.dropView(this)
        }
        return super.onDetachedFromWindow()
    }

    fun reloadClicks(): Observable<Void> {
        return RxView.clicks(eulaReload)
    }
}
