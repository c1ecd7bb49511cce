package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

/**
 * Every value comes from static configuration, so nothing here changes at runtime.
 */
class IusConfiguration(
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface
): IusConfigInterface {

    override fun getScheme(): String {
        return static.getIusScheme()
    }

    override fun getHost(): String {
        return static.getIusHost()
    }

    override fun getWebServerUrl(): String {
        return static.getIusWebServerUrl()
    }
}
