package com.intuit.spc.authorization.handshake.internal.configuration

/**
 * Asynchronous callback executed when the configuration has been retrieved
 */
internal interface RetrieveConfigurationCompletionHandler {

    /**
     * Executed once the configuration has been retrieved
     * @param config the retrieved configuration.
     */
    fun onConfigurationUpdated(config: ResolvedAuthClientConfiguration)

}
