/*
 * Describes the host app version, environment type and locale that come from the sandbox.
 */
package com.intuit.android.datax.checklist.config

import com.intuit.intuitappshelllib.config.EnvironmentType

import java.util.Locale

internal interface SandboxConfigInterface {
    val appVersion: String

    val environmentType: EnvironmentType

    val locale: Locale
}
