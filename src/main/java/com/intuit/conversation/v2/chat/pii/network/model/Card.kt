/*
 * Card details, all held as strings, sent inside a CreditCardRequest.
 */
package com.intuit.conversation.v2.chat.pii.network.model

internal data class Card(
    val name: String,
    val number: String,
    val expMonth: String,
    val expYear: String,
    val cvc: String
)
