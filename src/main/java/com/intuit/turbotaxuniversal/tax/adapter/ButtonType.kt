/*
 * Defines the action buttons on the More screen. Each constant maps to an analytics name and a
 * display title. Every title except `SWITCH_LANGUAGE` is a plain string resource. That one is
 * computed at call time from the current language.
 */
package com.intuit.turbotaxuniversal.tax.adapter

import android.content.Context

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.tax.AnalyticsNameInterface

/**
 * All the buttons shown in the More screen.
 */
enum class ButtonType : AnalyticsNameInterface {
    CLEAR_AND_START_OVER,
    SETTINGS,
    EASY_EXTENSION,
    DOWNGRADE_TO_FREE,
    SWITCH_LANGUAGE;

    /**
     * These names are reported exactly as written, including their mixed casing and the space in
     * "Easy Extension".
     */
    override val analyticsName: String
        get() = when (this) {
            CLEAR_AND_START_OVER -> "clear_startover_app"
            SETTINGS -> "App_Settings"
            EASY_EXTENSION -> "Easy Extension"
            DOWNGRADE_TO_FREE -> "downgrade_product_free"
            SWITCH_LANGUAGE -> "switch_language"
        }

    fun title(context: Context) =
        when (this) {
            CLEAR_AND_START_OVER -> context.getString(R.string.clear_and_start_over_more)
            SETTINGS -> context.getString(R.string.app_settings_more)
            EASY_EXTENSION -> context.getString(R.string.easy_extension)
            DOWNGRADE_TO_FREE -> context.getString(R.string.switch_to_free)
            // `getLanguageSwitchButtonTitle` names the other language, rendered in that language.
            // For example, when the current locale is English it returns the Spanish switch string
            // resolved in es-US; when the current locale is Spanish it returns the English string
            // resolved in en-US.
            SWITCH_LANGUAGE -> getLanguageSwitchButtonTitle(context)
        }

}
