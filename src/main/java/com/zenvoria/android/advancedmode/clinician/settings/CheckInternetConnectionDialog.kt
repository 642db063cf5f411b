/*
 * Shows a full-screen connectivity diagnostic with three rows: network type, internet reachability
 * and server status. onCreateView inflates the binding. onActivityCreated then fills in localized
 * labels, wires the buttons and subscribes to two independent LiveData streams from
 * CheckInternetConnectionViewModel. onResume and the try-again button start a check, passing the
 * locally detected connection state and network type. The observers paint each row gray while its
 * check is in progress, then green or red once a result arrives.
 */
package com.zenvoria.android.advancedmode.clinician.settings

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.zenvoria.android.dialog.DialogFragmentExtended
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getColorCompat
import com.zenvoria.android.main.app.createLinks
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.databinding.DialogCheckInternetConnectionBinding
import com.zenvoria.android.util.Helper
import java.util.regex.Matcher
import java.util.regex.Pattern

class CheckInternetConnectionDialog: DialogFragmentExtended() {
    private lateinit var binding: DialogCheckInternetConnectionBinding
    private val checkInternetConnectionViewModel: CheckInternetConnectionViewModel by viewModels()
    /**
     * Set in onActivityCreated, which runs before any observer callback. The reset helpers and
     * observers read it outside that method, so it has to be a field rather than a local.
     */
    private lateinit var networkTestDetecting: String
    private lateinit var networkTestNone: String

