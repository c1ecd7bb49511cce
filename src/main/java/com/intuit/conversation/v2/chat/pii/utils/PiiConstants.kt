/*
 * Holds fixed values for the PII feature in one object: string keys for metadata and error data,
 * Android string resource ids for validation error messages, and integer length limits grouped by
 * field type. Nothing here computes anything; the resource ids only become text when resolved
 * against a Context.
 */
package com.intuit.conversation.v2.chat.pii.utils

import com.intuit.conversation.v2.R

object PiiConstants {
    /**
     * These five keys are compile-time constants, so their values are inlined where used; the
     * resource ids below are plain vals read from the object at runtime.
     */
    const val METADATA_USE_DETECTOR = "pii_detection"
    const val METADATA_USE_SECURE_FORM = "useSecureSend"
    const val KEY_ERROR_TYPE = "pii_key_error_type"
    const val KEY_ERROR_MESSAGE = "pii_key_error_message"
    const val KEY_THROWABLE_EXCEPTION = "pii_key_wallet_exception"

    // Empty Field Errors
    val EMPTY_FIELDS = R.string.empty_fields

    // Credit Card Specific Errors
    val INVALID_CARD_HOLDER_NAME = R.string.invalid_card_holder_name
    val INVALID_CREDIT_CARD_NUMBER = R.string.invalid_credit_card_number
    val INVALID_CVV = R.string.invalid_cvv
    val INVALID_EXPIRY_DATE = R.string.invalid_expiry_date

    // Bank Specific Errors
    val INVALID_BANK_ACCOUNT_NUMBER = R.string.invalid_bank_account_number
    val INVALID_OWNER_ACCOUNT_NAME = R.string.invalid_account_owner_name
    val INVALID_ROUTING_NUMBER = R.string.invalid_routing_number

    // Phone Specific Errors
    const val LENGTH_PHONE_NUMBER = 10
    val INVALID_PHONE_NUMBER = R.string.invalid_phone_number

    // CC Que
    const val MIN_LENGTH_CREDIT_CARD_CVV = 3
    const val MIN_LENGTH_CREDIT_CARD_NUMBER = 14
    const val LENGTH_CREDIT_CARD_EXPIRY_DATE_FIELD = 6

    // Bank
    const val MIN_LENGTH_BANK_ACCOUNT_NUMBER = 6
    const val MIN_LENGTH_ACCOUNT_OWNER_NAME = 3
    const val LENGTH_ROUTING_NUMBER = 9

    // SSN
    const val LENGTH_SSN = 9

    // EIN
    const val MIN_LENGTH_EIN_NUMBER = 1
}
