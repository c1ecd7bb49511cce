/*
 * Lists the credit card fields an error can point to, plus a service-level error.
 */
package com.intuit.conversation.v2.chat.pii.errortypes

enum class PiiCreditCardErrorType {
    CARD_HOLDER_NAME,
    CREDIT_CARD_NUMBER,
    CVV,
    EXPIRY_DATE,
    SERVICE_ERROR
}
