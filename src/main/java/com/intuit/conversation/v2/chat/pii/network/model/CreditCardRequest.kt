/*
 * Wraps a Card so the JSON body nests it under a card key.
 */
package com.intuit.conversation.v2.chat.pii.network.model

internal data class CreditCardRequest(val card: Card) {
}
