/*
 * Holds the string keys for the widget's parameter and context maps; some key values are camelCase
 * and others are upper case.
 */
package com.intuit.chatactionbutton.foundation.constants

/**
 *  Chat Action Button Widget Constants
 */
internal class ChatActionButtonConstants {
    companion object {
        /**
         * ENGAGEMENT_ID and PSEUDONYM_ID key the base info that ChatActionCustomContextDelegate
         * hands out as additional context, so renaming their values changes what the widget host
         * receives.
         */
        const val ENGAGEMENT_ID = "engagementId"
        const val PSEUDONYM_ID = "psuedonymId"
        const val RELATIONSHIP_ID = "RELATIONSHIP_ID"
        const val RELATIONSHIP_TYPE = "RELATIONSHIP_TYPE"
        const val TAX_YEAR = "TAX_YEAR"
        const val CATEGORY = "CATEGORY"
        const val SUB_CATEGORY = "SUB_CATEGORY"
        const val PRODUCT = "PRODUCT"
        const val IS_7216 = "IS_7216"
        const val DOCUMENT_NAME = "DOCUMENT_NAME"
        const val DOCUMENT_DATA = "DOCUMENT_DATA"
        const val DOCUMENT_TYPE = "DOCUMENT_TYPE"
        const val SESSION_ID = "sessionId"
        const val SOURCE = "SOURCE"
        const val NOTE = "NOTE"
    }
}
