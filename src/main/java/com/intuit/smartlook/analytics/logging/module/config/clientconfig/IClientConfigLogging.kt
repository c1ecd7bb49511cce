/*
 * Contract for logging the client setup values and the product SKU, which may be null.
 */
package com.intuit.smartlook.analytics.logging.module.config.clientconfig

interface IClientConfigLogging {

    fun logSetupConfigValues(client: String, envType: String, ecsOrg: String, ecsPurpose: String)
    fun logProductSku(sku: String?)
}
