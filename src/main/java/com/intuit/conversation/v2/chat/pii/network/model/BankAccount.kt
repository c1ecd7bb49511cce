/*
 * Bank account details sent for tokenization. accountType is nullable, and the enum lists personal
 * and business savings and checking accounts.
 */
package com.intuit.conversation.v2.chat.pii.network.model

data class BankAccount(
    val accountNumber: String,
    val routingNumber: String,
    val accountType: AccountType?,
    val phone: String,
    val name: String
) {
    enum class AccountType {
        PERSONAL_SAVINGS,
        PERSONAL_CHECKING,
        BUSINESS_SAVINGS,
        BUSINESS_CHECKING
    }
}
