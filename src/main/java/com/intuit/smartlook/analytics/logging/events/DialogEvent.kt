/*
 * Defines string keys for logging a dialog being shown, dismissed or answered through either
 * button.
 */
package com.intuit.smartlook.analytics.logging.events

class DialogEvent {
    companion object {
        const val SHOWN                          : String = "SMARTLOOK_DIALOG_SHOWN"
        const val DISMISSED                      : String = "SMARTLOOK_DIALOG_DISMISSED"
        /**
         * The value's spelling differs from the constant name, so log searches must use the value
         * exactly as written.
         */
        const val POSITIVE_BUTTON_CLICKED        : String = "SMARTLOOK_DIALOG_POSITIVE_BUTTON_CLIKED"
        const val NEGATIVE_BUTTON_CLICKED        : String = "SMARTLOOK_DIALOG_NEGATIVE_BUTTON_CLIKED"
    }
}
