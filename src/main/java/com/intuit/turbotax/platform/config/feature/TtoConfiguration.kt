/*
 * Exposes this feature's settings by passing each property to one of three injected sources: the
 * static source for the start page and extension URLs, the remote getter for the down-level value,
 * and the override store for the settable override. Nothing is cached, so each read returns the
 * source's current value.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class TtoConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface
): TtoConfigInterface {

    // TtoConfigInterface:
    override val startPageUrl: String
        get() = static.ttoStartPageUrl

    override val startPageDomain: String
        get() = static.ttoStartPageDomain

    override val easyExtensionUrl: String
        get() = static.ttoEasyExtensionUrl

    override val downLevelValue: Int
        get() = remote.ttoDownLevelValue

    /**
     * Reads and writes go straight to the override store, so setting or clearing it here leaves
     * downLevelValue unchanged because that getter reads only the remote source.
     */
    override var overrideDownLevelValue: Int?
        get() = override.overrideTtoDownLevelValue
        set(value) { override.overrideTtoDownLevelValue = value }
}
