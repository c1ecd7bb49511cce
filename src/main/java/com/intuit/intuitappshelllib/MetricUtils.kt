/*
 * Wraps BaseMetricUtils so that shell timers and metric helpers do work only while the
 * SHELL_INTERNAL_TIMING feature flag is on. Every public entry point checks that flag first and
 * returns early, or returns an empty map, when it is off. Ending a timer first adds a
 * "NetworkType" entry to the info map, then hands the event to BaseMetricUtils with a sandbox and
 * a provider list. The network label comes from the active network's transport and, for cellular,
 * the radio technology. The object exposes BaseMetricUtils' concurrent map, and other helpers turn
 * web and hydration configs into metric labels.
 */
package com.intuit.intuitappshelllib

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.WebApp.IWebConfig
import com.intuit.intuitappshelllib.WebApp.WebAppConfig
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.delegate.NoopLocalPubSubDelegate
import com.intuit.intuitappshelllib.hydration.HydrationConfig
import com.intuit.intuitappshelllib.hydration.WebSessionConfig
import com.intuit.intuitappshelllib.hydration.WebShellConfig
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object MetricUtils {
    /**
     * Raw codes matched next to the TelephonyManager constants in networkType: 19 yields "4G" and
     * 20 yields "5G".
     */
    private const val NETWORK_TYPE_4G = 19
    private const val NETWORK_TYPE_5G = 20

    /**
     * Refers to the same map instance held by BaseMetricUtils, so entries written through either
     * name are seen by both.
     */
    internal val startTimerHashMap: ConcurrentHashMap<String, Long> = BaseMetricUtils.startTimerHashMap

    fun startPerformanceTimer(eventName: String) {
        if (!isShellInternalTimingEnabled()) return
        BaseMetricUtils.startPerformanceTimer(eventName)
    }

    fun startCustomerInteractionTimer(eventName: String) {
        if (!isShellInternalTimingEnabled()) return
        BaseMetricUtils.startCustomerInteractionTimer(eventName)
    }

    @JvmOverloads
    fun endPerformanceTimerWithPublishAndLog(
        eventName: String,
        info: MutableMap<String, String>? = mutableMapOf(),
        sandbox: ISandbox? = AppShell.getInstance().mobileSandbox
    ) {
        if (!isShellInternalTimingEnabled()) return
        endPerformanceTimer(
            eventName,
            info,
            sandbox,
            listOf(BaseMetricUtils.Provider.PERFORMANCE, BaseMetricUtils.Provider.LOGGING)
        )
    }

    @JvmOverloads
    fun endCustomerInteractionTimerWithPublishAndLog(
        eventName: String,
        degraded: Boolean,
        interactionStatus: CIStatus,
        info: MutableMap<String, String>? = mutableMapOf(),
        sandbox: ISandbox? = AppShell.getInstance().mobileSandbox
    ) {
        if (!isShellInternalTimingEnabled()) return
        endCustomerInteractionTimer(
            eventName,
            degraded,
            interactionStatus,
            info,
            sandbox,
            listOf(BaseMetricUtils.Provider.PERFORMANCE, BaseMetricUtils.Provider.LOGGING)
        )
    }

    @JvmOverloads
    fun endPerformanceTimer(
        eventName: String,
        info: MutableMap<String, String>? = mutableMapOf(),
        sandbox: ISandbox? = AppShell.getInstance().mobileSandbox,
        providers: List<BaseMetricUtils.Provider> = listOf(BaseMetricUtils.Provider.LOGGING)
    ) {
        if (!isShellInternalTimingEnabled()) return
        // A non-null caller map is mutated in place, so the caller sees the added "NetworkType"
        // key afterwards.
        val resolvedInfo = info ?: mutableMapOf()
        // If ConfigManager.appContext is null, the label is "Unknown".
        resolvedInfo["NetworkType"] = this.getNetworkType(ConfigManager.appContext)
        // The default only covers an omitted argument, so an explicit null sandbox still falls
        // back to the shell's mobile sandbox here.
        BaseMetricUtils.endPerformanceTimer(eventName, resolvedInfo, sandbox ?: AppShell.getInstance().mobileSandbox, providers)
    }

    @JvmOverloads
    fun endCustomerInteractionTimer(
        eventName: String,
        degraded: Boolean,
        interactionStatus: CIStatus,
        info: MutableMap<String, String>? = mutableMapOf(),
        sandbox: ISandbox? = AppShell.getInstance().mobileSandbox,
        providers: List<BaseMetricUtils.Provider> = listOf(BaseMetricUtils.Provider.LOGGING)
    ) {
        if (!isShellInternalTimingEnabled()) return
        val resolvedInfo = info ?: mutableMapOf()
        resolvedInfo["NetworkType"] = this.getNetworkType(ConfigManager.appContext)
        BaseMetricUtils.endCustomerInteractionTimer(
            eventName,
            degraded,
            interactionStatus,
            resolvedInfo,
            sandbox ?: AppShell.getInstance().mobileSandbox,
            providers
        )
    }

    /**
     * A null session config yields an empty map, the same result as a disabled flag.
     */
    fun getWebConfigAndHydrationNames(webSessionConfig: WebSessionConfig?): Map<String, String?> {
        if (!isShellInternalTimingEnabled()) return HashMap()
        return webSessionConfig?.let {
            getWebConfigAndHydrationNames(it.webConfig, it.hydrationConfig)
        } ?: HashMap()
    }

    fun getWebConfigAndHydrationNames(
        webConfig: IWebConfig?,
        hydrationConfig: HydrationConfig?
    ): Map<String, String?> {
        val metricMap: MutableMap<String, String?> = HashMap()
        if (!isShellInternalTimingEnabled()) return metricMap

        webConfig?.let {
            // Any IWebConfig other than the two handled types stores null, so the "WebShell" key
            // is present but has no value.
            metricMap["WebShell"] = when (it) {
                is WebShellConfig -> it.webShellType.name
                is WebAppConfig -> it.webAppName
                else -> null
            }
        }
        // "Hydration" is added only when both the config and its strategy are non-null.
        hydrationConfig?.hydrationStrategy?.let {
            metricMap["Hydration"] = it.name
        }
        return metricMap
    }

    fun sendMetricsWithPerformanceAndLoggingDelegate(sandbox: ISandbox) {
        if (!isShellInternalTimingEnabled()) return
        // The initialize event is sent only when a real delegate, not the no-op one, is installed
        // on the sandbox.
        if (sandbox.localPubSubDelegate !is NoopLocalPubSubDelegate) {
            BaseMetricUtils.sendMetricsWithPerformanceAndLoggingDelegate("SHELLLocalPubSubDelegateInitialize", sandbox)
        }
    }

    @Suppress("DEPRECATION")
    internal fun getNetworkClass(networkType: Int, subtype: Int): String {
        return when (networkType) {
            ConnectivityManager.TYPE_WIFI -> "Wifi"
            ConnectivityManager.TYPE_MOBILE -> networkType(subtype)
            else -> "Unknown"
        }
    }

    @Suppress("DEPRECATION")
    private fun getNetwork(context: Context?): String {
        if (context == null) return "Unknown"
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = cm?.activeNetworkInfo
        // An absent or disconnected network reports "NotConnected" rather than "Unknown".
        return if (info != null && info.isConnected) getNetworkClass(info.type, info.subtype) else "NotConnected"
    }

    /**
     * Checks Wi-Fi before cellular, so a network with both transports reports "Wifi". Other
     * transports, such as ethernet, give "Unknown".
     */
    fun getNetworkType(context: Context?): String {
        if (context == null) return "Unknown"
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "NotConnected"
        val activeNetwork = cm.activeNetwork ?: return "NotConnected"
        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return "NotConnected"

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                // dataNetworkType is read only on API N or later with READ_PHONE_STATE granted;
                // otherwise the subtype comes from the legacy NetworkInfo path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                    // A missing TelephonyManager passes null, which networkType maps to "Unknown".
                    networkType(telephonyManager?.dataNetworkType)
                } else {
                    //Old way to get type for devices below N or without READ_PHONE_STATE permission
                    getNetwork(context)
                }
            }
            else -> "Unknown"
        }
    }

    /**
     * Groups radio technologies into generation labels; null or any unlisted code returns
     * "Unknown".
     */
    private fun networkType(dataNetworkType: Int?): String {
        return when (dataNetworkType) {
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_GSM -> "2G"

            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"

            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_IWLAN,
            NETWORK_TYPE_4G -> "4G"

            NETWORK_TYPE_5G -> "5G"
            else -> "Unknown"
        }
    }

    /**
     * The flag is read on every call, so toggling it takes effect on the next metric call.
     */
    private fun isShellInternalTimingEnabled(): Boolean {
        return AppShell.getFeatureFlag().isEnabled(Feature.SHELL_INTERNAL_TIMING)
    }
}
