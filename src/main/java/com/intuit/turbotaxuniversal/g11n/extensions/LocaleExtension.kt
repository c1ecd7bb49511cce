package com.intuit.turbotaxuniversal.g11n.extensions

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

/**
 * The method will return a localised string from the given resource id
 **/
fun Locale.getLocalisedString(context: Context, @StringRes stringId: Int): String {
    // A fresh Configuration carrying only this locale, so the lookup ignores the app's current
    // language.
    val configurationLocale = Configuration().apply { setLocale(this@getLocalisedString) }
    // A configuration context resolves resources for that locale without changing the caller's
    // context.
    val resources = context.createConfigurationContext(configurationLocale).resources
    val localisedString = resources.getString(stringId)
    return localisedString
}
