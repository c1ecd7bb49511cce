package com.intuit.triton.securesend.model

/**
 * One entered value of a secure-send form: the name of the field (such as "ssn" or
 * "bank_account_number") and what the user typed, sent as JSON.
 */
data class PiiEventData(
    val key: String,
    val value: String,
)
