@file:JvmName("PiiBankAccountDataKt")

package com.intuit.conversation.v2.chat.pii.data

import com.intuit.conversation.v2.chat.pii.network.model.BankAccount
import com.intuit.conversation.v2.chat.pii.network.model.BankAccountRequest

/**
 * Copies every field unchanged into the request, with ownerName going to accountOwnerName; empty
 * default strings are passed through as empty strings.
 */
fun PiiBankAccountData.toTokenizeRequest(): BankAccountRequest {
    return BankAccountRequest(
        BankAccount(
            accountNumber = accountNumber,
            routingNumber = routingNumber,
            accountType = accountType,
            phoneNumber = phoneNumber,
            accountOwnerName = ownerName
        )
    )
}
