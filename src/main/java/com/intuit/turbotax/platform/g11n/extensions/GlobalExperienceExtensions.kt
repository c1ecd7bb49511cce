package com.intuit.turbotax.platform.g11n.extensions

import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import java.util.Locale

/**
 * Identifies if the language value is English.
 */
val GlobalExperienceInterface.isLanguageEnglish get() = languageCode.equals(Locale.ENGLISH.language, ignoreCase = true)

/**
 * Identifies if the language value is French.
 */
val GlobalExperienceInterface.isLanguageFrench get() = languageCode.equals(Locale.FRENCH.language, ignoreCase = true)

/**
 * Identifies if the country value is the US.
 */
val GlobalExperienceInterface.isCountryUS get() = countryCode.equals(Locale.US.country, ignoreCase = true)

/**
 * Identifies if the country value is Canada.
 */
val GlobalExperienceInterface.isCountryCanada get() = countryCode.equals(Locale.CANADA.country, ignoreCase = true)
