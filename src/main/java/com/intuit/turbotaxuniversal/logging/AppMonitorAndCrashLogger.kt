/*
 * Forwards breadcrumb strings to the Crashlytics custom-properties logger, filtered by a config
 * flag and by a minimum level read once at construction. Once subscribeForEvents is called, it
 * also records every SKU change and every current-topic emission as IMPORTANT breadcrumbs,
 * collecting both flows in its own coroutine scope. The repository and the SKU manager are Lazy,
 * so they are only obtained when subscribeForEvents first runs.
 */
package com.intuit.turbotaxuniversal.logging

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.appshell.analytics.CrashlyticsCustomPropertiesLogger
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class AppMonitorAndCrashLogger @Inject constructor(
    private val crashlyticsCustomPropertiesLogger: CrashlyticsCustomPropertiesLogger,
    private val topicStateRepository: Lazy<TopicStateRepositoryInterface>,
    private val entitlementSkuManager: Lazy<EntitlementSkuManagerInterface>,
    private val appConfigInterface: AppConfigInterface,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) {

    /**
     * Each call starts another pair of collectors, so calling it twice logs each event twice.
     */
    fun subscribeForEvents() {
        with(coroutineScope) {
            entitlementSkuManager.get().skuFlow.onEach { sku ->
                leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "sku change: $sku")
            }.launchIn(this)

            topicStateRepository.get().topicFlow.onEach {
                leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "currentTopic: $it")
            }.launchIn(this)
        }
    }

    fun leaveBreadcrumb(level: BreadcrumbLevel, breadcrumb: String?) {
        // Example: with IMPORTANT configured, GOOD_TO_HAVE (ordinal 0) is dropped while IMPORTANT
        // (1) and VERY_IMPORTANT (2) pass; the flag is checked on every call.
        if (appConfigInterface.appMonitoringBreadcrumbFlag && level.ordinal >= levelConfigured.ordinal && breadcrumb != null)
            crashlyticsCustomPropertiesLogger.sendLogs(breadcrumb)
    }

    private var levelConfigured: BreadcrumbLevel

    init {
        // valueOf needs the exact constant name, case included; any other string falls back to
        // IMPORTANT.
        levelConfigured = try{
            BreadcrumbLevel.valueOf(appConfigInterface.appMonitoringBreadcrumbLevel)
        } catch (ex: IllegalArgumentException){
            BreadcrumbLevel.IMPORTANT
        }
    }

    /**
     * Declaration order sets the ordinals that leaveBreadcrumb compares, so reordering changes
     * which breadcrumbs pass.
     */
    enum class BreadcrumbLevel {
        GOOD_TO_HAVE, IMPORTANT, VERY_IMPORTANT
    }
}
