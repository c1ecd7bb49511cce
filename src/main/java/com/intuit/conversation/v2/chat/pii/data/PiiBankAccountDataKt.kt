@file:JvmName("PiiBankAccountDataKt")

package com.intuit.conversation.v2.chat.pii.data

import com.intuit.conversation.v2.chat.pii.network.model.BankAccount
import com.intuit.conversation.v2.chat.pii.network.model.BankAccountRequest

/**
 * Copies every field unchanged into the request, with ownerName going to name; empty
 * default strings are passed through as empty strings.
 */
internal fun PiiBankAccountData.toTokenizeRequest(): BankAccountRequest {
    return BankAccountRequest(
        BankAccount(
            accountNumber = accountNumber,
            routingNumber = routingNumber,
            accountType = accountType,
            phone = phoneNumber,
            name = ownerName
        )
    )
}
