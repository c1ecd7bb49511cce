/*
 * Builds the combined configuration from a sandbox and the host configuration. URLs come from a
 * fixed constant set chosen by the sandbox's server environment, while tax settings read through
 * to the host configuration.
 */
package com.intuit.android.datax.checklist.config

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.platform.config.ConfigurationInterface

internal class CompositeConfig(
    val sandbox: ISandbox,
    hostConfig: ConfigurationInterface,
) : CompositeConfigInterface {

    /**
     * Only E2E selects the E2E endpoints. Every other environment, QA included, gets the
     * production URLs.
     */
    private val staticConfig: StaticConfigInterface = when (sandbox.contextDelegate.serverInfo.environment) {
        Environment.E2E -> E2EEnvironmentConfigConstant
        else -> ProdEnvironmentConfigConstant
    }

    override val urlConfig: UrlConfigInterface = UrlConfig(staticConfig)

    override val taxConfig: TaxConfigInterface = TaxConfig(hostConfig)
}
