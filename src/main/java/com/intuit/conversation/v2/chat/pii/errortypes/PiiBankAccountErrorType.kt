/*
 * Lists the bank account fields an error can point to, plus a service-level error.
 */
package com.intuit.conversation.v2.chat.pii.errortypes

enum class PiiBankAccountErrorType {
    OWNER_NAME,
    ACCOUNT_NUMBER,
    ROUTING_NUMBER,
    PHONE_NUMBER,
    SERVICE_ERROR
}
