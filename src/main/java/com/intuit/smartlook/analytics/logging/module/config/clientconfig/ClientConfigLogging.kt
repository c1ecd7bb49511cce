/*
 * Logs client configuration values as info-level events through SmartlookLogging.logEvent, giving
 * each method its own fixed event name and putting its values in a parameter map.
 */
package com.intuit.smartlook.analytics.logging.module.config.clientconfig

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging

internal class ClientConfigLogging : IClientConfigLogging {

    override fun logSetupConfigValues(client: String, envType: String, ecsOrg: String, ecsPurpose: String) {

        val parameters = hashMapOf<String, Any>(
            "smartlookClient" to client,
            "envType" to envType,
            "ecsOrg" to ecsOrg,
            "ecsPurpose" to ecsPurpose
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_CONFIG_CLIENT_SETUP_VALUES",
            params = parameters
        )
    }

    override fun logProductSku(sku: String?) {

        // A null sku is logged as an empty string, because the map's value type Any cannot hold
        // null.
        val parameters = hashMapOf<String, Any>(
            "ProductSku" to (sku ?: "")
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_CONFIG_CLIENT_PRODUCT_SKU",
            params = parameters
        )

    }
}
