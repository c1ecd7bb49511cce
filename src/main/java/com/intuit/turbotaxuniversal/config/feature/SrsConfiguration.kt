/*
 * Combines two sources for SRS settings: the TTO version, swimlane and alias come from the remote
 * getter, while the host comes from the static configuration. All four are read per access.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.SrsConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class SrsConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface
) : SrsConfigInterface {
    override val ttoVersion get() = remote.srsTtoVersion
    override val swimlane get() = remote.srsSwimlane
    override val alias get() = remote.srsAlias
    override val host get() = static.srsHost
}
