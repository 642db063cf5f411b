/*
 * Custom view for picking a clinician. It turns its swipe-to-refresh and button clicks into
 * Observables, and it receives the presenter's view model while attached. The view model fills the
 * list adapter, picks which child the animator shows, and stops the refresh spinner.
 * onFinishInflate binds the child views before onAttachedToWindow subscribes to them. Detaching
 * clears the subscriptions and releases the presenter.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.jakewharton.rxbinding.support.v4.widget.RxSwipeRefreshLayout
import com.jakewharton.rxbinding.view.RxView

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.subscriptions.CompositeSubscription

class McChooseScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The same presenter object that McChooseService sets up and tears down, so both work on one
     * shared instance.
     */
    private val presenter = McChoosePresenter.getInstance()
    val adapter: ChooseClinicianAdapter
    val subscriptions = CompositeSubscription()

    @BindView(R.id.manage_clinicians_swipe_refresh)
    lateinit var chooseSwipeRefresh: SwipeRefreshLayout

    @BindView(R.id.manage_clinicians_list)
    lateinit var chooseList: RecyclerView

    @BindView(R.id.manage_clinicians_button_remove)
    lateinit var chooseRemove: Button

    @BindView(R.id.manage_clinicians_choose_animator)
    lateinit var chooseAnimator: BetterViewAnimator

    @BindView(R.id.manage_clinicians_description)
    lateinit var chooseDescription: TextView

    @BindView(R.id.manage_clinicians_choose_empty_button)
    lateinit var chooseAdd: Button

    @BindView(R.id.manage_clinicians_choose_error_button)
    lateinit var chooseRetry: Button

    @BindView(R.id.manage_clinicians_choose_back)
    lateinit var chooseView: Button

    lateinit var activity: Activity


    /**
     * Outside edit mode the activity is assigned here; in the layout preview it stays unassigned,
     * and reading it there throws.
     */
    init {
        notInEditMode {
            activity = PatientSignUpActivity.activity(context)
        }
        adapter = ChooseClinicianAdapter()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Binding must run before any lateinit view field below is touched.
        ButterKnife.bind(this)

        notInEditMode {
        }

        // Starts disabled; the checked() subscription enables it only once a non-null User is
        // emitted.
        chooseRemove.isEnabled = false

        chooseList.setHasFixedSize(true)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        chooseList.layoutManager = manager
        chooseSwipeRefresh.setColorSchemeResources(R.color.colorAccent)
        chooseList.adapter = adapter
    }

    fun refreshes(): Observable<Void> = RxSwipeRefreshLayout.refreshes(chooseSwipeRefresh)

    fun backClicks(): Observable<Void> = RxView.clicks(chooseView)

    fun removeClinician(): Observable<Void> = RxView.clicks(chooseRemove)

    fun retryClicks(): Observable<Void> = RxView.clicks(chooseRetry)

    fun addClinician(): Observable<Void> = RxView.clicks(chooseAdd)

    fun checked(): Observable<User> {
        return adapter.checked()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // distinctUntilChanged runs before filterNotNull, so the sequence list A, null, list A
        // reaches the adapter as A twice.
        subscriptions.add(presenter.viewModel
                .map { it?.clinicians }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .filterNotNull()
                .subscribe(adapter))


        subscriptions.add(presenter.viewModel
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { vm ->
                    chooseAnimator.displayedChildId = when {
                        // For example, loading with no swipe in progress shows the loading child,
                        // while loading during a swipe keeps the current child so the list stays
                        // under the spinner.
                        vm?.loading == true && !chooseSwipeRefresh.isRefreshing -> R.id.manage_clinicians_loading
                        vm?.loading == true -> chooseAnimator.displayedChildId
                        vm?.error != null -> R.id.manage_clinicians_error
                        // A null view model or a null list counts as empty.
                        vm?.clinicians?.isEmpty() ?: true -> R.id.manage_clinicians_empty
                        else -> R.id.manage_clinicians_normal
                    }

                    // Runs after the branch above has read isRefreshing, so any emission that is
                    // not loading ends the swipe spinner.
                    chooseSwipeRefresh.isRefreshing = vm?.loading == true && chooseSwipeRefresh.isRefreshing
                })

        subscriptions.add(checked().subscribe {
            chooseRemove.isEnabled = it != null
        })

        // Registered after the subscriptions are added, so emissions triggered by takeView reach
        // them.
        presenter.takeView(this)
    }

    override fun onDetachedFromWindow() {
        // clear(), unlike unsubscribe(), leaves the composite usable, so a reattach can add new
        // subscriptions.
        subscriptions.clear()
        notInEditMode {
            presenter.dropView(this)
        }
        super.onDetachedFromWindow()
    }
}
