/*
 * Wraps the Play Core split-install API to request an on-demand module, check whether one is
 * installed and schedule its removal, while logging install status changes and timing install
 * outcomes. install registers the shared status listener, starts a success timer and a failure
 * timer, then starts the install, ends whichever timer matches the outcome and passes the result
 * to the caller's listener. The listener logs each status code once, using sessionStateEvents as a
 * seen-set that the status mapping and uninstall clear.
 */
package com.intuit.turbotaxuniversal.dynamicDelivery

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.rum.RumEvent
import java.util.Date

class DynamicFeatureManager(
    val context: Context,
    private val loggingDelegate: ILoggingDelegate,
    private val performanceDelegate: IPerformanceDelegate
) {

    private val splitInstallManager: SplitInstallManager = SplitInstallManagerFactory.create(context)
    /**
     * Status codes already logged; a single set serves every session, so repeated updates with the
     * same status, such as many DOWNLOADING progress ticks, produce one log entry.
     */
    private val sessionStateEvents = mutableSetOf<Int>()

    /**
     * The mapping runs before add, so a clearing status empties the set and is then added itself.
     * For example, after INSTALLED the set holds only INSTALLED.
     */
    private val listener = SplitInstallStateUpdatedListener { state ->
        if (!sessionStateEvents.contains(state.status())) {
            // Log each status only once until the session's events are cleared
            loggingDelegate.log(
                LogLevelType.info,
                "DynamicFeatureStateUpdateListener",
                mapOf("featureState" to getStateFromSplitInstallSessionState(state).value)
            )
            sessionStateEvents.add(state.status())
        }
    }

    /**
     * value is the module name sent in the install request and looked up in installedModules.
     */
    enum class Feature(val value: String) {
        SHAREY("sharey")
    }

    /**
     * value is the string written to the log; Downloading also carries byte progress, although
     * only value is logged.
     */
    sealed class FeatureState(val value: String) {
        object Pending : FeatureState("PENDING")
        data class Downloading(val bytesDownloaded: Long, val bytesToDownload: Long) :
            FeatureState("DOWNLOADING")

        object Downloaded : FeatureState("DOWNLOADED")
        object Installing : FeatureState("INSTALLING")
        object Installed : FeatureState("INSTALLED")
        object Failed : FeatureState("FAILED")
        object Canceled : FeatureState("CANCELED")
        object RequiresUserConfirmation : FeatureState("REQUIRES_USER_CONFIRMATION")
        object Canceling : FeatureState("CANCELING")
        object Unknown : FeatureState("UNKNOWN")
    }

    fun install(
        feature: Feature,
        successListener: OnSuccessListener<Int>,
        failureListener: OnFailureListener
    ) {
        // The same listener instance is registered on each call.
        splitInstallManager.registerListener(listener)

        val request = SplitInstallRequest.newBuilder()
            .addModule(feature.value)
            .build()

        // Both timers start before the outcome is known, and exactly one of them is ended by the
        // success or failure callback below. The event keys use SHAREY whatever feature is passed.
        performanceDelegate.trackActionStart(
            RumEvent.DynamicFeatureEvent.InstallSuccessTime(Feature.SHAREY).value, Date()
        )
        performanceDelegate.trackActionStart(
            RumEvent.DynamicFeatureEvent.InstallFailureTime(Feature.SHAREY).value, Date()
        )

        // With the safe calls, a null result from startInstall attaches no callbacks, so neither
        // caller listener runs.
        splitInstallManager.startInstall(request)
            ?.addOnSuccessListener { sessionId: Int? ->
                performanceDelegate.trackActionEnd(
                    RumEvent.DynamicFeatureEvent.InstallSuccessTime(Feature.SHAREY).value,
                    Date()
                )
                successListener.onSuccess(sessionId)
            }
            ?.addOnFailureListener { exception ->
                performanceDelegate.trackActionEnd(
                    RumEvent.DynamicFeatureEvent.InstallFailureTime(Feature.SHAREY).value,
                    Date()
                )
                failureListener.onFailure(exception)
            }
    }

    /**
     * Reports only modules already in the installed set, so a module that is still downloading or
     * installing reads as false.
     */
    fun isModuleInstalled(feature: Feature) =
        splitInstallManager.installedModules.contains(feature.value)

    fun uninstall(feature: Feature) {
        // Clearing here lets every status be logged again on the next install.
        sessionStateEvents.clear()
        // A deferred uninstall asks Play to remove the module later rather than immediately.
        splitInstallManager.deferredUninstall(listOf(feature.value))
    }

    /**
     * Besides mapping, this clears sessionStateEvents on DOWNLOADED, INSTALLED, FAILED and
     * CANCELED, so callers change logging state simply by calling it.
     */
    private fun getStateFromSplitInstallSessionState(state: SplitInstallSessionState): FeatureState {
        return when (state.status()) {
            SplitInstallSessionStatus.PENDING -> FeatureState.Pending
            SplitInstallSessionStatus.DOWNLOADING -> FeatureState.Downloading(
                state.bytesDownloaded(),
                state.totalBytesToDownload()
            )
            SplitInstallSessionStatus.DOWNLOADED -> {
                sessionStateEvents.clear()
                FeatureState.Downloaded
            }
            SplitInstallSessionStatus.INSTALLING -> FeatureState.Installing
            SplitInstallSessionStatus.INSTALLED -> {
                sessionStateEvents.clear()
                FeatureState.Installed
            }
            SplitInstallSessionStatus.FAILED -> {
                sessionStateEvents.clear()
                FeatureState.Failed
            }
            SplitInstallSessionStatus.CANCELED -> {
                sessionStateEvents.clear()
                FeatureState.Canceled
            }
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> FeatureState.RequiresUserConfirmation
            SplitInstallSessionStatus.CANCELING -> FeatureState.Canceling
            else -> FeatureState.Unknown
        }
    }
}
