/*
 * Startup task that fetches prices from ElasticPathPricingService, but only while the feature flag
 * enables it. It returns true whenever run completes, so a disabled flag still counts as success.
 * The companion's status looks this task up in the app-wide bootstrapper by IDENTIFIER.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.content.Context
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.servicebroker.ElasticPathPricingService
import com.intuit.turbotaxuniversal.bootstrap.Bootstrapper
import com.intuit.turbotaxuniversal.config.Configuration

class TaskElasticPathPricing: BootstrapTask {

    companion object {
        const val IDENTIFIER = "ElasticPathPricing"
        @JvmStatic
        val status: Bootstrapper.TaskStatus?
            get() {
                return TurboTaxUniversalApp.getInstance().bootstrapper.getTaskStatus(IDENTIFIER)
            }
    }

    /**
     * Asks for DEFAULT_RETRY_COUNT (2) retries in place of the interface default of 0.
     */
    override fun maxRetryCount(): Int = BootstrapTask.DEFAULT_RETRY_COUNT

    override fun run(context: Context): Boolean {
        if (Configuration.getFeatureFlag().isElasticPathPricingEnabled()) {
            ElasticPathPricingService().fetchPriceFromService(context)
        }
        return true
    }

    override fun getIdentifier(): String {
        return IDENTIFIER
    }
}
