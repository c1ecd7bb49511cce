/*
 * Holds shared string constants for documents: a fallback type label and a failure message.
 */
package com.intuit.chatactionbutton.domain.constants

class DomainConstants {
    interface DOCUMENT {
        companion object {
            const val DOCUMENT_TYPE_UNKNOWN = "unknown"
            const val FAILURE_APP_KILLED = "Failed due to app terminated"
        }
    }
}
