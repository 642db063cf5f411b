/*
 * Builds derived LiveData by wrapping a source in a MediatorLiveData, which copies selected source
 * values into its own value only while the result is being observed; observeNonNull instead
 * observes the source directly.
 */
package com.zenvoria.android.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Filter the LiveData by the predicate.
 */
fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> =
    MediatorLiveData<T>().apply {
        addSource(this@filter) {
            if (predicate(it)) value = it
        }
    }

/**
 * Skip nulls when observing LiveData.
 */
fun <T> LiveData<T>.skipNulls(): LiveData<T> =
    MediatorLiveData<T>().apply {
        addSource(this@skipNulls) {
            if (it != null) value = it
        }
    }

/**
 * Don't emit if the value is the same as the previous value.
 */
fun <T> LiveData<T>.distinct(): LiveData<T> =
        MediatorLiveData<T>().apply {
            addSource(this@distinct) { newValue ->
                if (newValue != this.value) {
                    this.value = newValue
                }
            }
        }

/**
 * Zip two LiveData together.
 */
fun <A, B> LiveData<A>.zipWith(b: LiveData<B>): MediatorLiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null

    fun update() {
        val a = lastA
        val b = lastB
        // Emits only once both sources have given a non-null value; a later null keeps the
        // previous pair, e.g. A=1 then B=null leaves nothing emitted.
        if (a != null && b != null) {
            val newValue = Pair(a, b)
            if (newValue != data.value) {
                data.value = Pair(a, b)
            }
        }
    }

    data.addSource(this) {
        lastA = it
        update()
    }

    data.addSource(b) {
        lastB = it
        update()
    }

    return data
}

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer {
        it?.let(observer)
    })
}
