package com.zenvoria.android.bridge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvoria.android.main.features.splash.SplashKey
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.main.flow.parceler.BasicParceler
import flow.Direction
import flow.Flow
import flow.History
import flow.KeyChanger
import flow.State
import flow.TraversalCallback

class BridgeActivity : AppCompatActivity() {
  var disabled: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The legacy screens run in PatientSignUpActivity's Flow (they look that activity up), so the
    // bridge hands its history on to it.
    val intent = PatientSignUpActivity.createIntent(this)
    Flow.addHistory(intent, History.single(DialogScreen(SplashKey.create(), null)), BasicParceler)
    startActivity(intent)
    finish()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
  }

  /**
   * Flow is configured against the incoming base context before it is attached. The default key
   * wraps the splash key in a DialogScreen with a null second argument.
   */
  override fun attachBaseContext(base: Context) {
    // configures the default key; the installer is not installed here
    Flow.configure(base, this)
        .keyParceler(BasicParceler)
        .defaultKey(DialogScreen(SplashKey.create(), null))
    super.attachBaseContext(base)
  }

  @Deprecated("Deprecated in favor of the OnBackPressedDispatcher")
  override fun onBackPressed() {
    super.onBackPressed()
  }

  companion object {
    /**
     * This is a fixed intent extra name. Changing the string changes which extra is matched.
     */
    val INTENT_KEY: String = "InternalLifecycleIntegration_history"
  }

  /**
   * As an inner class it holds a reference to the enclosing activity.
   */
  inner class Changer : KeyChanger {
    override fun changeKey(
        outgoingState: State?,
        incomingState: State,
        direction: Direction,
        incomingContexts: MutableMap<Any, Context>,
        callback: TraversalCallback
    ) {
      // key changes are not handled here
    }
  }
}
