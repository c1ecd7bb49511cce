package com.intuit.turbotax.platform.g11n.extensions

import java.util.Locale

/**
 * This method will return a URL parameter represented by this locale.
 *
 * @return The URL parameter for this given [Locale]
 */
val Locale.urlParameter: String get() = "${language.lowercase(Locale.getDefault())}-${country.lowercase(Locale.getDefault())}"
