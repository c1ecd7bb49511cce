/*
 * Exposes API keys and identifiers by forwarding each property to the static config source. Every
 * getter re-reads that source on access, so nothing is cached here.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.ApiConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

/**
 * A read-only facade over the static source, since no property has a setter. Callers reach values
 * only through ApiConfigInterface, so replacing the static source changes every key without
 * touching call sites.
 */
class ApiConfiguration(val remote: RemoteConfigGetterInterface, val static: StaticConfigInterface) : ApiConfigInterface {

    override val appDynamicsAppKey: String
        get() = static.appDynamicsAppKey

    override val appDynamicsApiKey: String
        get() = static.appDynamicsApiKey

    override val appDynamicsAccountName: String
        get() = static.appDynamicsAccountName

    override val glanceGroupId: Int
        get() = static.glanceGroupId

    override val kochavaAppId: String
        get() = static.kochavaAppId

    override val pngApiKey: String
        get() = static.pngApiKey

    override val facebookAppId: String
        get() = static.facebookAppId

    override val analyticsAppId: String
        get() = static.analyticsAppId

    override val gcmProjectNumber: String
        get() = static.gcmProjectNumber

    override val simpleAuthApiKey: String
        get() = static.simpleAuthApiKey
}
