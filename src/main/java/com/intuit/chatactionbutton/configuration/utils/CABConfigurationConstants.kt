/*
 * Declares one string constant named for welcome screen data.
 */
package com.intuit.chatactionbutton.configuration.utils

const val PREFERENCE_WELCOME_SCREEN_DATA = "cab_welcome_screen_data"
