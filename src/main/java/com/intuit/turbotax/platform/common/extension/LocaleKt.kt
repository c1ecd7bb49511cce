/*
 * Checks whether a locale's language is French, ignoring its country.
 */
@file:JvmName("LocaleKt")

package com.intuit.turbotax.platform.common.extension

import java.util.Locale

val Locale.isFrench: Boolean get() = language == Locale.FRENCH.language
