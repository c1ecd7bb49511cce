/*
 * Holds a language-switch flag, off by default, plus supported languages and countries as strings.
 */
package com.intuit.turbotax.platform.config.remote.model

import androidx.annotation.Keep

@Keep
data class GlobalizationConfig(
    val isLanguageSwitchEnabled: Boolean = false,
    val supportedLanguages : String = "es,en",
    val supportedCountries : String = "us"
)
