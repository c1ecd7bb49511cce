/*
 * Adapts the sandbox's context delegate to SandboxConfigInterface. The environment type is fixed
 * once at construction, while the app version and locale are read again from the host app info on
 * each access.
 */
package com.intuit.android.datax.checklist.config

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.config.EnvironmentType

import java.util.Locale

internal class SandboxConfiguration(
    val sandbox: ISandbox,
) : SandboxConfigInterface {
    /**
     * Any environment other than PROD or QA, E2E included, maps to EnvironmentType.E2E.
     */
    override val environmentType = when (sandbox.contextDelegate.serverInfo.environment) {
        Environment.PROD -> EnvironmentType.PROD
        Environment.QA -> EnvironmentType.QA
        else -> EnvironmentType.E2E
    }

    override val appVersion: String
        get() = sandbox.contextDelegate.hostAppInfo.appVersion

    override val locale: Locale
        get() = sandbox.contextDelegate.hostAppInfo.locale

}
