/*
 * Turns the remote globalization settings into a language switch flag and sets of language and
 * country codes.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.GlobalizationConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface

class GlobalizationConfiguration(
        val remote: RemoteConfigGetterInterface
): GlobalizationConfigInterface {

    override val isLanguageSwitchEnabled: Boolean
        get() {
            return remote.globalizationConfig.isLanguageSwitchEnabled
        }

    /**
     * Splits the comma-separated string without trimming. "en,fr,en" gives {en, fr}, while "en,
     * fr" keeps " fr" with its leading space, and an empty string yields a set holding one empty
     * string.
     */
    override val supportedLanguages: Set<String>
        get() {
            return remote.globalizationConfig.supportedLanguages.split(",").toSet()
        }

    override val supportedCountries: Set<String>
        get() {
            return remote.globalizationConfig.supportedCountries.split(",").toSet()

        }
}
