/*
 * Builds config CDN URLs from an app name, marking test environments in the subdomain, and puts
 * localized strings file URLs beneath them.
 */
package com.intuit.intuitappshelllib.configuration

import com.intuit.intuitappshelllib.config.EnvironmentType
import java.util.Locale

/**
 * This class is implementation for interface IRemoteConfigurationUrlProvider to construct caaS CDN URL on demand.
 */
object RemoteConfigurationUrlProvider: IRemoteConfigurationUrlProvider{

    override fun getCDNUrl(appName: String, env: EnvironmentType?): String {
        val envInSubDomain = if (envRequired(env)) "-${"E2E".lowercase()}" else ""
        return "https://${appName}${envInSubDomain}.config-cdn.example/"
    }

    override fun getLocalizedStringsUrl(appName: String, env: EnvironmentType?, locale: Locale, configRepoBranch: String): String {
        // The slash after the branch is added only when the branch isn't blank: branch "main" with
        // locale en_US gives .../main/foo-strings_en_US.json, and an empty branch gives
        // .../foo-strings_en_US.json.
        return "${getCDNUrl(appName, env)}$configRepoBranch${if (configRepoBranch.isBlank()) "" else "/"}${appName}" +
                "-strings_${locale.language}_${locale.country}.json"
    }


    private fun envRequired(env: EnvironmentType?) =
        env == EnvironmentType.E2E ||
            env == EnvironmentType.LOCAL ||
                env == EnvironmentType.QA ||
                    env == EnvironmentType.PERF

}
