/*
 * Shows a list of users as single-choice rows, with one BehaviorSubject shared by every row holder
 * so that checking one row unchecks the others. A new list arrives through call, which replaces
 * the data and redraws only when the list differs. On each bind, a ViewHolder pushes its row's
 * checked user into the shared subject and feeds the subject's distinct values back into the row
 * view, which then syncs its radio button. checked() exposes that subject, so a new subscriber
 * first receives the latest selection.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.user.User
import rx.Observable
import rx.functions.Action1
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class ChooseClinicianAdapter(
) : RecyclerView.Adapter<ChooseClinicianAdapter.ViewHolder>(), Action1<List<User>> {
    var clinicians = emptyList<User>()
    var subscriptions = CompositeSubscription()
    var currentChecked: BehaviorSubject<User> = BehaviorSubject.create()

    init {
        setHasStableIds(true)
    }

    fun checked(): Observable<User> {
        return currentChecked
    }

    override fun getItemCount(): Int {
        return clinicians.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.manage_clinicians_item_view, parent, false) as ClinicianItemView

        // Every holder gets the same subject instance, and that sharing is what links selection
        // across rows.
        return ViewHolder(view, currentChecked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(clinicians[position])
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.recycle()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        subscriptions.unsubscribe()
    }

    /**
     * The comparison uses List equality, so a list with the same users in the same order skips the
     * redraw. A null list is stored as empty.
     */
    override fun call(newClinicians: List<User>?) {
        if (clinicians != newClinicians) {
            clinicians = newClinicians ?: emptyList()
            notifyDataSetChanged()
        }
    }

    /**
     * The id is the row position, so a user's id changes when the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder(itemView: ClinicianItemView, val currentChecked: BehaviorSubject<User>) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        lateinit var subscriptions: CompositeSubscription

        fun bindTo(clinician: User) {
            // A recycled holder may still be listening for the previous user. Dropping those
            // subscriptions first stops the old row from pushing stale checks. The isInitialized
            // check covers the first bind.
            if (::subscriptions.isInitialized) subscriptions.unsubscribe()
            subscriptions = CompositeSubscription()

            val view = itemView as ClinicianItemView
            view.bindTo(clinician)

            subscriptions.add(
                    view.checked()
                            .doOnNext { currentChecked.onNext(it) }
                            .subscribe()
            )

            // Because the subject is a BehaviorSubject, a freshly bound row receives the current
            // selection at once. For example, if A was checked earlier and A's row is bound again
            // after scrolling, it receives A and sets its radio button to checked.
            // distinctUntilChanged skips a repeat of the same user.
            subscriptions.add(
                    currentChecked
                            .distinctUntilChanged()
                            .doOnNext(view)
                            .subscribe()
            )
        }

        fun recycle() {
            subscriptions.unsubscribe()
        }
    }
}
