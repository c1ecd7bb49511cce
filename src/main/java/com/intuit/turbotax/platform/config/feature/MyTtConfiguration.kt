package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

/**
 * The URLs and token are read from static configuration; remote is held but not used.
 */
class MyTtConfiguration(
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface
): MyTtConfigInterface {

    override fun getEndpointUrl(): String {
        return static.getMyTtEndpointUrl()
    }

    override fun getToken(): String {
        return static.getMyTtToken()
    }

    override fun getPageUrl(): String {
        return static.getMyTtPageUrl()
    }

    /**
     * The Canadian page URL comes from its own static entry, separate from getPageUrl.
     */
    override fun getCanadaPageUrl(): String {
        return static.getMyCaTtPageUrl()
    }

}
