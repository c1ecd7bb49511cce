/*
 * Supplies the IUS scheme, host and web server URL for callers of IusConfigInterface. Each getter
 * forwards to the static configuration on every read, so nothing is stored here.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.IusConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class IusConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface
) : IusConfigInterface {
    override val scheme get() = static.iusScheme
    override val host get() = static.iusHost
    override val webServerUrl get() = static.iusWebServerUrl
}
