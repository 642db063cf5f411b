/*
 * Attaches an argument Bundle to a Fragment and reads typed values back out of it.
 */
@file:JvmName("FragmentExtensionsKt")

package com.zenvoria.android.main.app

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.io.Serializable

/**
 * Allows for syntax like this when creating fragments:
 *
 *    val fragment = ReallyAwesomeFragment().withArgs {
 *        putString("foo", "bar")
 *    }
 */
inline fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
  this.apply { arguments = Bundle().apply(argsBuilder) }

/**
 * Throws a RuntimeException with no message when arguments are null or the key is absent.
 */
inline fun <reified R : Parcelable> Fragment.getParcelableOrThrow(key: String): R {
  return getParcelable(key) ?: throw RuntimeException()
}
/**
 * Returns null when arguments were never set.
 */
inline fun <reified R : Parcelable> Fragment.getParcelable(key: String): R? {
  return arguments?.getParcelable(key)
}

/**
 * The safe cast makes a stored value of another type throw the same RuntimeException instead of a
 * ClassCastException.
 */
inline fun <reified R : Serializable> Fragment.getSerializableOrThrow(key: String): R {
  return (arguments?.getSerializable(key) as? R) ?: throw RuntimeException()
}
