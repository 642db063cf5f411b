/*
 * Builds a dialog for a key by reflection. It resolves the key's class with climbToNotAutoValue,
 * reads its WithDialog annotation and creates the named factory through its single no-argument
 * constructor. It then hands the container, context and key to that factory.
 */
@file:JvmName("DialogKt")

package com.zenvoria.android.main.flow.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.zenvoria.android.main.app.climbToNotAutoValue

fun <T : Any> dialog(context: Context, screen: ViewGroup, incomingKey: T): Dialog {
  val clazz = climbToNotAutoValue(incomingKey::class.java)
  // A class without WithDialog yields null here, and the value access below then throws.
  val annotation = clazz.getAnnotation(WithDialog::class.java)
  val formalFactories = annotation.value.java.constructors

  val require = """
        |DialogFactory for $incomingKey should have exactly one
        |public constructor
        """.trimMargin()

  require(formalFactories.size == 1) { require }

  val formalFactory = formalFactories[0]
  require(formalFactory.parameterTypes.isEmpty()) {
    """
                        |DialogFactory for $incomingKey should have a constructor
                        |with no parameters"
                        """.trimMargin()
  }
  // The cast is unchecked, so a factory built for another key type fails only when its dialog
  // method receives this key.
  @Suppress("UNCHECKED_CAST") val factory = formalFactory.newInstance() as DialogFactory<T>

  return factory.dialog(screen, context, incomingKey)

}
