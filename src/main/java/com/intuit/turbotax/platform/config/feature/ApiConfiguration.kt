/*
 * Exposes API keys and identifiers by reading them on each access from the static configuration,
 * except testEasyAccounts, which comes from the remote getter. Nothing is cached here, so a value
 * reflects whatever the backing object returns at the moment of the read.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class ApiConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
) : ApiConfigInterface {

    override val glanceGroupId: Int
        get() = static.glanceGroupId
    override val kochavaAppId: String
        get() = static.kochavaAppId
    override val pngApiKey: String
        get() = static.pngApiKey
    override val pngOfferingId: String
        get() = static.pngOfferingId
    override val facebookAppId: String
        get() = static.facebookAppId
    override val analyticsAppId: String
        get() = static.analyticsAppId
    override val gcmProjectNumber: String
        get() = static.gcmProjectNumber
    override val simpleAuthApiKey: String
        get() = static.simpleAuthApiKey
    /**
     * This is the only value in this class taken from remote, so it can change after a remote
     * refresh while the others cannot.
     */
    override val testEasyAccounts: Map<String, String>
        get() = remote.testEasyAccounts
}
