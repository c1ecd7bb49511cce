package com.intuit.triton.utilities

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Makes the chat follow the language of the host app.
 */
object LocaleUtils {

    /**
     * Sets [locale] as the default locale and the locale of the context's resources, so strings
     * load in the host app's language; a null locale changes nothing.
     */
    @Suppress("DEPRECATION")
    fun setAppLocale(context: Context, locale: Locale?) {
        locale ?: return
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
