/*
 * Provides the MyTT endpoint URL and token as non-null Strings, re-read from the static
 * configuration on every access so callers always see its current values.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class MyTtConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface
): MyTtConfigInterface {
    override val endpointUrl: String get() = static.myTtEndpointUrl
    override val token: String get() = static.myTtToken
}
