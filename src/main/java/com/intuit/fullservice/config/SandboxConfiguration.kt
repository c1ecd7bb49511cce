/*
 * Adapts a host ISandbox to SandboxConfigInterface by reading the server environment and host app
 * info through the sandbox's contextDelegate.
 */
package com.intuit.fullservice.config

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.config.EnvironmentType
import java.util.Locale

class SandboxConfiguration(
    val sandbox: ISandbox,
) : SandboxConfigInterface {

    // Resolved once from the host's server environment; anything other than PROD or QA maps to E2E
    override val environmentType: EnvironmentType =
        when (sandbox.contextDelegate.getServerInfo().environment) {
            Environment.PROD -> EnvironmentType.PROD
            Environment.QA -> EnvironmentType.QA
            else -> EnvironmentType.E2E
        }

    /**
     * This is a getter rather than a stored value, so each read goes back to the host app info,
     * unlike environmentType, which is fixed at construction.
     */
    override val appVersion: String
        get() = sandbox.contextDelegate.getHostAppInfo().appVersion

    /**
     * Also read from the host on every access.
     */
    override val locale: Locale
        get() = sandbox.contextDelegate.getHostAppInfo().locale

}
