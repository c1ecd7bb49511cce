package com.intuit.turbotax.platform.interviewFlowManager

import org.json.JSONObject

sealed class FrfStatus(open val source: FrfSource) {
    data class Success(val frf: JSONObject?, override val source: FrfSource) : FrfStatus(source) {

        /**
         * Returns a pretty printed version of the FRF as a string. This is useful for
         * targeted previews or toString operations.
         */
        fun toPrettyFrfString(): String? {
            // A null FRF yields null rather than the text "null"; each nesting level is indented
            // four spaces.
            return frf?.toString(PRETTY_PRINT_INDENTATION)
        }

        companion object {
            private const val PRETTY_PRINT_INDENTATION = 4
        }
    }

    /**
     * Carries no payload, only which operation failed.
     */
    data class Failure(override val source: FrfSource) : FrfStatus(source)
}
