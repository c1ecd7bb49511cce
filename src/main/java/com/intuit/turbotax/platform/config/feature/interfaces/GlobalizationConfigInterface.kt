/*
 * Lists supported languages and countries as sets, so each code appears once, plus a
 * language-switch flag.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface GlobalizationConfigInterface {
    val supportedLanguages: Set<String>
    val supportedCountries: Set<String>
    val isLanguageSwitchEnabled: Boolean
}
