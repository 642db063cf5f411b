package com.zenvoria.android.util.extensions

import android.widget.Button
import android.widget.TextView
import com.zenvoria.android.main.app.Utils
import com.jakewharton.rxbinding.view.RxView
import rx.Observable
import rx.Subscription

/**
 * Disable the button while any of the views have empty text.
 */
fun Button.disableIfTextViewEmpty(vararg fields: TextView): Subscription {
    val observables = fields.map { Observable.defer { Utils.sharedChanges(it) } }
    val booleans = observables.map { observable -> observable.map { it?.isNotEmpty() ?: false } }
    // Nothing is emitted until every field has emitted once, and null or empty text keeps the
    // button disabled.
    return Observable.combineLatest(booleans) { it.all { it == true } }.subscribe(RxView.enabled(this))
}
