/*
 * Relays activity results as Result values to current subscribers of a PublishSubject, which
 * replays nothing emitted earlier.
 */
package com.zenvoria.android.main.ui

import android.content.Intent
import rx.subjects.PublishSubject

class ActivityResultDelegate {
    val results: PublishSubject<Result> = PublishSubject.create<Result>()

    data class Result(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?)
}
