package com.intuit.chatactionbutton.analytic.logging.events

/**
 * Contains events related to CABWelcomeScreen
 */
class CABWelcomeScreenEvents {

    companion object{
        /**
         * Changing this string renames the event as seen downstream, splitting its history.
         */
        const val SHOWN = "CHATACTION_WELCOME_SCREEN_SHOWN"
    }
}
