/*
 * Adapts a SparseArray to a Kotlin Sequence that yields values in ascending key order. Each
 * iterator fixes the size when it is created, and next throws ConcurrentModificationException if
 * the size has changed.
 */
package com.zenvoria.android.util

import android.util.SparseArray
import java.util.ConcurrentModificationException

class SparseArraySequence<out T: Any?>(private val a: SparseArray<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var index = 0

        private val size = a.size()

        override fun next(): T {
            if (a.size() != size) {
                throw ConcurrentModificationException()
            }
            return a.valueAt(index++)
        }

        override fun hasNext() = size > index
    }
}
