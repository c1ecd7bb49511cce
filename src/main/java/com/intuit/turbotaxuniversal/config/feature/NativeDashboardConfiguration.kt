/*
 * Exposes the native dashboard timeout by reaching into the remote getter's nativeDashboardConfig
 * object and returning its timeoutSeconds field, re-evaluating that whole chain on each read.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface

class NativeDashboardConfiguration(
    val remote: RemoteConfigGetterInterface,
    val override: RemoteConfigOverrideInterface
) : NativeDashboardInterface {
    override val timeout get() = remote.nativeDashboardConfig.timeoutSeconds
}
