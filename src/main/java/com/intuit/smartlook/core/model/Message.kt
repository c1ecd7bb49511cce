/*
 * Pairs a reason string with additional information, both required and non-null.
 */
package com.intuit.smartlook.core.model

data class Message(
    val reason: String,
    val additionalInfo: String
)
