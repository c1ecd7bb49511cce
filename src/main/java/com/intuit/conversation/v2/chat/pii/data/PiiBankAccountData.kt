/*
 * Holds bank account details as strings that default to empty, except accountType, which has no
 * default and may be null; only phoneNumber can be reassigned.
 */
package com.intuit.conversation.v2.chat.pii.data

import com.intuit.conversation.v2.chat.pii.network.model.BankAccount

data class PiiBankAccountData(
    val ownerName: String = "",
    val accountType: BankAccount.AccountType?,
    val accountNumber: String = "",
    val routingNumber: String = "",
    var phoneNumber: String = ""
    )
