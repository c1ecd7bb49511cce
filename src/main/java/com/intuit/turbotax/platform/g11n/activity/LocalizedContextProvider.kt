package com.intuit.turbotax.platform.g11n.activity

import android.content.Context
import android.content.res.Configuration
import com.intuit.turbotax.platform.g11n.GlobalExperienceManager

object LocalizedContextProvider {

    /**
     * Returns a new [Context] based off of [context]'s configuration
     * but with a new [Locale] to handle language and country specific
     * resources
     */
    fun wrapContext(context: Context): Context {
        // A fresh Configuration leaves every field except the locale undefined, so only the locale
        // overrides the base context's settings.
        val configuration = Configuration().apply {
            setLocale(GlobalExperienceManager.currentExperience.locale)
        }
        // Returns a new context; the passed-in context keeps its own locale.
        return context.createConfigurationContext(configuration)
    }
}
