/*
 * Declares the environment, locale and app version that a sandbox configuration exposes.
 */
package com.intuit.fullservice.config

import com.intuit.intuitappshelllib.config.EnvironmentType
import java.util.Locale

interface SandboxConfigInterface {
    val environmentType: EnvironmentType
    val locale: Locale
    val appVersion: String
}
