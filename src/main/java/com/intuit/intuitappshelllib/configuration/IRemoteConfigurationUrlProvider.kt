/*
 * Declares how configuration CDN URLs and localized strings file URLs are built from an app name,
 * an optional environment, a locale and a config repo branch.
 */
package com.intuit.intuitappshelllib.configuration

import com.intuit.intuitappshelllib.config.EnvironmentType
import java.io.Serializable
import java.util.Locale

/**
 *
 * This interface abstracts out configuration provider.
 */

interface IRemoteConfigurationUrlProvider: Serializable {
    fun getCDNUrl(appName: String, env: EnvironmentType?): String

    fun getLocalizedStringsUrl(appName: String, env: EnvironmentType?, locale: Locale, configRepoBranch: String): String
}
