package com.zenvoria.android.main.flow.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvoria.android.main.app.climbToNotAutoValue

/**
 * Creates a view from a passed in container using the incoming context and a passed in key, throws
 * an exception if the key does not have a WithLayout annotation
 */
fun layout(context: Context, content: ViewGroup, key: Any): View {
  val newKey = climbToNotAutoValue(key.javaClass)
  val annotations = newKey.annotations
  val list = annotations.filterIsInstance<WithLayout>().toList()
  // Keys without WithLayout fail here rather than giving an empty view.
  if (list.isEmpty()) {
    // no WithLayout
    throw IllegalStateException("$key missing layout")
  }

  val layoutId = list[0].value
  // With attachToRoot false, content's layout params are applied but attaching is left to the
  // caller.
  return LayoutInflater.from(context).inflate(layoutId, content, false)
}
