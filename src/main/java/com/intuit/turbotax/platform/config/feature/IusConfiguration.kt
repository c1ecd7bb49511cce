/*
 * Reads the Ius scheme, host and web server URL from static config on every access. The parts are
 * not combined or validated here.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class IusConfiguration(
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface
): IusConfigInterface {

    override val scheme: String
        get() {
            return static.iusScheme
        }

    override val host: String
        get() {
            return static.iusHost
        }

    override val webServerUrl: String
        get() {
            return static.iusWebServerUrl
        }
}
