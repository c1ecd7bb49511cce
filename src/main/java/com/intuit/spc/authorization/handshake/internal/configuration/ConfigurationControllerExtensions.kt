/*
 * Loads the configuration in a coroutine on the controller's own scope, so the caller is never
 * blocked.
 */
package com.intuit.spc.authorization.handshake.internal.configuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun ConfigurationController.retrieveConfigurationAsync(completionHandler: RetrieveConfigurationCompletionHandler? = null) {
    launch {
        val config = retrieveConfiguration()
        // The handler runs on the main thread; passing no handler discards the result.
        withContext(Dispatchers.Main) {
            completionHandler?.onConfigurationUpdated(config)
        }
    }
}
