/*
 * Asks the service for provisioning only when the configuration lists an active "PROVISION"
 * feature; the call's result is not used.
 */
package com.intuit.trayandroidlib.tray.repo

import com.intuit.trayandroidlib.network.ServiceProvider
import com.intuit.trayandroidlib.network.ServiceProviderHelper
import com.intuit.trayandroidlib.network.model.Config

internal class ProvisionRepository(
    private val serviceProvider: ServiceProvider = ServiceProviderHelper.getServiceProvider()
) {
    suspend fun initProvisionCall(config: Config){
        // A missing feature makes the comparison false, so no call is made.
        val isConfigPresentAndActive = config.trayFeatures.find { it.name == "PROVISION" }?.active == true
        if (isConfigPresentAndActive) {
            serviceProvider.getProvision()
        }
    }
}