    companion object {
        /**
         * Creates a fresh instance on every call and does not check for one already showing, so
         * two calls stack two dialogs.
         */
        fun show(manager: FragmentManager) {
            val dialog = CheckInternetConnectionDialog()
            dialog.show(manager, "CheckInternetConnectionDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogCheckInternetConnectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * All view setup is done here, after onCreateView has assigned binding, and every later
     * binding access relies on that order.
     */
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //localization
        val noConnectionStr: String = PostSignUpDataHolder.getString(requireContext(), "whoops_youre_not_connected")
        val needConnectionStr: String = PostSignUpDataHolder.getString(requireContext(), "constant_therapy_needs_an_internet_connection")
        val checkSettingsStr: String = PostSignUpDataHolder.getString(requireContext(), "check_your_settings")
        val tryAgainStr: String = PostSignUpDataHolder.getString(requireContext(), "try_again")
        val networkTypeStr: String = PostSignUpDataHolder.getString(requireContext(), "network")
        val internetStr: String = PostSignUpDataHolder.getString(requireContext(), "internet")
        val closeStr: String = PostSignUpDataHolder.getString(requireContext(), "close")
        val connectedStr: String = PostSignUpDataHolder.getString(requireContext(), "connected")
        val availableStr: String = PostSignUpDataHolder.getString(requireContext(), "available")
        val nofAvailableStr: String = PostSignUpDataHolder.getString(requireContext(), "not_available")
        // These two strings are kept as fields because the reset helpers and the result observer
        // reuse them after this method returns.
        networkTestDetecting = PostSignUpDataHolder.getString(requireContext(), "an_network_test_detecting")
        networkTestNone = PostSignUpDataHolder.getString(requireContext(), "an_network_test_none")

        binding.notConnectedLabel.text = noConnectionStr
        binding.needsConnectionLabel.text = needConnectionStr
        binding.checkSettingsButton.text = checkSettingsStr
        binding.tryAgainButton.text = tryAgainStr
        binding.networkTestTypeTitle.text = networkTypeStr
        // All three status rows start with the detecting text until their first result arrives.
        binding.textNetworkType.text = networkTestDetecting
        var internetTitleStr = "$internetStr:"
        binding.networkTestInternetTitle.text = internetTitleStr
        binding.textInternetStatus.text = networkTestDetecting
        binding.textServerStatus.text = networkTestDetecting

        //check setting button
        binding.checkSettingsButton.setOnClickListener{
            val intent = Intent()
            // Opens the system wireless settings screen. If the fragment is detached, context is
            // null and the click does nothing.
            intent.action = Settings.ACTION_WIRELESS_SETTINGS
            context?.startActivity(intent)
        }

        //try again button
        binding.tryAgainButton.setOnClickListener{
            // Uses the same arguments as onResume, so a retry re-reads the current local
            // connectivity first.
            checkInternetConnectionViewModel.checkInternetConnection(isNetworkAvailable(), getNetworkType(context))
        }

        //close button
        binding.closeButton.text = closeStr
        binding.closeButton.setOnClickListener{
            // Allowing state loss means closing still works after the host has saved its instance
            // state, where a plain dismiss would throw.
            this@CheckInternetConnectionDialog.dismissAllowingStateLoss()
        }

        //an_call_for_help
        val appData  = GlobalAppData.instance.appData
        // The help text is only filled in once global app data is loaded; otherwise it is left
        // untouched.
        appData?.let{
            val an_call_for_help = PostSignUpDataHolder.getString(requireContext(), "an_call_for_help")
            // The localized template takes the link target first and the displayed number second.
            // Flag 0 renders it in legacy HTML mode.
            val response: String = String.format(an_call_for_help, appData.supportPhoneNumberHref, appData.supportPhoneNumber)
            val styledResponse = HtmlCompat.fromHtml(response, 0)
            binding.helpText.text = styledResponse
            binding.helpText.createLinks()
        }

        // colors
        val red = context?.let { it.getColorCompat(android.R.color.holo_red_light) } ?: 0
        val green = context?.let { it.getColorCompat(android.R.color.holo_green_dark) } ?: 0

        // observers
        checkInternetConnectionViewModel.connectionStatus.observe(this) {
            // The timestamp refreshes on every emission, including the in-progress state.
            binding.dateTimeText.text = Helper.getCurrentDateAndTime()
            when (it) {
                is CheckInternetConnectionViewModel.InternetConnectionStatus.InProgress -> {
                    resetInternetConnectionStatusColors()
                }
                is CheckInternetConnectionViewModel.InternetConnectionStatus.HasResult -> {
                    val pingResult = it.ping
                    binding.textNetworkType.text = pingResult.networkType ?: networkTestNone
                    binding.textNetworkType.setTextColor(if (pingResult.networkType != null) green else red)
                    // Internet counts as available only if the device reports a connection and the
                    // ping result is pingable. For example, connected but not pingable shows
                    // networkTestNone in red and reveals the no-internet messages.
                    val isInternetAvailable = pingResult.connected && pingResult.pingable()
                    binding.textInternetStatus.text = if(isInternetAvailable)
                        // The connected label is followed by the ping value and its localized
                        // suffix in parentheses, for example ping 42 gives connectedStr + " (42" +
                        // suffix + ")".
                        connectedStr + " (" + pingResult.ping + getString(R.string.network_test_ping_value) + ")"
                    else
                        networkTestNone

                    binding.textInternetStatus.setTextColor(if (isInternetAvailable) green else  red)
                    binding.noInternetMessages.visibility = if (isInternetAvailable) View.GONE else View.VISIBLE
                }
                else -> {}
            }
        }

        checkInternetConnectionViewModel.serverStatus.observe(this) {
            when (it) {
                is CheckInternetConnectionViewModel.ServerConnectionStatus.InProgress -> {
                    resetServerConnectionStatusColors()
                }
                is CheckInternetConnectionViewModel.ServerConnectionStatus.HasResult -> {

                    // A null response, a null success string and a blank success string are all
                    // treated as the server being unavailable.
                    if(it.response.response == null ||
                        (it.response.response as ServiceSimple).success == null ||
                        (it.response.response as ServiceSimple).success.isNullOrBlank()
                    ) {
                        binding.textServerStatus.text = nofAvailableStr
                        binding.textServerStatus.setTextColor(red)
                    } else {
                        //parse the server version from response
                        var availableStatusStr = availableStr
                        // The lazy group captures everything between "[Version" and the first "]".
                        // For example, "ok [Version 3.1] x" captures " 3.1", which is trimmed to
                        // "3.1". With no match, only the available label is shown.
                        val pattern: Pattern = Pattern.compile("\\[Version(.*?)]")
                        val matcher: Matcher = pattern.matcher((it.response.response as ServiceSimple).success)
                        if (matcher.find()) {
                            availableStatusStr += " (" + matcher.group(1)?.trim() + ")"
                        }
                        binding.textServerStatus.text = availableStatusStr
                        binding.textServerStatus.setTextColor(green)
                    }
                }
                is CheckInternetConnectionViewModel.ServerConnectionStatus.Failure -> {
                    // A failed request is rendered the same way as an empty response.
                    binding.textServerStatus.text = nofAvailableStr
                    binding.textServerStatus.setTextColor(red)
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning from the wireless settings screen re-runs
        // the check automatically.
        checkInternetConnectionViewModel.checkInternetConnection(isNetworkAvailable(), getNetworkType(context))
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the full-screen size can be applied here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Only the network and internet rows are reset; the server row has its own stream and reset
     * helper, so each can show progress independently.
     */
    private fun resetInternetConnectionStatusColors(){
        binding.textNetworkType.text = networkTestDetecting
        binding.textInternetStatus.text = networkTestDetecting

        //Set the color from resource id(int) to color int value as setTextColor only take int value
        val color = context?.let { it.getColorCompat(android.R.color.darker_gray) } ?: 0
        binding.textNetworkType.setTextColor(color)
        binding.textInternetStatus.setTextColor(color)
    }

    private fun resetServerConnectionStatusColors(){
        binding.textServerStatus.text = networkTestDetecting
        //Set the color from resource id(int) to color int value as setTextColor only take int value
        val color = context?.let { it.getColorCompat(android.R.color.darker_gray) } ?: 0
        binding.textServerStatus.setTextColor(color)
    }

    /**
     * Reads the deprecated active network info. With no active network the result is false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = context?.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo?.isConnected ?: false
    }

    /**
     * Returns null when context is null or there is no active network, and the observer then shows
     * networkTestNone in red. Wi-Fi yields the Wi-Fi label, two spaces and the SSID with its
     * quotes stripped, so "\"Home\"" becomes Home. Mobile yields the operator name in parentheses.
     * Any other type yields the unknown label.
     */
    private fun getNetworkType(context: Context?): String? {
        if (context == null) {
            return null
        }
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> {
                    val manager =
                        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val ssid = manager.connectionInfo.ssid
                    return getString(R.string.network_wifi) + "  (" + ssid.replace(
                        "\"",
                        ""
                    ) + ")"
                }

                ConnectivityManager.TYPE_MOBILE -> {
                    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                    return getString(R.string.network_mobile) + " (" + manager.networkOperatorName + ")"
                }
            }
            return getString(R.string.network_unknown)
        }
        return null
    }
}
