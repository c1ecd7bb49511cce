/*
 * Holds card details as strings that default to empty; only the card number can be reassigned.
 */
package com.intuit.conversation.v2.chat.pii.data

data class PiiCreditCardData(
    val ownerName: String = "",
    var creditCardNumber: String = "",
    val creditCardCVV: String = "",
    val expiryDate: String = ""
)
