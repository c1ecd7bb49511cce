/*
 * Holds two key strings for conversation detail data as compile-time constants.
 */
package com.intuit.shfab.features.fab.constants

object FabWidgetConstants {
    const val CONVERSATION_DETAILS = "conversationDetails"
    const val CONVERSATION_DETAILS_DATA = "conversationDetailsData"
}
