package com.intuit.identity.internal.extensions

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Returns an English-locale context for retrieving untranslated strings.
 */
fun Context.getEnglishContext(): Context {
    // Copy the configuration so the app's own resources keep their locale; only the returned
    // context uses US English.
    val config = Configuration(resources.configuration)
    config.setLocale(Locale.US)
    return createConfigurationContext(config)
}
/**
 * Retrieves a localized string resource in English.
 */
fun Context.getEnglishString(resId: Int, vararg formatArgs: Any?): String =
    getEnglishContext().getString(resId, *formatArgs)
