/*
 * Shows one user's name next to a radio button and reports that user through a BehaviorSubject
 * whenever the button becomes checked. ButterKnife binds the child views in onFinishInflate, and
 * attaching to the window depends on that binding. Click and checked-change listeners are added on
 * attach and cleared on detach. As an Action1<User>, the view receives the currently selected user
 * and sets its radio button to match.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.percentlayout.widget.PercentRelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.user.User
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxCompoundButton
import rx.Observable
import rx.Observer
import rx.functions.Action1
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class ClinicianItemView(context: Context, attrs: AttributeSet) : PercentRelativeLayout(context, attrs), Action1<User> {
    var clinician: User? = null
    val subscriptions = CompositeSubscription()
    val checked: BehaviorSubject<User> = BehaviorSubject.create()

    @BindView(R.id.manage_clinician_list_item_view)
    lateinit var container: ViewGroup

    @BindView(R.id.manage_clinician_name)
    lateinit var name: TextView

    @BindView(R.id.manage_clinician_radio)
    lateinit var radio: RadioButton

    override fun onFinishInflate() {
        super.onFinishInflate()

        ButterKnife.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        subscriptions.add(
                RxView
                        .clicks(container)
                        .subscribe {
                            // RadioButton.toggle only checks an unchecked button, so tapping a row
                            // that is already checked leaves it checked.
                            radio.toggle()
                        }
        )

        // clinician may still be null before bindTo; it is passed on unchanged
        subscriptions.add(
                RxCompoundButton
                        .checkedChanges(radio)
                        .filter { it }
                        .map { clinician }
                        .subscribe(checked as Observer<in User?>)
        )
    }

    override fun onDetachedFromWindow() {
        // clear() keeps the CompositeSubscription usable, so the next attach can add new
        // subscriptions to it.
        subscriptions.clear()

        super.onDetachedFromWindow()
    }

    fun checked(): Observable<User> {
        return checked
    }

    /**
     * There are two cases. If the button is checked and another, non-null user is chosen, the
     * button is unchecked. If the button is unchecked and the chosen user equals this row's user,
     * it is checked. When the button is set to checked, checkedChanges emits this user again, and
     * the adapter's distinctUntilChanged drops that repeat.
     */
    override fun call(checkedClinician: User?) {
        if (radio.isChecked && checkedClinician != null && checkedClinician != clinician) {
            radio.isChecked = false
        } else if (radio.isChecked == false && checkedClinician == clinician) {
            radio.isChecked = true
        }
    }

    /**
     * The radio state is left untouched here. It is set later by call, when the selection is
     * delivered.
     */
    fun bindTo(clinician: User) {
        this.clinician = clinician

        name.text = clinician.username()
    }
}
