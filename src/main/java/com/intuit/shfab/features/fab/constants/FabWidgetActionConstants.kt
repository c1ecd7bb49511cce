/*
 * Holds the single widget action name, OPEN_LIVE_CHAT, as a constant.
 */
package com.intuit.shfab.features.fab.constants

object FabWidgetActionConstants {
    const val OPEN_LIVE_CHAT = "OPEN_LIVE_CHAT"
}
