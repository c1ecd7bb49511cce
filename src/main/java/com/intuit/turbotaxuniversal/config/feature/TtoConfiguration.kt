/*
 * Supplies the TTO start page URL, the start page domain and the easy extension URL from the
 * static configuration, and the down-level value from the remote getter. Each value is re-read on
 * access.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class TtoConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface
) : TtoConfigInterface {
    override val startPageUrl get() = static.ttoStartPageUrl
    override val startPageDomain get() = static.ttoStartPageDomain
    override val easyExtensionUrl get() = static.ttoEasyExtensionUrl
    override val downLevelValue get() = remote.ttoDownLevelValue

    /**
     * Delegated to the override object's overrideTtoDownLevelValue, so assignments here write
     * there directly while the interface keeps its shorter name.
     */
    override var overrideDownLevelValue by override::overrideTtoDownLevelValue
}
