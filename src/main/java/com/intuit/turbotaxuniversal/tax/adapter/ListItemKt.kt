@file:JvmName("ListItemKt")

package com.intuit.turbotaxuniversal.tax.adapter

import android.content.Context

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.g11n.GlobalExperienceManager
import com.intuit.turbotaxuniversal.g11n.extensions.getLocalisedString
import com.intuit.turbotaxuniversal.g11n.repository.Language

import java.util.Locale

/**
 * Get the localised title of the "Language" button, base on the current config.
 * If current language is English, return "Español"
 * If current languages is Spanish, return "English"
 */
fun getLanguageSwitchButtonTitle(context: Context): String {
    // Any language other than Spanish counts as English here, so the button offers Spanish. Only a
    // Spanish experience offers English.
    return if (GlobalExperienceManager.currentExperience.locale.language != Language.SPANISH.id) {
        // The title is looked up in the target locale rather than the current one, so the button
        // always reads in the language it switches to.
        val spanishLocale = Locale.forLanguageTag("es-US")
        spanishLocale.getLocalisedString(context, R.string.switch_to_spanish)
    } else {
        val englishLocale = Locale.US
        englishLocale.getLocalisedString(context, R.string.switch_to_english)
    }
}
