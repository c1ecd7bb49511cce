package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.GlobalizationConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface

class GlobalizationConfiguration(
        val remote: RemoteConfigGetterInterface
): GlobalizationConfigInterface {

    override fun isLanguageSwitchEnabled(): Boolean {
        return remote.globalizationConfig.isLanguageSwitchEnabled()
    }

    /**
     * Splits the remote comma list into a set. "en,fr,en" becomes {en, fr}. Spaces are not
     * trimmed, so "en, fr" gives " fr".
     */
    override fun getSupportedLanguages(): Set<String> {
        return remote.globalizationConfig.getSupportedLanguages().split(",").toSet()
    }

    /**
     * Uses the same comma split as the languages setting, so the same trimming rule applies.
     */
    override fun getSupportedCountries(): Set<String> {
        return remote.globalizationConfig.getSupportedCountries().split(",").toSet()

    }
}
