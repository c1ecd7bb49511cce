/*
 * Exposes a single flag, read on each access from remote.bmeConfig, so it follows the remote value
 * at the time of the read.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.BmeConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface

class BmeConfiguration(
    val remote: RemoteConfigGetterInterface,
) : BmeConfigInterface {
    override val enabled: Boolean
        get() = remote.bmeConfig.enabled
}
