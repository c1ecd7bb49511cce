/*
 * Names the PII kinds a PIIEntity can carry, plus a NONE value.
 */
package com.intuit.conversation.v2.chat.pii.data

enum class PIIType {
    NONE,
    SSN,
    EIN,
    CREDIT_CARD,
    BANK_ACCOUNT
}
