/*
 * Builds a CreditCardRequest from card details, splitting the expiry string into month and year
 * and copying the other fields unchanged.
 */
@file:JvmName("PiiCreditCardDataKt")

package com.intuit.conversation.v2.chat.pii.data

import com.intuit.conversation.v2.chat.pii.network.model.Card
import com.intuit.conversation.v2.chat.pii.network.model.CreditCardRequest

internal fun PiiCreditCardData.toTokenizeRequest(): CreditCardRequest {
    // The expiry date holds month and year separated by "/"
    val (creditCardExpMonth, creditCardExpYear) = expiryDate.split("/")

    return CreditCardRequest(
        Card(
            name = ownerName,
            number = creditCardNumber,
            expMonth = creditCardExpMonth,
            expYear = creditCardExpYear,
            cvc = creditCardCVV
        )
    )
}
