/*
 * Holds the map key under which ChatActionRum puts the action name in console logs.
 */
package com.intuit.chatactionbutton.analytic.rum.constants

internal class RumConstants {

    companion object {
        const val RUM_EVENT_INFO = "RUM_EVENT_INFO"
    }
}
