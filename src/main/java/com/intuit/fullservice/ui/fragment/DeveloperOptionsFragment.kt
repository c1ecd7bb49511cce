/*
 * Shows a developer-options preference screen with three identifier summaries: the IXP device id,
 * an auth id from the view model, and a device id. The device id prefers the advertising id and
 * falls back to the view model's guid. Because that lookup blocks, it runs on a background thread
 * and posts its result back to the UI thread. The lookup is wrapped in a timed customer
 * interaction on the sandbox's performance delegate, which is ended as success or failure, and
 * failures are logged through the logging delegate.
 */
package com.intuit.fullservice.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.R
import com.intuit.fullservice.logging.AdIdGeneration
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import com.intuit.fullservice.performance.endCustomerInteraction
import com.intuit.fullservice.ui.viewmodel.DeveloperOptionsViewModel
import com.intuit.intuitappshelllib.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class DeveloperOptionsFragment : Hilt_DeveloperOptionsFragment() {

    companion object {
        /**
         * Keys passed to findPreference; a key missing from the loaded XML gives null, and that
         * summary is simply skipped.
         */
        const val AUTH_ID_KEY = "auth_id"
        const val DEVICE_ID_KEY = "device_id"
        const val IXP_DEVICE_ID_KEY = "ixp_device_id"
    }

    @Inject
    lateinit var sandbox: ISandbox

    private val viewModel : DeveloperOptionsViewModel by viewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.developer_options)
        findPreference<Preference>(IXP_DEVICE_ID_KEY)?.summary = ixpDeviceId
        // Looked up here on the main thread so the background thread only needs to set its
        // summary.
        val deviceIdPreference = findPreference<Preference>(DEVICE_ID_KEY)
        findPreference<Preference>(AUTH_ID_KEY)?.summary = viewModel.authId
        // The advertising id lookup may not run on the main thread.
        Thread {
            val id = deviceId
            // If the fragment is detached by the time the lookup finishes, activity is null and
            // the update is dropped.
            activity?.runOnUiThread { deviceIdPreference?.summary = id }
        }.start()
    }

    private val ixpDeviceId: String
        get() {
            // Read IXP Device Id
            return Utils.getDeviceId()
        }

    /**
     * Returns null when ad tracking is limited or when the lookup throws. A failure to create the
     * interaction is only logged, so the lookup still runs.
     */
    private val advertisingId: String?
        get() {
            val performanceDelegate = sandbox.performanceDelegate
            try {
                performanceDelegate.createTimedCustomerInteraction(
                    "FullService_get_advertising_id", null, true, null
                )
            } catch (e: Exception) {
                Timber.e(e, "Error in createTimedCustomerInteraction")
            }
            // Declared outside the try so the final return yields null when getAdvertisingIdInfo
            // throws.
            var info: AdvertisingIdClient.Info? = null
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(requireContext())
                // When ad tracking is limited this ends the started
                // "FullService_get_advertising_id" interaction as success and returns early.
                if (info?.isLimitAdTrackingEnabled == true) {
                    // The user limited ad tracking, so no id is shown
                    sandbox.performanceDelegate.endCustomerInteraction("FullService_get_advertising_id", CIStatus.SUCCESS)
                    return null
                }
                val successDelegate = sandbox.performanceDelegate
                try {
                    // Unlike the limited-tracking branch, this ending passes a callback that casts
                    // the interaction to PerformanceEvent and sends its metrics.
                    successDelegate.endCustomerInteraction("FullService_get_advertising_id", CIStatus.SUCCESS, false) { interaction, _ ->
                        successDelegate.sendMetrics(interaction as PerformanceEvent<*>)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Error in endCustomerInteraction")
                }
            } catch (e: Exception) {
                val loggingDelegate = sandbox.loggingDelegate
                val event: BaseLogEvent = AdIdGeneration("Ad Id Generation failed")
                loggingDelegate.log(
                    LogLevelType.error,
                    event.eventName,
                    event.logParams + (exceptionToMap(e) ?: emptyMap())
                )
                val failureDelegate = sandbox.performanceDelegate
                try {
                    failureDelegate.endCustomerInteraction("FullService_get_advertising_id", CIStatus.FAILURE, false) { interaction, _ ->
                        failureDelegate.sendMetrics(interaction as PerformanceEvent<*>)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Error in endCustomerInteraction")
                }
            }
            return info?.id
        }

    /**
     * Blocks on advertisingId, so it is read only from the background thread in
     * onCreatePreferences.
     */
    private val deviceId: String
        get() =  advertisingId ?: viewModel.guid
}
