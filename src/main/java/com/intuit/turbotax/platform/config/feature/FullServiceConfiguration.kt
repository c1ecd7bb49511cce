/*
 * Returns the full-service settings as a Gson JsonObject fetched from remote config on each
 * access. All field lookup and parsing is left to the caller.
 */
package com.intuit.turbotax.platform.config.feature

import com.google.gson.JsonObject
import com.intuit.turbotax.platform.config.feature.interfaces.FullServiceConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface

class FullServiceConfiguration (
        val remote: RemoteConfigGetterInterface
): FullServiceConfigInterface{

    override val config: JsonObject
        get() {
           return remote.fullServiceConfig
        }
}
