/*
 * Binds a button's enabled state to whether every given text view holds non-empty text, updating
 * as their text changes.
 */
package com.zenvoria.android.util.extensions

import android.widget.Button
import android.widget.TextView
import com.zenvoria.android.main.app.sharedChanges
import com.jakewharton.rxbinding.view.RxView
import rx.Observable
import rx.Subscription

/**
 * Disable the button while any of the views have empty text.
 */
fun Button.disableIfTextViewEmpty(vararg fields: TextView): Subscription {
    val observables = fields.map { Observable.defer { it.sharedChanges() } }
    val booleans = observables.map { observable -> observable.map { it?.isNotEmpty() ?: false } }
    // The button is not touched until every field has emitted once, and a null text counts as
    // empty.
    return Observable.combineLatest(booleans) { it.all { it == true } }.subscribe(RxView.enabled(this))
}
