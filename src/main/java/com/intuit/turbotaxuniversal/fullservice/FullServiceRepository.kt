/*
 * Decides whether the full-service experience should be launched from entitlements, navigates to
 * it, and logs when the hub becomes ready. Construction starts a background collector that logs an
 * info event for each value of the hub-ready state flow. shouldLaunchViaEntitlements checks the
 * delegate-prep entitlement first, then the down-level value, and only then reads and logs the
 * feature flag. launchExperience simply asks the navigation repository for the native full-service
 * screen.
 */
package com.intuit.turbotaxuniversal.fullservice

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellFSHubReadyRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.hasDelegatePrep
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlin.collections.emptyMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FullServiceRepository @Inject constructor(
    private val featureFlagConfiguration: FeatureFlagConfigInterface,
    private val config: TtoConfigInterface,
    private val fsHubReadyRepository: ShellFSHubReadyRepositoryInterface,
    private val navigationRepository: NavigationRepository,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val loggingDelegate: ILoggingDelegate
) {

    /**
     * SupervisorJob stops one failing child from cancelling the scope or its siblings, and
     * Dispatchers.Default keeps the work off the main thread. Nothing in this class cancels the
     * scope, so the collector lives as long as the scope does.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob() + object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        // Uncaught exceptions from children end up here and are logged instead of crashing the
        // process. The message carries the exception's stack trace text.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            loggingDelegate.logWithEmptyEvents(
                LogLevelType.error,
                "$context, exception occurred in = ${exception.stackTraceToString()}"
            )
        }
    })

    init {
        scope.launch {
            // collectLatest cancels logging that is still running for an older value when a newer
            // one arrives.
            fsHubReadyRepository.stateFlow.collectLatest {
                loggingDelegate.log(
                    LogLevelType.info,
                    "full_service_hub_ready",
                    emptyMap()
                )
            }
        }
    }

    fun launchExperience() {
        navigationRepository.navigateTo(TtoScreenDestination.FullServiceNative)
    }

    /**
     * Returns false early when the entitlement is missing or downLevelValue is non-zero, such as
     * 1. In those cases the flag is neither read nor logged.
     */
    suspend fun shouldLaunchViaEntitlements(): Boolean {
        if (!entitlementSkuManager.hasDelegatePrep()) return false // no delegate prep entitlement
        if (config.downLevelValue != 0) return false // down-level version

        val moduleEnabled = featureFlagConfiguration.isFullServiceModuleEnabled
        loggingDelegate.log(LogLevelType.info, "should launch FullService widget: $moduleEnabled", emptyMap())
        return moduleEnabled
    }
}
