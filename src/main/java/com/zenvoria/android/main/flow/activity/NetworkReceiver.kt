/*
 * Reacts to connectivity broadcasts by asking ConnectivityManager for the active network. Wi-Fi
 * and any other connected network are only logged. When there is no active network, it shows a
 * check-network dialog built from a stored status string and the receiver's two flags.
 */
package com.zenvoria.android.main.flow.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.check_network.CheckNetworkDialogFactory
import com.zenvoria.android.main.features.check_network.CheckNetworkKey

class NetworkReceiver : BroadcastReceiver() {
  var useSettings: Boolean = true
  var useDismissable: Boolean = true

  override fun onReceive(context: Context, intent: Intent) {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    // A null network makes the safe call yield null, which never equals TYPE_WIFI, so that case
    // falls through to the null check below.
    if (activeNetwork?.type == ConnectivityManager.TYPE_WIFI) {
      this.logger().d("NetworkReceiver: Detected Wifi")
    } else if (activeNetwork != null) {
      // Any connected network that is not Wi-Fi lands here, not only cellular.
      this.logger().d("NetworkReceiver: Detected Mobile Data")
    } else {
      this.logger().w("NetworkReceiver detected no connection! Showing dlg")
      val status = PostSignUpDataHolder.getString(context, "an_network_connection_status")
      val factory = CheckNetworkDialogFactory()
      val key = CheckNetworkKey.create()
      // Both flags are read only at receive time, so changing them affects the next dialog shown.
      factory.dialog(context, key, status, useDismissable, useSettings).show()
    }
  }
}
