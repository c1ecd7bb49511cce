/*
 * Supplies the MyTt endpoint URL, the token, and the page URLs for the default and Canadian pages.
 * Each is read from static config on every access; none comes from the remote getter that is also
 * passed in.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class MyTtConfiguration(
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface
): MyTtConfigInterface {

    override val endpointUrl: String
        get() {
            return static.myTtEndpointUrl
        }

    override val token: String
        get() {
            return static.myTtToken
        }

    override val pageUrl: String
        get() {
            return static.myTtPageUrl
        }

    override val canadaPageUrl: String
        get() {
            return static.myCaTtPageUrl
        }

}
