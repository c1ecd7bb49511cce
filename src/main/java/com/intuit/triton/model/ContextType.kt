/*
 * Channel context kinds with their string values; ENGAGEMENT supplies the default channel type.
 */
package com.intuit.triton.model

enum class ContextType(val type: String) {
    CONVERSATION("conversation"),
    ENGAGEMENT("engagement")
}
