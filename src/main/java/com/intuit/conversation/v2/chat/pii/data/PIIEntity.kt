/*
 * Pairs a PII type with a pattern string and a flag for applying a Luhn check.
 */
package com.intuit.conversation.v2.chat.pii.data

data class PIIEntity(
    val name: PIIType,
    val pattern: String,
    val applyLuhn: Boolean
)
