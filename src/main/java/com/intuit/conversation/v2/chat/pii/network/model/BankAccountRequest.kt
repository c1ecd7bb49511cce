/*
 * Wraps a BankAccount so Gson nests it under a bankAccount key.
 */
package com.intuit.conversation.v2.chat.pii.network.model

internal data class BankAccountRequest(val bankAccount: BankAccount)
