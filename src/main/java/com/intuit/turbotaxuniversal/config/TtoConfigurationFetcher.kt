/*
 * Requests the TTO configuration from the service, copies selected values into the shared
 * Configuration object, then reports the outcome through an optional callback. A success response
 * with data writes the values before reporting SUCCESSFUL, so callers can read Configuration
 * inside the callback. A success response whose data is null reports CONFIG_SERVICE_UNAVAILABLE
 * and leaves Configuration untouched. A network failure reports GENERAL_ERROR.
 */
package com.intuit.turbotaxuniversal.config

import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.TtoConfiguration

class TtoConfigurationFetcher(private val ttoService: TTOServiceInterface) {

    enum class Status {
        SUCCESSFUL,
        GENERAL_ERROR,
        CONFIG_SERVICE_UNAVAILABLE
    }

    fun fetch(completionHandler: ((Status) -> Unit)?) {
        ttoService.getConfiguration(
            { ttoConfigResponse: NetworkCallSuccess<TtoConfiguration> ->
                ttoConfigResponse.data?.let { ttoConfig ->
                    applyConfiguration(ttoConfig)
                    completionHandler?.invoke(Status.SUCCESSFUL)
                } ?: run {
                    completionHandler?.invoke(Status.CONFIG_SERVICE_UNAVAILABLE)
                }
            },
            { _: NetworkCallFailure ->
                completionHandler?.invoke(Status.GENERAL_ERROR)
            },
            TAG()
        )
    }

    private fun applyConfiguration(ttoConfig: TtoConfiguration) {
        Configuration.carePonHelpUrl = ttoConfig.carePonHelpUrl ?: ""
        Configuration.staticContentDeliveryNetworkURL = ttoConfig.staticContentCdnBase
        Configuration.isNewPonContentEnabled = ttoConfig.newPonContentEnabled.toBoolean()
        Configuration.newPonHelpUrl = ttoConfig.helpPanelHost
        // Splits the topic list on commas, trims each entry and drops empty ones. For example, "
        // a, ,b " becomes the set {a, b}, and a null list gives an empty set.
        Configuration.newPonHelpRefIds = ttoConfig.newPonHelpTopics.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.toHashSet()
    }
}
