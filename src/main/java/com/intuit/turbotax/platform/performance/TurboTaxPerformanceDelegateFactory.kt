/*
 * Builds a performance delegate for one asset. It first turns the application, asset identifiers
 * and prod flag into an observability config. When legacy support is asked for, it hands that
 * config to the shared provider. Otherwise it creates an observability delegate and initializes it
 * directly. The config is built before the branch, so both paths get the same environment.
 */
package com.intuit.turbotax.platform.performance

import android.app.Application

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.intuitappshelllib.config.EnvironmentType
import com.intuit.uxfabric.performance.ObservabilityPerformanceDelegate
import com.intuit.uxfabric.performance.PerformanceDelegateProvider
import com.intuit.uxfabric.performance.observability.ObservabilityConfig

class TurboTaxPerformanceDelegateFactory : PerformanceDelegateFactory {
    override fun getDelegate(
        application: Application,
        assetId: String,
        assetAlias: String,
        isProd: Boolean,
        supportLegacy: Boolean
    ): IPerformanceDelegate {
        // Create Observability config
        val observabilityConfig = getConfig(application, assetId, assetAlias, isProd)
        // Initialize delegate based on requested observation
        val delegate = when {
            supportLegacy -> PerformanceDelegateProvider.getDelegate(true, false, observabilityConfig)
            else -> ObservabilityPerformanceDelegate().apply { initialize(observabilityConfig) }
        }
        return delegate
    }

    private fun getConfig(
        application: Application,
        assetId: String,
        assetAlias: String,
        isProd: Boolean
    ): ObservabilityConfig {
        // Every non-production request maps to E2E, so no other test environment can be chosen
        // here.
        val environmentType = when (isProd) {
            true -> EnvironmentType.PROD
            else -> EnvironmentType.E2E
        }
        return ObservabilityConfig(
            application = application,
            assetId = assetId,
            assetAlias = assetAlias,
            environmentType = environmentType
        )
    }
}
